/*
 * Looks up a user's name through the IAM business service and returns a cache object that is never
 * null. The name stays unset when IAM finds no user.
 */
package com.drarenor.commons.startup.impl;

import com.drarenor.commons.configuration.BeanContext;
import com.drarenor.commons.service.IamBusinessService;
import com.drarenor.commons.startup.TDapIamUserCacheService;
import com.drarenor.entity.model.iam.IamUserCache;
import com.drarenor.entity.model.user.UserInfo;

import org.springframework.stereotype.Service;

/**
 * 通过IAM查询用户名称
 */
@Service
public class TDapIamUserCacheServiceImpl implements TDapIamUserCacheService {

    @Override
    public IamUserCache selectByCodeOfNullBuild(Long userId) {
        // IamBusinessService exists only when iam.feign.enable is true, so it is looked up per call.
        IamBusinessService iamBusinessService = BeanContext.getBean(IamBusinessService.class);
        IamUserCache iamUserCache = new IamUserCache();
        // queryUserInfoBySid returns an Optional; an empty result or a null user name leaves the
        // name unset.
        iamBusinessService.queryUserInfoBySid(userId).map(UserInfo::getUserName).ifPresent(iamUserCache::setName);
        return iamUserCache;
    }
}

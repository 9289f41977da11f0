package com.drarenor.commons.startup;

import com.drarenor.entity.model.iam.IamUserCache;

/**
 * IAM用户缓存服务
 */
public interface TDapIamUserCacheService {

    /**
     * 根据用户id查询用户，查不到时返回空的用户对象
     *
     * @param userId 用户id
     * @return 用户缓存对象，不为null
     */
    IamUserCache selectByCodeOfNullBuild(Long userId);
}

/*
 * Carries the fields of a login request to the identity service. Its static innerLogin fills in
 * only the user ID, password hash and tenant key, and hands the DTO to the IamBusinessService bean
 * found through BeanContext. A null user from that service is turned into a BusinessException with
 * a localized message.
 */
package com.drarenor.entity.dto.iam;

import cn.hutool.core.util.ObjectUtil;

import com.drarenor.commons.configuration.BeanContext;
import com.drarenor.commons.context.UserInfoContext;
import com.drarenor.commons.exceptions.BusinessException;
import com.drarenor.commons.service.IamBusinessService;
import com.drarenor.commons.utils.I18nUtils;
import com.drarenor.entity.enums.i18n.MessageSourceType;
import com.drarenor.entity.model.iam.IamLoginUser;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class IamLoginDTO {
    private static final Logger log = LoggerFactory.getLogger(IamLoginDTO.class);
    /**
     * 登录方式
     */
    private String identityType;
    /**
     * 用户名
     */
    private String userId;
    /**
     * 密码
     */
    private String passwordHash;
    /**
     * 客户端加密公钥
     */
    private String clientEncryptPublicKey;
    /**
     * 租户主键
     */
    private Long tenantSid;
    /**
     * 用户主键
     */
    private Long userSId;
    /**
     * 租户编号
     */
    private String tenantId;

    /**
     * 内部登录
     */
    public static IamLoginUser innerLogin(Long tenantSid, String userId, String passwordHash) {
        // Only three fields are set, so identityType, clientEncryptPublicKey, userSId and tenantId
        // stay null for the internal call.
        IamLoginDTO iamLoginDTO = new IamLoginDTO();
        iamLoginDTO.setUserId(userId);
        iamLoginDTO.setPasswordHash(passwordHash);
        iamLoginDTO.setTenantSid(tenantSid);
        // The bean is looked up at call time because this static method gets no injection, so the
        // application context must be ready before it runs.
        IamBusinessService iamBusinessService = BeanContext.getBean(IamBusinessService.class);
        IamLoginUser loginUser = iamBusinessService.iamInternalLogin(iamLoginDTO);
        // This logs the shared user context after the login call, so it shows whatever the service
        // left there.
        log.debug("user set TenantId info : {}", UserInfoContext.getContext());
        // A null user means the login failed, so callers get an exception and the returned user is
        // never null.
        if (ObjectUtil.isNull(loginUser)) {
            log.error("invoker api error by get iam user error");
            throw new BusinessException(I18nUtils.getMessage(MessageSourceType.DEFAULT, "INVOKER_API_ERROR_GET_IAM_USER"));
        }
        return loginUser;
    }

}

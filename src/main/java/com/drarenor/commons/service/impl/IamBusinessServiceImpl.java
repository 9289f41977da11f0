/*
 * Wraps the IAM service's Feign client with user, tenant, role, permission, organization and login
 * operations, and adds optional Redis caching, admin detection and tenant-id rewriting. Most
 * public query methods build a cache key from a method tag, the current IAM user token held in
 * TokenContext, and either a plain argument or the MD5 of the argument's JSON. Each then hands
 * IamCacheUtils a lambda that calls a private execute…Logic method, and that method does the
 * actual remote call. Login flows write the IAM app token, the user token and sometimes the user
 * into TokenContext and UserInfoContext, and later calls on the same thread read them back for
 * cache keys and checks. Password login first runs an RSA/AES key exchange in getIamLoginParam.
 * Token refresh and logout delete the current token's cached entries before calling IAM.
 */
package com.drarenor.commons.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.drarenor.commons.components.DmpInvokeRecordThreadPool;
import com.drarenor.commons.context.SpringApplicationContext;
import com.drarenor.commons.context.TokenContext;
import com.drarenor.commons.context.UserInfoContext;
import com.drarenor.commons.exceptions.BusinessException;
import com.drarenor.commons.feign.client.DsService;
import com.drarenor.commons.feign.client.IamService;
import com.drarenor.commons.service.IamBusinessService;
import com.drarenor.commons.utils.CollectionsUtils;
import com.drarenor.commons.utils.I18nUtils;
import com.drarenor.commons.utils.IamCacheUtils;
import com.drarenor.commons.utils.JSONUtils;
import com.drarenor.commons.utils.JedisUtils;
import com.drarenor.commons.utils.StringUtils;
import com.drarenor.commons.utils.iam.AESUtils;
import com.drarenor.commons.utils.iam.RSAUtils;
import com.drarenor.entity.constant.IamConstant;
import com.drarenor.entity.dto.commons.LoginDTO;
import com.drarenor.entity.dto.iam.IamAesKeyDTO;
import com.drarenor.entity.dto.iam.IamLoginDTO;
import com.drarenor.entity.dto.iam.IamOrgAspectDTO;
import com.drarenor.entity.dto.iam.IamOrgDTO;
import com.drarenor.entity.dto.iam.IamOrgUserDTO;
import com.drarenor.entity.dto.iam.IamRoleAddOrUpdateDTO;
import com.drarenor.entity.dto.iam.IamRoleDTO;
import com.drarenor.entity.dto.iam.IamTenantDTO;
import com.drarenor.entity.dto.iam.IamTenantUserDTO;
import com.drarenor.entity.dto.iam.IamUserBaseSIdDTO;
import com.drarenor.entity.dto.iam.IamUserDTO;
import com.drarenor.entity.dto.iam.TenantUserReqDTO;
import com.drarenor.entity.enums.commons.UserType;
import com.drarenor.entity.enums.i18n.MessageSourceType;
import com.drarenor.entity.enums.status.Status;
import com.drarenor.entity.model.commons.Result;
import com.drarenor.entity.model.dmp.TDmpInvokeApiInfoRecord;
import com.drarenor.entity.model.iam.IamAesPublicKy;
import com.drarenor.entity.model.iam.IamAnalyzeToken;
import com.drarenor.entity.model.iam.IamAssociationUserInRole;
import com.drarenor.entity.model.iam.IamAuthoredUser;
import com.drarenor.entity.model.iam.IamDefaultOrgAspect;
import com.drarenor.entity.model.iam.IamLoginUser;
import com.drarenor.entity.model.iam.IamOrg;
import com.drarenor.entity.model.iam.IamOrgAspect;
import com.drarenor.entity.model.iam.IamPermissionUser;
import com.drarenor.entity.model.iam.IamPermissions;
import com.drarenor.entity.model.iam.IamPublicKey;
import com.drarenor.entity.model.iam.IamResult;
import com.drarenor.entity.model.iam.IamRole;
import com.drarenor.entity.model.iam.IamRoles;
import com.drarenor.entity.model.iam.IamTenant;
import com.drarenor.entity.model.iam.IamTenantUser;
import com.drarenor.entity.model.iam.IamUserByToken;
import com.drarenor.entity.model.iam.IamUserTenantList;
import com.drarenor.entity.model.user.UserInfo;
import com.drarenor.entity.vo.iam.QueryIamAppListVo;

import feign.Request;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

/**
 * The bean is created only when the property iam.feign.enable equals "true". Every cached method
 * below passes iamBusinessCacheEnabled and iamBusinessCacheExpireTime to IamCacheUtils, so those
 * two settings govern caching throughout this class.
 */
@Service
@ConditionalOnProperty(name = "iam.feign.enable", havingValue = "true")
public class IamBusinessServiceImpl implements IamBusinessService {

    private static final Logger log = LoggerFactory.getLogger(IamBusinessServiceImpl.class);

    /**
     * Feign client for every remote IAM endpoint used here. Several calls pass a Request.Options
     * whose arguments are the connect timeout and its unit, the read timeout and its unit, and
     * whether redirects are followed.
     */
    @Autowired
    private IamService iamService;

    /**
     * Redis access passed to IamCacheUtils, both for the cached reads and for deleting a token's
     * entries on refresh and logout.
     */
    @Autowired
    private JedisUtils jedisUtils;

    /**
     * IAM业务缓存开关，默认关闭
     */
    @Value("${iam.business.cache.enabled:false}")
    private boolean iamBusinessCacheEnabled;

    /**
     * IAM业务缓存过期时间（秒），默认40分钟
     */
    @Value("${iam.business.cache.expire-time:2400}")
    private int iamBusinessCacheExpireTime;

    /**
     * 用户信息缓存过期时间（秒），默认5小时
     */
    @Value("${iam.business.cache.user-info.expire-time:18000}")
    private int userInfoCacheExpireTime;

    /**
     * 租户应用信息缓存过期时间（秒），默认1小时
     */
    @Value("${iam.business.cache.tenant-app.expire-time:3600}")
    private int tenantAppCacheExpireTime;

    /**
     * 角色权限缓存过期时间（秒），默认30分钟
     */
    @Value("${iam.business.cache.role-permission.expire-time:1800}")
    private int rolePermissionCacheExpireTime;

    /**
     * 组织结构缓存过期时间（秒），默认1小时
     */
    @Value("${iam.business.cache.org.expire-time:3600}")
    private int orgCacheExpireTime;

    /**
     * Environment name that picks the branch in filterTenantInfo and
     * replaceTenantIdPrefixAndSuffix. "dev" and "hw_demo" work with ids carrying both prefix and
     * suffix, "hw_test" and "hw_prod" work with ids lacking them, and any other value leaves ids
     * untouched.
     */
    @Value("${dmp.env}")
    private String dmpEnv;

    /**
     * Tenant id chosen in buildLoginUserInfoByToken when the login names no tenant sid. If no
     * returned tenant has this id, the first tenant IAM returned is used instead.
     */
    @Value("${dmp.default.tenant:digiwnDMP}")
    private String dmpDefaultTenant;

    /**
     * Tested against tenant ids together with the suffix below. An id matches only when it both
     * starts with this prefix and ends with the suffix.
     */
    @Value("${dmp.tenant-name-rule.prefix}")
    private String dmpTenantNameRulePrefix;

    /**
     * Paired with the prefix above. In dev/demo, replaceTenantIdPrefixAndSuffix strips only its
     * last occurrence.
     */
    @Value("${dmp.tenant-name-rule.suffix}")
    private String dmpTenantNameRuleSuffix;

    /**
     * Single tenant id that replaceTenantIdPrefixAndSuffix wraps with prefix and suffix when the
     * environment is "hw_demo". This happens before the usual check, so in that environment this
     * id comes back unchanged instead of being blanked.
     */
    @Value("${dmp.tenant-name-rule.white}")
    private String dmpTenantNameRuleWhite;

    /**
     * Application id written into several request DTOs and sent to the tenant queries. It is also
     * part of the queryTenantApps and queryTenantInfo cache keys, so those entries are separated
     * per application as well as per token.
     */
    @Value("${iam.app-id}")
    private String appId;

    /**
     * Account used, together with apiPassword, for internalLogin in queryTenantBySid and
     * queryTenantById. Those methods log in only to read the tenant's sid, id and name from the
     * reply.
     */
    @Value("${ds.api.user:integration}")
    private String apiUser;

    @Value("${ds.api.password:YOUR_API_PASSWORD}")
    private String apiPassword;

    /**
     * User id that login and executeIsAdminLogic treat as administrator without looking at its
     * roles.
     */
    private final String INTERGRATION_ID = "integration";

    /**
     * 根据iam传递过来的token信息查询用户信息,通过姓名或邮箱或手机号等信息
     * @param iamTenantUserDTO 传递的用户姓名或邮箱或手机号等
     * @return 返回查询到的用户信息
     */
    @Override
    public List<UserInfo> queryUserInfoByNameContent(IamTenantUserDTO iamTenantUserDTO) {
        // 构建缓存key
        String cacheKey = String.format("iam:queryUserInfoByNameContent:%s:%s", 
            TokenContext.getIamAuthUserContext(), 
            DigestUtils.md5Hex(JSONUtils.toJson(iamTenantUserDTO)));
        
        // 使用缓存执行查询
        return IamCacheUtils.executeListWithCache(jedisUtils, iamBusinessCacheEnabled, cacheKey, UserInfo.class, iamBusinessCacheExpireTime, () -> {
            // The key's hash is computed from the DTO's JSON before the logic writes appId into
            // that DTO, so it covers only the fields the caller set. The token in the key keeps
            // different users' results apart.
            return executeQueryUserInfoByNameContentLogic(iamTenantUserDTO);
        });
    }

    /**
     * 执行查询用户信息通过姓名内容的业务逻辑
     */
    private List<UserInfo> executeQueryUserInfoByNameContentLogic(IamTenantUserDTO iamTenantUserDTO) {
        // This mutates the caller's DTO: appId is overwritten with this service's id, so the
        // search is always sent with this application's id whatever the caller passed.
        iamTenantUserDTO.setAppId(appId);
        //查询当前应用租户的用户名称及用户sid
        log.info("invoke iam user info by name content params:{}", JSONUtils.toJson(iamTenantUserDTO));
        IamResult<IamTenantUser> iamTenantUserResult = iamService.queryTenantAuthUsers(iamTenantUserDTO);
        log.info("invoke iam user info by name content response:{}", JSONUtils.toJson(iamTenantUserResult));
        // Requires both getData() and its list to be non-null. Each tenant user becomes a UserInfo
        // through IamUserByToken::buildIamUserBase, in IAM's order.
        return iamTenantUserResult.getData().getList().stream().
                map(IamUserByToken::buildIamUserBase).
                collect(Collectors.toList());
    }
    
    /**
     * 生成随机过期时间，避免缓存雪崩
     * @param baseExpireTime 基础过期时间（秒）
     * @return 带随机偏移的过期时间
     */
    private int getRandomExpireTime(int baseExpireTime) {
        // 10%的随机浮动
        double fluctuation = 0.1;
        // Math.random() lies in [0,1), so (x*2-1) lies in [-1,1) and the factor in [0.9,1.1).
        // After the int cast truncates, a base of 2400 gives 2160 to 2639. For example, random
        // 0.75 gives factor 1.05 and 2520 seconds.
        double randomFactor = 1.0 + (Math.random() * 2 - 1) * fluctuation;
        return (int) (baseExpireTime * randomFactor);
    }
    
    /**
     * 根据iam传递过来的token信息查询用户信息,通过姓名或邮箱或手机号等信息
     * @param iamTenantUserDTO 传递的用户姓名或邮箱或手机号等
     * @return 返回查询到的用户信息
     */
    @Override
    public IamResult<IamTenantUser> queryUserInfoByNameContentResult(IamTenantUserDTO iamTenantUserDTO) {
        // 构建缓存key
        String cacheKey = String.format("iam:queryUserInfoByNameContentResult:%s:%s", 
            TokenContext.getIamAuthUserContext(), 
            DigestUtils.md5Hex(JSONUtils.toJson(iamTenantUserDTO)));
        
        // 使用缓存执行查询
        return IamCacheUtils.executeWithGenericCache(jedisUtils, iamBusinessCacheEnabled, cacheKey, 
            new TypeReference<IamResult<IamTenantUser>>() {}, iamBusinessCacheExpireTime, () -> {
            // The whole IAM result envelope is cached and returned, not just the converted user
            // list, so callers see IAM's own fields unchanged.
            return executeQueryUserInfoByNameContentResultLogic(iamTenantUserDTO);
        });
    }

    /**
     * 执行查询用户信息的业务逻辑
     */
    private IamResult<IamTenantUser> executeQueryUserInfoByNameContentResultLogic(IamTenantUserDTO iamTenantUserDTO) {
        // Same in-place appId overwrite as the list variant above; the envelope from IAM is then
        // returned without conversion.
        iamTenantUserDTO.setAppId(appId);
        //查询当前应用租户的用户名称及用户sid
        log.debug("invoke iam user info by name content params:{}", JSONUtils.toJson(iamTenantUserDTO));
        IamResult<IamTenantUser> iamTenantUserResult = iamService.queryTenantAuthUsers(iamTenantUserDTO);
        log.debug("invoke iam user info by name content response:{}", JSONUtils.toJson(iamTenantUserResult));
        return iamTenantUserResult;
    }

    /**
     * 根据传递的信息查询用户是否存在，同时返回用户的用户sid，便于后期使用
     * @param iamTenantUserDTO 用户相关信息
     * @return 返回查询到的用户信息
     */
    @Override
    public IamResult<IamTenantUser> querySpecifyAppIdUserList(IamTenantUserDTO iamTenantUserDTO) {
        // 构建缓存key
        String cacheKey = String.format("iam:querySpecifyAppIdUserList:%s:%s", 
            TokenContext.getIamAuthUserContext(), 
            DigestUtils.md5Hex(JSONUtils.toJson(iamTenantUserDTO)));
        
        // 使用缓存执行查询
        return IamCacheUtils.executeWithGenericCache(jedisUtils, iamBusinessCacheEnabled, cacheKey, 
            new TypeReference<IamResult<IamTenantUser>>() {}, iamBusinessCacheExpireTime, () -> {
            // Unlike the two methods above, this logic does not set appId, so the caller's DTO
            // alone decides which application's users are searched.
            return executeQuerySpecifyAppIdUserListLogic(iamTenantUserDTO);
        });
    }

    /**
     * 执行查询指定应用ID用户列表的业务逻辑
     */
    private IamResult<IamTenantUser> executeQuerySpecifyAppIdUserListLogic(IamTenantUserDTO iamTenantUserDTO) {
        //查询指定应用租户的用户名称及用户sid
        log.debug("querySpecifyAppIdUserList params:{}", JSONUtils.toJson(iamTenantUserDTO));
        IamResult<IamTenantUser> iamTenantUserResult = iamService.queryTenantAuthUsers(iamTenantUserDTO);
        log.debug("querySpecifyAppIdUserList response:{}", JSONUtils.toJson(iamTenantUserResult));
        return iamTenantUserResult;
    }

    /**
     * The key embeds the raw user name rather than a hash. A null value from the cache helper
     * becomes Optional.empty().
     */
    @Override
    public Optional<UserInfo> queryUserInfoByName(String userName) {
        // 构建缓存key
        String cacheKey = String.format("iam:queryUserInfoByName:%s:%s", 
            TokenContext.getIamAuthUserContext(), userName);
        
        // 使用缓存执行查询
        return Optional.ofNullable(IamCacheUtils.executeWithCache(jedisUtils, iamBusinessCacheEnabled, cacheKey, UserInfo.class, iamBusinessCacheExpireTime, () -> {
            return executeQueryUserInfoByNameLogic(userName);
        }));
    }

    /**
     * 执行查询用户信息的业务逻辑
     */
    private UserInfo executeQueryUserInfoByNameLogic(String userName) {
        //查询当前应用租户的用户名称及用户sid
        IamTenantUserDTO iamTenantUserDTO = IamTenantUserDTO.builder()
                .userName(userName).build();
        // The request carries only userName and this service's appId.
        iamTenantUserDTO.setAppId(appId);
        log.debug("invoke iam user info by name params:{}",JSONUtils.toJson(iamTenantUserDTO));
        IamResult<IamTenantUser> iamTenantUserResult = iamService.queryTenantAuthUsers(iamTenantUserDTO);
        log.debug("invoke iam user info by name response:{}",JSONUtils.toJson(iamTenantUserResult));
        // No match yields null, which queryUserInfoByName turns into an empty Optional. With
        // several matches, only the first in IAM's order is kept.
        if(CollectionUtils.isEmpty(iamTenantUserResult.getData().getList())){
            return null;
        }
        return iamTenantUserResult.getData().getList().stream().
                map(IamUserByToken::buildIamUserBase).
                collect(Collectors.toList()).get(0);
    }

    /**
     * 根据传递的用户姓名，可能是邮箱或手机号等，查询该用户在iam中的用户信息
     * @param userContent  用户姓名信息，有可能是邮箱或手机号
     * @param iamUserBaseSIdDTO iam用户sid信息
     * @return 是否为空
     */
    @Override
    public boolean checkUserSidByNameIsEmpty(String userContent, IamUserBaseSIdDTO iamUserBaseSIdDTO) {
        // 参数校验
        if (StringUtils.isBlank(userContent)){
            // A blank value skips the IAM lookup entirely. The caller's DTO still receives an
            // empty sid list, so both paths of this method fill it.
            log.info("param user content is empty");
            iamUserBaseSIdDTO.setSidList(Collections.emptyList());
            return false;
        }
        IamTenantUserDTO iamTenantUserDTO = IamTenantUserDTO.builder()
                .userContent(userContent)
                .build();
        // This goes through the cached queryUserInfoByNameContent, which also writes appId onto
        // this DTO. The sids found are stored in the caller's DTO, and the method returns true
        // exactly when that list is empty.
        List<Long> sIdList = queryUserInfoByNameContent(iamTenantUserDTO).stream().
                map(UserInfo::getSid).
                collect(Collectors.toList());
        iamUserBaseSIdDTO.setSidList(sIdList);
        return CollectionUtils.isEmpty(sIdList);
    }

    /**
     * The sid is formatted directly into the key, so a null sid produces the text "null" in the
     * key.
     */
    @Override
    public Optional<UserInfo> queryUserInfoBySid(Long sid) {
        // 构建缓存key
        String cacheKey = String.format("iam:queryUserInfoBySid:%s:%s", 
            TokenContext.getIamAuthUserContext(), sid);
        
        // 使用缓存执行查询
        return Optional.ofNullable(IamCacheUtils.executeWithCache(jedisUtils, iamBusinessCacheEnabled, cacheKey, UserInfo.class, iamBusinessCacheExpireTime, () -> {
            return executeQueryUserInfoBySidLogic(sid);
        }));
    }

    /**
     * 执行根据sid查询用户信息的业务逻辑
     */
    private UserInfo executeQueryUserInfoBySidLogic(Long sid) {
        /*
         *@Description: 根据传递的sid，查询IAM用户信息
         */
        IamTenantUserDTO iamTenantUserDTO = IamTenantUserDTO.builder()
                .userSids(Collections.singletonList(sid))
                .build();
        log.debug("invoke iam user info by sid params: {}", JSONUtils.toJson(iamTenantUserDTO));
        // queryUserBySids answers with a plain list inside the envelope. Only the first converted
        // user is returned, and an empty or null list yields null.
        IamResult<List<IamUserByToken>> iamTenantUserIamResult = iamService.queryUserBySids(iamTenantUserDTO);
        log.debug("invoke iam user info by sid response: {}", JSONUtils.toJson(iamTenantUserIamResult));
        if (CollectionsUtils.notEmpty(iamTenantUserIamResult.getData())) {
            List<UserInfo> userInfoList = iamTenantUserIamResult.getData().stream().
                    map(IamUserByToken::buildIamUserBase).
                    collect(Collectors.toList());
            return userInfoList.get(0);
        }
        return null;
    }

    @Override
    public List<UserInfo> queryBatchUserInfoBySidList(List<Long> userSid) {
        // 构建缓存key
        String cacheKey = String.format("iam:queryBatchUserInfoBySidList:%s:%s", 
            TokenContext.getIamAuthUserContext(), 
            DigestUtils.md5Hex(JSONUtils.toJson(userSid)));
        
        // 使用缓存执行查询
        return IamCacheUtils.executeListWithCache(jedisUtils, iamBusinessCacheEnabled, cacheKey, UserInfo.class, iamBusinessCacheExpireTime, () -> {
            return executeQueryBatchUserInfoBySidListLogic(userSid);
        });
    }

    /**
     * 执行批量查询用户信息的业务逻辑
     */
    private List<UserInfo> executeQueryBatchUserInfoBySidListLogic(List<Long> userSid) {
        IamTenantUserDTO iamTenantUserDTO = IamTenantUserDTO.builder()
                .userSids(userSid)
                .build();
        log.debug("invoke iam user info by sid params:{}",JSONUtils.toJson(iamTenantUserDTO));
        log.info("auth-app {}, auth-user {}",TokenContext.getIamAuthAppContext(),TokenContext.getIamAuthUserContext());
        // This endpoint is read as a raw Object and round-tripped through JSON. That lets the
        // "data" field be parsed into IamUserByToken regardless of the client's declared return
        // type.
        Object rawResult = iamService.queryUserBySidsResultObject(iamTenantUserDTO);
        log.debug("iam query user by sid obj info :{}",rawResult);
        JSONObject jsonObject = JSONUtils.parseObject(JSONUtils.toJson(rawResult));
        log.debug("iam query user by sid obj info json :{}",jsonObject);
        List<IamUserByToken> data = JSONUtils.toList(jsonObject.getString("data"), IamUserByToken.class);
        log.debug("iam query user data info :{}", JSONUtils.toJson(data));
        if(CollectionsUtils.notEmpty(data)){
            List<UserInfo> userInfoList = data.stream().
                    map(IamUserByToken::buildIamUserBase).
                    collect(Collectors.toList());
            log.info("user info list:{}", JSONUtils.toJson(userInfoList));
            // 查询指定角色下的用户信息
            IamRoleDTO iamRoleDTO = IamRoleDTO.builder().roleId(IamConstant.IAM_SUPER_ADMIN_IDENTIFY)
                    .status(2)
                    .build();
            /*
             * 如果当前用户存在于超级管理员角色中，则认为当前用户为超级管理员账号
             * */
            List<IamAssociationUserInRole> iamAssociationUserInRoles = queryAssociationUserInRole(iamRoleDTO);
            // User types are set only when the super-admin role has at least one member; otherwise
            // each UserInfo keeps what buildIamUserBase gave it. The role lookup uses the cached
            // queryAssociationUserInRole. Example: role members with sids [7, 9] and users [7, 12]
            // mark 7 as ADMIN_USER and 12 as GENERAL_USER.
            if(!CollectionUtils.isEmpty(iamAssociationUserInRoles) && !CollectionUtils.isEmpty(userInfoList)){
                // 查询当前用户是否存在于集合中
                List<Long> adminUserSidList = iamAssociationUserInRoles.stream()
                        .map(IamAssociationUserInRole::getSid)
                        .collect(Collectors.toList());
                userInfoList.forEach(userInfo -> {
                    if(adminUserSidList.contains(userInfo.getSid())){
                        userInfo.setUserType(UserType.ADMIN_USER);
                    }else{
                        userInfo.setUserType(UserType.GENERAL_USER);
                    }
                });
            }
            log.info("user info return list:{}", JSONUtils.toJson(userInfoList));
            return userInfoList;
        }
        // Returned when IAM sent no users, giving callers a new mutable empty list instead of
        // null.
        return new ArrayList<>();
    }

    /**
     * 用户登录，返回用户登录信息、token及刷新token
     * @param iamLoginDTO 用户登录信息
     * @return 返回用户登录信息、token及刷新token
     */
    @Override
    public IamLoginUser login(IamLoginDTO iamLoginDTO) {
        // Forces the identity type to "token" on the caller's DTO, whatever it held before.
        iamLoginDTO.setIdentityType("token");
        log.debug("invoke iam login params:{}", iamLoginDTO.getUserId());
        // Uses a 10 s connect and 30 s read timeout and follows redirects.
        IamLoginUser loginUser = iamService
                .login(iamLoginDTO,
                new Request.Options(10L, TimeUnit.SECONDS, 30L, TimeUnit.SECONDS,
                        true));
        log.debug("invoke iam login response param:{}", JSONUtils.toJson(loginUser));
        // 设置iam用户token
        TokenContext.setIamAuthAppContext(IamConstant.DIGI_MIDDLEWARE_AUTH_APP);
        // The app and user tokens go into TokenContext before the permission query, which takes no
        // token argument. They stay set for the rest of this thread's work, so later cache keys
        // use the new token.
        TokenContext.setIamAuthUserContext(loginUser.getToken());
        // 根据用户token查询当前用户的角色权限信息 如果当前用户为整合用户，则当前为管理员用户
        if (loginUser.getUserId().equals(INTERGRATION_ID)) {
            // The integration account is made admin with no permission call. getUserId() must not
            // be null here, or this comparison throws.
            loginUser.setUserType(UserType.ADMIN_USER);
        } else {
            // This path does not use the isAdmin cache; it asks IAM directly with the token just
            // stored.
            IamPermissionUser iamPermissionUser = iamService.queryUserPermission(new Request.Options(10L, TimeUnit.SECONDS, 30L, TimeUnit.SECONDS, true));
            List<IamRoles> roles = iamPermissionUser.getResult().getRoles();
            loginUser.setUserType(UserType.GENERAL_USER);
            if (CollectionsUtils.notEmpty(roles)) {
                // anyMatch stops at the first role whose id equals IAM_SUPER_ADMIN_IDENTIFY,
                // ignoring case. A role with a null id does not match, because
                // equalsIgnoreCase(null) is false.
                boolean adminFlag = roles.stream().anyMatch(role -> IamConstant.IAM_SUPER_ADMIN_IDENTIFY.equalsIgnoreCase(role.getId()));
                if(adminFlag){
                    loginUser.setUserType(UserType.ADMIN_USER);
                }

            }
        }
        return loginUser;
    }

    /**
     * 当前登录用户是否属于管理员角色，判断该用户角色是否属于超级管理员
     * @return boolean true 属于管理员 false 不属于管理员
     */
    @Override
    public boolean isAdmin(){
        // The result is cached per IAM user token. A null value from the cache helper is treated
        // as not admin.
        String iamAuthUserContext = TokenContext.getIamAuthUserContext();
        String cacheKey = String.format("iam:isAdmin:%s", iamAuthUserContext);
        Boolean result = IamCacheUtils.executeWithCache(jedisUtils, iamBusinessCacheEnabled, cacheKey, Boolean.class, iamBusinessCacheExpireTime, () -> {
            return executeIsAdminLogic();
        });
        return result != null ? result.booleanValue() : false;
    }
    
    /**
     * 执行判断是否为管理员的业务逻辑
     */
    private Boolean executeIsAdminLogic() {
        /*
        *@Description: 判断当前用户是否属于管理员，如果为整合用户，则认为是管理员
         */
        IamUserByToken iamUserByToken = iamService.queryIamUserInfoByUserToken();
        // The integration account is admin with no role lookup. The null and blank checks let any
        // other token fall through to the permission query.
        if(iamUserByToken != null && StringUtils.isNotBlank(iamUserByToken.getId()) && iamUserByToken.getId().equals(INTERGRATION_ID)){
            return true;
        }

        // Uses shorter timeouts than login: 5 s to connect, 8 s to read.
        IamPermissionUser iamPermissionUser = iamService
                .queryUserPermission(new Request.Options(5L, TimeUnit.SECONDS, 8L, TimeUnit.SECONDS,
                        true));
        log.debug("invoke iam user permission info response:{}",JSONUtils.toJson(iamPermissionUser));
        // A null permission answer is an error, not a false result. The BusinessException text
        // comes from the QUERY_IAM_PERMISSION_USER_IS_EMPTY message key.
        if(ObjectUtils.isEmpty(iamPermissionUser)){
            log.error("query iam permission user is null!");
            throw new BusinessException(I18nUtils.getMessage(MessageSourceType.DEFAULT,"QUERY_IAM_PERMISSION_USER_IS_EMPTY"));
        }
        List<IamRoles> roles = iamPermissionUser.getResult().getRoles();
        // A user with no roles is logged as an error but simply returned as not admin.
        if(!CollectionsUtils.notEmpty(roles)){
            log.error("query iam permission user roles is empty");
            return false;
        }
        // Same case-insensitive super-admin id test that login uses.
        return roles.stream().anyMatch(role -> IamConstant.IAM_SUPER_ADMIN_IDENTIFY.equalsIgnoreCase(role.getId()));
    }

    @Override
    public UserType isAdminUserType() {
        // Goes through the cached isAdmin and maps its boolean onto the two user types.
        boolean adminFlag = isAdmin();
        if(adminFlag){
            return UserType.ADMIN_USER;
        }
        return UserType.GENERAL_USER;
    }

    /**
     * 根据token查询当前登录用户对应的用户权限
     * @return  返回查询到的权限信息
     */
    @Override
    public List<IamPermissions> queryUserPermissionAll() {
        String iamAuthUserContext = TokenContext.getIamAuthUserContext();
        String cacheKey = String.format("iam:queryUserPermissionAll:%s", iamAuthUserContext);
        // The permission list is cached per IAM user token.
        return IamCacheUtils.executeListWithCache(jedisUtils, iamBusinessCacheEnabled, cacheKey, IamPermissions.class, iamBusinessCacheExpireTime, () -> {
            return executeQueryUserPermissionAllLogic();
        });
    }
    
    /**
     * 执行查询用户权限的业务逻辑
     */
    private List<IamPermissions> executeQueryUserPermissionAllLogic() {
        // Only the permissions part of IAM's answer is kept; the roles in the same answer are not
        // used here.
        IamPermissionUser iamPermissionUser = iamService
                .queryUserPermission(new Request.Options(5L, TimeUnit.SECONDS, 8L, TimeUnit.SECONDS,
                        true));
        log.debug("invoke iam user permission info response:{}",JSONUtils.toJson(iamPermissionUser));
        List<IamPermissions> permissions = iamPermissionUser.getResult().getPermissions();
        // The calling thread's user and tokens are copied into locals because the recording runs
        // on DmpInvokeRecordThreadPool. The task sets them again in its own thread before
        // saveDmpInvokeApiRecord reads UserInfoContext.
        UserInfo loginUser = UserInfoContext.getContext();
        String authAppToken = TokenContext.getIamAuthAppContext();
        String authUserToken = TokenContext.getIamAuthUserContext();
        String token = TokenContext.getTokenContext();
        /*
         *@Description: 保存接口调用信息
         */
        DmpInvokeRecordThreadPool.executeTask(() -> {
            UserInfoContext.setContext(loginUser);
            TokenContext.setTokenContext(token);
            TokenContext.setIamAuthAppContext(authAppToken);
            TokenContext.setIamAuthUserContext(authUserToken);
            saveDmpInvokeApiRecord();
        });
        // The permissions are returned right after the recording task is handed to the pool.
        return permissions;
    }

    /*
     *@Description: 异步保存用户请求记录
     *@Param: []
     *@return: void
     */
    private void saveDmpInvokeApiRecord(){
        // Reads the user restored by the task. The record stores the permission endpoint URL with
        // that user's app token, sid, name and tenant, and uses the user's sid as creator.
        UserInfo loginUser = UserInfoContext.getContext();
        TDmpInvokeApiInfoRecord tDmpInvokeApiInfoRecord = TDmpInvokeApiInfoRecord.builder()
                .url("/api/iam/v2/permission/user/all")
                .appToken(loginUser.getAppToken())
                .userSid(loginUser.getSid())
                .userName(loginUser.getUserName())
                .tenantSid(loginUser.getTenantId())
                .createId(loginUser.getSid())
                .createTime(new Date())
                .build();
        // 获取异步任务的 DsService 实例
        DsService dsService = SpringApplicationContext.getBean(DsService.class);
        // DsService is looked up from the Spring context at call time instead of being injected
        // into this bean.
        dsService.dmpInvokeApiRecordSave(tDmpInvokeApiInfoRecord);
    }

    /*
     *@Description 判断用户所属租户和应用权限信息
     **/
    @Override
    public IamUserTenantList queryUserEmailTenantsAuth(String userId) {
        // 构建缓存key
        String cacheKey = String.format("iam:queryUserEmailTenantsAuth:%s:%s", 
            TokenContext.getIamAuthUserContext(), userId);
        
        // 使用缓存执行查询
        return IamCacheUtils.executeWithCache(jedisUtils, iamBusinessCacheEnabled, cacheKey, IamUserTenantList.class, iamBusinessCacheExpireTime, () -> {
            // The key uses the raw user id together with the token.
            return executeQueryUserEmailTenantsAuthLogic(userId);
        });
    }
    
    /**
     * 执行查询用户邮箱租户授权的业务逻辑
     */
    private IamUserTenantList executeQueryUserEmailTenantsAuthLogic(String userId) {
        // Sends the user id with the fixed type "0", no tenant type, and this service's appId.
        IamUserDTO iamUserDTO = IamUserDTO.builder()
                .id(userId).type("0").tenantType(null).appId(appId)
                .build();
        log.debug("invoke iam user permission info response:{}",JSONUtils.toJson(iamUserDTO));
        IamResult<IamUserTenantList> iamUserTenantListIamResult = iamService.queryUserEmailTenantsAuth(iamUserDTO);
        log.debug("invoke iam user permission info response:{}", JSONUtils.toJson(iamUserTenantListIamResult));
        return iamUserTenantListIamResult.getData();
    }

    /*
     * @Description: 根据邮箱来查询用户的租户等信息
     */
    @Override
    public IamTenantUser queryUserEmailTenantsBySid(String email) {
        // 构建缓存key
        String cacheKey = String.format("iam:queryUserEmailTenantsBySid:%s:%s", 
            TokenContext.getIamAuthUserContext(), email);
        
        // 使用缓存执行查询
        return IamCacheUtils.executeWithCache(jedisUtils, iamBusinessCacheEnabled, cacheKey, IamTenantUser.class, iamBusinessCacheExpireTime, () -> {
            return executeQueryUserEmailTenantsBySidLogic(email);
        });
    }
    
    /**
     * 执行根据邮箱查询用户租户信息的业务逻辑
     */
    private IamTenantUser executeQueryUserEmailTenantsBySidLogic(String email) {
        // Two IAM calls run in sequence. The email lookup yields the IAM user id, which then
        // drives the tenant auth-users query; only that second result's data is returned.
        IamUserDTO iamUserDTO = IamUserDTO.builder()
                .email(email)
                .appId(appId).build();
        log.debug("invoke iam user permission info response: {}", JSONUtils.toJson(iamUserDTO));
        IamResult<IamUserTenantList> iamUserTenantListIamResult = iamService.queryUserEmailTenantsAuth(iamUserDTO);
        // Requires the first call to return a non-null data block.
        String userId = iamUserTenantListIamResult.getData().getUserId();
        IamTenantUserDTO iamTenantUserDTO= new IamTenantUserDTO();
        iamTenantUserDTO.setUserId(userId);
        IamResult<IamTenantUser> iamTenantUserIamResult = iamService.queryTenantAuthUsers(iamTenantUserDTO);
        log.debug("invoke iam user permission info response: {}", JSONUtils.toJson(iamUserTenantListIamResult));
        return iamTenantUserIamResult.getData();
    }

    /*
     * @Description: 根据用户 id 来查询用户信息
     */
    @Override
    public IamTenantUser queryUserInfoByUserId(String userId) {
        // 构建缓存key
        String cacheKey = String.format("iam:queryUserInfoByUserId:%s:%s", 
            TokenContext.getIamAuthUserContext(), userId);
        
        // 使用缓存执行查询
        return IamCacheUtils.executeWithCache(jedisUtils, iamBusinessCacheEnabled, cacheKey, IamTenantUser.class, iamBusinessCacheExpireTime, () -> {
            return executeQueryUserInfoByUserIdLogic(userId);
        });
    }
    
    /**
     * 执行根据用户ID查询用户信息的业务逻辑
     */
    private IamTenantUser executeQueryUserInfoByUserIdLogic(String userId) {
        // Only userId is set; no appId is added, unlike the name-based lookups.
        IamTenantUserDTO iamTenantUserDTO= new IamTenantUserDTO();
        iamTenantUserDTO.setUserId(userId);
        log.debug("invoke iam user info by userId params: {}", JSONUtils.toJson(iamTenantUserDTO));
        IamResult<IamTenantUser> iamTenantUserIamResult = iamService.queryTenantAuthUsers(iamTenantUserDTO);
        log.debug("invoke iam user info response: {}", JSONUtils.toJson(iamTenantUserIamResult));
        return iamTenantUserIamResult.getData();
    }

    @Override
    public List<IamTenant> queryTenantApps() {
        // 构建缓存key - 使用appId作为缓存键的一部分
        String cacheKey = String.format("iam:queryTenantApps:%s:%s", 
            TokenContext.getIamAuthUserContext(), appId);
        
        // 使用缓存执行查询
        return IamCacheUtils.executeListWithCache(jedisUtils, iamBusinessCacheEnabled, cacheKey, IamTenant.class, iamBusinessCacheExpireTime, () -> {
            return executeQueryTenantAppsLogic();
        });
    }
    
    /**
     * 执行查询租户应用的业务逻辑
     */
    private List<IamTenant> executeQueryTenantAppsLogic() {
        // The tenant list is returned as IAM sends it, without the blank-id filtering that
        // queryTenantInfo applies.
        return iamService.queryTenantApps(appId);
    }

    @Override
    public IamTenant queryTenantBySid(Long sid) {
        // Not cached. Each call logs in as apiUser into the requested tenant and builds the
        // IamTenant from the sid, id and name in the login reply.
        IamLoginDTO iamLoginDTO = IamLoginDTO.builder()
                .userId(apiUser)
                .passwordHash(apiPassword)
                .tenantSid(sid)
                .build();

        IamLoginUser iamLoginUser = iamService.internalLogin(iamLoginDTO,
                new Request.Options(10L, TimeUnit.SECONDS, 30L, TimeUnit.SECONDS, true));

        return IamTenant.builder()
                .sid(iamLoginUser.getTenantSid())
                .id(iamLoginUser.getTenantId())
                .name(iamLoginUser.getTenantName())
                .build();
    }

    @Override
    public IamTenant queryTenantById(String tenantId) {
        // Same internal-login lookup, keyed by tenant id instead of sid.
        IamLoginDTO iamLoginDTO = IamLoginDTO.builder()
                .userId(apiUser)
                .passwordHash(apiPassword)
                .tenantId(tenantId)
                .build();

        IamLoginUser iamLoginUser = iamService.internalLogin(iamLoginDTO,
                new Request.Options(10L, TimeUnit.SECONDS, 30L, TimeUnit.SECONDS, true));

        return IamTenant.builder()
                .sid(iamLoginUser.getTenantSid())
                .id(iamLoginUser.getTenantId())
                .name(iamLoginUser.getTenantName())
                .build();
    }

    /**
     * Filters tenants by dmpEnv using the prefix/suffix rule. Example, with prefix "pre_" and
     * suffix "_sfx": "pre_a_sfx" is kept in "dev" and "hw_demo" but dropped in "hw_test" and
     * "hw_prod", while "a" goes the other way.
     */
    private List<IamTenant> filterTenantInfo(List<IamTenant> iamTenantList) {
        List<IamTenant> list = new ArrayList<>();
        switch (dmpEnv) {
            case "dev":
            case "hw_demo":
                list = iamTenantList.stream()
                        .filter(iamTenant -> (iamTenant.getId().startsWith(dmpTenantNameRulePrefix)
                                && iamTenant.getId().endsWith(dmpTenantNameRuleSuffix)))
                        .collect(Collectors.toList());
                break;
            case "hw_test":
            case "hw_prod":
                // Keeps ids that lack the prefix or the suffix, the exact complement of the
                // dev/demo filter.
                list = iamTenantList.stream()
                        .filter(iamTenant -> (!iamTenant.getId().startsWith(dmpTenantNameRulePrefix)
                                || !iamTenant.getId().endsWith(dmpTenantNameRuleSuffix)))
                        .collect(Collectors.toList());
                break;
            default:
                // Any other environment copies every tenant into a new list unchanged.
                list.addAll(iamTenantList);
        }
        return list;
    }

    @Override
    public String replaceTenantIdPrefixAndSuffix(String tenantId) {
        log.info("set tenant id ,original value is : {}", tenantId);
        // A null or empty id is returned as given, before any environment check.
        if (StringUtils.isEmpty(tenantId)) {
            return tenantId;
        }

        // Only in "hw_demo" is the whitelisted id wrapped first. For example, "w" becomes
        // "pre_w_sfx", so the strip below gives "w" back instead of an empty string.
        if (tenantId.equals(dmpTenantNameRuleWhite) && dmpEnv.equals("hw_demo")) {

            tenantId = dmpTenantNameRulePrefix.concat(tenantId).concat(dmpTenantNameRuleSuffix);
            log.info("set tenant id ,original value is : {}", tenantId);
        }

        switch (dmpEnv) {
            case "dev":
            case "hw_demo":
                if (tenantId.startsWith(dmpTenantNameRulePrefix) && tenantId.endsWith(dmpTenantNameRuleSuffix)) {
                    // replaceFirst takes the prefix as a regular expression, while replaceLast
                    // matches the suffix literally. Example: "pre_a_sfx" becomes "a_sfx" and then
                    // "a".
                    tenantId = tenantId.replaceFirst(dmpTenantNameRulePrefix, "");
                    tenantId = replaceLast(tenantId, dmpTenantNameRuleSuffix, "");
                }
                else {
                    // In dev/demo, an id lacking either marker is blanked.
                    tenantId = "";
                }
                break;
            case "hw_test":
            case "hw_prod":
                if (tenantId.startsWith(dmpTenantNameRulePrefix) && tenantId.endsWith(dmpTenantNameRuleSuffix)) {
                    // In test/prod, an id carrying both markers is blanked; all other ids pass
                    // through unchanged.
                    tenantId = "";
                }
                break;
            default:
                // Unknown environments skip all rewriting.
                return tenantId;
        }
        return tenantId;
    }

    /**
     * Replaces only the last literal occurrence of target. replaceLast("a_x_x", "_x", "") finds
     * index 3 and returns "a_x". With no match, or with an empty original, the input is returned
     * as it was.
     */
    public String replaceLast(String original, String target, String replacement) {
        if (StringUtils.isEmpty(original)) {
            return original;
        }
        int lastIndex = original.lastIndexOf(target);
        if (lastIndex != -1) {
            return original.substring(0, lastIndex) + replacement + original.substring(lastIndex + target.length());
        }
        return original;
    }

    @Override
    public List<IamOrgAspect> queryOrgAspect(IamOrgAspectDTO iamOrgAspectDTO) {
        // 构建缓存key - 使用参数的MD5作为缓存键
        String paramsJson = JSONUtils.toJson(iamOrgAspectDTO);
        // The key hashes the DTO's JSON, so DTOs with equal field values share one cache entry for
        // the same token.
        String cacheKey = String.format("iam:queryOrgAspect:%s:%s", 
            TokenContext.getIamAuthUserContext(), 
            DigestUtils.md5Hex(paramsJson));
        
        // 使用缓存执行查询
        return IamCacheUtils.executeListWithCache(jedisUtils, iamBusinessCacheEnabled, cacheKey, IamOrgAspect.class, iamBusinessCacheExpireTime, () -> {
            return executeQueryOrgAspectLogic(iamOrgAspectDTO);
        });
    }
    
    /**
     * 执行查询组织切面的业务逻辑
     */
    private List<IamOrgAspect> executeQueryOrgAspectLogic(IamOrgAspectDTO iamOrgAspectDTO) {
        return iamService.queryOrgAspect(iamOrgAspectDTO);
    }

    @Override
    public List<IamOrgAspect> queryOrgUserInOrg(IamOrgUserDTO iamOrgUserDTO) {
        // 构建缓存key - 使用参数的MD5作为缓存键
        String paramsJson = JSONUtils.toJson(iamOrgUserDTO);
        // Same hashed-key scheme as queryOrgAspect.
        String cacheKey = String.format("iam:queryOrgUserInOrg:%s:%s", 
            TokenContext.getIamAuthUserContext(), 
            DigestUtils.md5Hex(paramsJson));
        
        // 使用缓存执行查询
        return IamCacheUtils.executeListWithCache(jedisUtils, iamBusinessCacheEnabled, cacheKey, IamOrgAspect.class, iamBusinessCacheExpireTime, () -> {
            return executeQueryOrgUserInOrgLogic(iamOrgUserDTO);
        });
    }
    
    /**
     * 执行查询组织用户的业务逻辑
     */
    private List<IamOrgAspect> executeQueryOrgUserInOrgLogic(IamOrgUserDTO iamOrgUserDTO) {
        return iamService.queryOrgUserInOrg(iamOrgUserDTO);
    }

    @Override
    public List<IamTenant> queryTenantInfo() {
        // 构建缓存key - 使用appId作为缓存键的一部分
        String iamAuthUserContext = TokenContext.getIamAuthUserContext();
        // The key combines the token and appId.
        String cacheKey = String.format("iam:queryTenantInfo:%s:%s", iamAuthUserContext , appId);
        
        // 使用缓存执行查询
        return IamCacheUtils.executeListWithCache(jedisUtils, iamBusinessCacheEnabled, cacheKey, IamTenant.class, iamBusinessCacheExpireTime, () -> {
            return executeQueryTenantInfoLogic();
        });
    }
    
    /**
     * 执行查询租户信息的业务逻辑
     */
    private List<IamTenant> executeQueryTenantInfoLogic() {
        // Uses shorter timeouts: 5 s to connect, 8 s to read.
        List<IamTenant> iamTenants = iamService
                .queryTenantInfo(appId,
                new Request.Options(5L, TimeUnit.SECONDS, 8L, TimeUnit.SECONDS,
                        true));
        log.debug("invoke tenant  info response: {}", JSONUtils.toJson(iamTenants));

        // Drops tenants whose id is blank. A null or empty response is returned as it came.
        if (CollectionsUtils.notEmpty(iamTenants)) {
            iamTenants = iamTenants.stream()
                    .filter(iamTenant -> StringUtils.isNotBlank(iamTenant.getId()))
                    .collect(Collectors.toList());
        }

        return iamTenants;
    }

    /**
     * iam内部登录
     * @param loginDTO
     * @return
     */
    @Override
    public IamLoginUser innerLogin(LoginDTO loginDTO) {
        // The app token is set first, before any IAM call in this flow.
        TokenContext.setIamAuthAppContext(IamConstant.DIGI_MIDDLEWARE_AUTH_APP);
        // Must run before the builder below. It replaces loginDTO's userPassword with the AES
        // ciphertext of the MD5 password and sets clientEncryptPublicKey, and the builder then
        // reads both. It throws BusinessException if the key exchange fails.
        getIamLoginParam(loginDTO);
        IamLoginDTO iamLoginDTO = IamLoginDTO.builder().userId(loginDTO.getUserName())
                .passwordHash(loginDTO.getUserPassword())
                .clientEncryptPublicKey(loginDTO.getClientEncryptPublicKey())
                .tenantSid(loginDTO.getTenantSId())
                .userSId(loginDTO.getUserSId())
                .build();
        // Goes through login(), which forces identity type "token", stores the new user token and
        // decides between admin and general user.
        IamLoginUser login = login(iamLoginDTO);
        // The logged-in user is placed in UserInfoContext for the rest of this thread.
        UserInfoContext.setContext(login.buildIamUserBase());

        log.info("user info : {}", UserInfoContext.getContext());
        return login;
    }

    /**
     * iam内部免密登录
     * @param iamLoginDTO
     * @return
     */
    @Override
    public IamLoginUser iamInternalLogin(IamLoginDTO iamLoginDTO) {
        TokenContext.setIamAuthAppContext(IamConstant.DIGI_MIDDLEWARE_AUTH_APP);
        log.debug("invoke iam internal login params:{}", iamLoginDTO.getUserId());
        IamLoginUser loginUser = iamService
                .internalLogin(iamLoginDTO,
                new Request.Options(10L, TimeUnit.SECONDS, 30L, TimeUnit.SECONDS,
                        true));
        log.debug("invoke iam internal login response param:{}",JSONUtils.toJson(loginUser));
        // The token is stored as soon as the reply arrives, and set again below with the same
        // value.
        TokenContext.setIamAuthUserContext(loginUser.getToken());

        // 内部登录用户设为管理员
        loginUser.setUserType(UserType.ADMIN_USER);
        // Every internal login is marked ADMIN_USER with no role lookup, and the user is placed in
        // UserInfoContext.
        UserInfoContext.setContext(loginUser.buildIamUserBase());
        TokenContext.setIamAuthUserContext(loginUser.getToken());
        log.info("user info : {}", UserInfoContext.getContext());
        return loginUser;
    }


    /**
     * 根据登录参数和token信息，为用户设置默认租户信息并刷新token
     * @param loginUser
     */
    private void buildLoginUserInfoByToken(IamLoginDTO iamLoginDTO,IamLoginUser loginUser) {
        // 查询所有的租户信息，优先取默认租户，否则取第一个租户
        List<IamTenant> iamTenants = queryTenantInfo();
        // When queryTenantInfo returns no tenants, loginUser keeps its tenant fields and token.
        if (CollectionsUtils.notEmpty(iamTenants)) {
            IamTenant iamTenant;
            // An explicit tenant sid takes precedence. The tenant is resolved by an internal
            // login, and an empty result aborts with QUERY_IAM_TENANT_IS_EMPTY.
            if(!ObjectUtils.isEmpty(iamLoginDTO.getTenantSid())){
                iamTenant = queryTenantBySid(iamLoginDTO.getTenantSid());
                if (ObjectUtils.isEmpty(iamTenant)) {
                    log.error("query iam tenant By Id is empty :{}",iamLoginDTO.getTenantSid());
                    throw new BusinessException(I18nUtils.getMessage(MessageSourceType.DEFAULT,"QUERY_IAM_TENANT_IS_EMPTY"));
                }
            }else{
                // Without a sid, tenants are indexed by id. Collectors.toMap throws
                // IllegalStateException if two tenants share an id.
                Map<String, IamTenant> iamTenantMap = iamTenants.stream()
                        .collect(Collectors.toMap(IamTenant::getId,x ->x));
                // Prefers dmpDefaultTenant, otherwise the first tenant in IAM's order.
                iamTenant = Optional.ofNullable(iamTenantMap.get(dmpDefaultTenant))
                        .orElse(iamTenants.get(0));
            }

            log.info("iam login default tenant info:{}",JSONUtils.toJson(iamTenant));
            loginUser.setTenantSid(iamTenant.getSid());
            loginUser.setTenantId(iamTenant.getId());
            loginUser.setTenantName(iamTenant.getName());
            IamTenantDTO iamTenantDTO = IamTenantDTO.builder()
                    .tenantId(loginUser.getTenantId())
                    .tenantSid(loginUser.getTenantSid())
                    .build();
            // The refresh call first deletes this token's cached entries, then moves the session
            // to the chosen tenant. The returned token replaces the login's token.
            IamLoginUser iamLoginUser = identityTokenRefreshTenant(iamTenantDTO);
            loginUser.setToken(iamLoginUser.getToken());
        }
    }

    /**
     * 生成iam登录参数
     * @param loginDTO
     * @return
     */
    @Override
    public LoginDTO getIamLoginParam(LoginDTO loginDTO) {
        //生成密钥对
        try {
            // A fresh RSA pair is generated for every call, as Base64 strings.
            HashMap<String, String> keyMap = getKeyPairMap();
            if(!CollectionsUtils.notEmpty(keyMap)){
                return loginDTO;
            }
            String clientPublicKey = keyMap.get("publicKey");
            String privateKey = keyMap.get("privateKey");
            // 查询iam公钥
            IamPublicKey iamPublicKey = iamService.queryPublicKey(new Request.Options(10L, TimeUnit.SECONDS, 30L, TimeUnit.SECONDS, true));
            // 使用IAM公钥，加密client端公钥
            String encryptPublicKey = RSAUtils.encryptByPublicKey(
                    clientPublicKey,
                    iamPublicKey.getPublicKey());
            // 使用加密后的client端公钥申请aes_key
            IamAesKeyDTO iamAesKeyDTO = IamAesKeyDTO.builder().clientEncryptPublicKey(encryptPublicKey).build();
            // The encrypted client public key is sent to obtain an AES key. The reply's encrypted
            // AES key is Base64-decoded, then RSA-decrypted with this call's private key.
            IamAesPublicKy iamAesPublicKy = iamService.queryAesKey(iamAesKeyDTO,
                    new Request.Options(10L, TimeUnit.SECONDS, 30L, TimeUnit.SECONDS,
                    true));
            // 使用自己的私钥解密上面获取的加密后的aes_key
            String aesKey = new String(RSAUtils.decryptByPrivateKey(Base64.decodeBase64(iamAesPublicKy.getEncryptAesKey()), privateKey));
            // 使用解密后的aes_key，加密用户md5后的密码
            String passwordHash = AESUtils.aesEncryptByBase64(loginDTO.getMd5UserPassword(), aesKey);
            // loginDTO is changed in place. userPassword now holds the AES ciphertext of
            // getMd5UserPassword(), and the encrypted client public key is stored alongside it.
            loginDTO.setUserPassword(passwordHash);
            loginDTO.setClientEncryptPublicKey(encryptPublicKey);
            return loginDTO;
        }catch (Exception e){
            // A failed key exchange fails the login: the password never goes out unencrypted.
            log.error("generate iam login passwordHash error!e:{}",e);
        }
        // Reached only after an exception has been caught and logged.
        throw new BusinessException(Status.AUTHENTICATION_FAIL);
    }

    /**
     * 根据iam传递过来的token信息查询用户信息
     * @return  返回查询到的用户信息
     */
    @Override
    public Result<IamUserByToken> queryIamUserInfoByUserToken() {
        // A failed IAM call becomes Result.error(AUTHENTICATION_FAIL) instead of an exception. A
        // null user from IAM still comes back as a success carrying null.
        IamUserByToken iamUserByToken = null;
        try{
            iamUserByToken = iamService.queryIamUserInfoByUserToken();
        }catch (Exception e){
            log.error("exception, e :{}",e);
            return Result.error(Status.AUTHENTICATION_FAIL);
        }
        log.info("invoke iam user info by user token response:{}",JSONUtils.toJson(iamUserByToken));
        return Result.success(iamUserByToken);
    }

    /**
     * 解析identity token,获取用户账号/appid/租户sid
     * @return IamAnalyzeToken
     */
    @Override
    public IamAnalyzeToken identityTokenAnalyze() {
        // 构建缓存key
        String iamAuthUserContext = TokenContext.getIamAuthUserContext();
        // Cached per IAM user token, so one token maps to one cached analysis.
        String cacheKey = String.format("iam:identityTokenAnalyze:%s",iamAuthUserContext);
        
        // 使用缓存执行查询
        return IamCacheUtils.executeWithCache(jedisUtils, iamBusinessCacheEnabled, cacheKey, IamAnalyzeToken.class, iamBusinessCacheExpireTime, () -> {
            return executeIdentityTokenAnalyzeLogic();
        });
    }
    
    /**
     * 执行身份令牌分析的业务逻辑
     */
    private IamAnalyzeToken executeIdentityTokenAnalyzeLogic() {
        IamAnalyzeToken iamAnalyzeToken = iamService.identityTokenAnalyze();
        log.debug("invoke iam identity token analyze response:{}",JSONUtils.toJson(iamAnalyzeToken));
        return iamAnalyzeToken;
    }

    /**
     * 查询指定角色下的用户信息，根据传入的角色信息，查询该角色下的用户信息
     * @param iamRoleDTO 用户角色信息
     * @return
     */
    @Override
    public List<IamAssociationUserInRole> queryAssociationUserInRole(IamRoleDTO iamRoleDTO) {
        // 构建缓存key
        String paramsJson = JSONUtils.toJson(iamRoleDTO);
        // The key hashes the role DTO's JSON, so equal role queries share one entry for the same
        // token.
        String cacheKey = String.format("iam:queryAssociationUserInRole:%s:%s", 
            TokenContext.getIamAuthUserContext(), 
            DigestUtils.md5Hex(paramsJson));
        
        // 使用缓存执行查询
        return IamCacheUtils.executeListWithCache(jedisUtils, iamBusinessCacheEnabled, cacheKey, IamAssociationUserInRole.class, iamBusinessCacheExpireTime, () -> {
            return executeQueryAssociationUserInRoleLogic(iamRoleDTO);
        });
    }
    
    /**
     * 执行查询角色关联用户的业务逻辑
     */
    private List<IamAssociationUserInRole> executeQueryAssociationUserInRoleLogic(IamRoleDTO iamRoleDTO) {
        log.debug("invoke iam association user in role params: {}", JSONUtils.toJson(iamRoleDTO));
        List<IamAssociationUserInRole> iamAssociationUserInRoles = iamService.queryAssociationUserInRole(iamRoleDTO);
        log.debug("invoke iam association user in role response: {}", JSONUtils.toJson(iamAssociationUserInRoles));
        return iamAssociationUserInRoles;
    }

    /**
     * 获取IAM服务的RSA公钥，用于加密客户端公钥
     * 
     * @return IamPublicKey IAM服务的RSA公钥
     */
    @Override
    public IamPublicKey queryPublicKey() {
        // 1. 清空用户上下文，获取公钥时不携带用户token
        TokenContext.setIamAuthUserContext("");
        
        // 2. 调用IAM服务获取RSA公钥
        return iamService.queryPublicKey(new Request.Options(10L, TimeUnit.SECONDS, 30L, TimeUnit.SECONDS, true));
    }

    /**
     * 获取加密后的AES密钥，用于加密用户密码
     * 
     * @param iamAesKeyDTO 包含加密后的公钥密文
     * @return IamAesPublicKy 包含加密后的AES密钥密文
     */
    @Override
    public IamAesPublicKy queryAesKey(IamAesKeyDTO iamAesKeyDTO) {
        // 1. 清空用户上下文
        TokenContext.setIamAuthUserContext("");
        
        // 2. 调用IAM服务获取加密后的AES密钥
        return iamService.queryAesKey(iamAesKeyDTO,
                new Request.Options(10L, TimeUnit.SECONDS, 30L, TimeUnit.SECONDS, true));
    }

    @Override
    public IamLoginUser identityTokenRefreshTenant(IamTenantDTO iamTenantDTO) {
        log.debug("invoke iam identity token refresh tenant params:{}" , JSONUtils.toJson(iamTenantDTO));
        // 删除用户所有缓存
        try {
            // Cache removal for this token runs first. A failure there is only logged, so the
            // refresh still happens.
            IamCacheUtils.deleteAllCacheByUserToken(jedisUtils, iamBusinessCacheEnabled);
        } catch (Exception e) {
            log.error("delete cache error:{}",e);
        }
        IamAuthoredUser iamAuthoredUser = iamService.identityTokenRefreshTenant(iamTenantDTO);
        log.debug("invoke iam identity token refresh tenant response:{}" , JSONUtils.toJson(iamAuthoredUser));
        // A null reply yields a new empty IamLoginUser instead of null.
        if(!ObjectUtils.isEmpty(iamAuthoredUser)){
            return iamAuthoredUser.getAuthoredUser();
        }
        return new IamLoginUser();
    }

    @Override
    public IamLoginUser identityLogout() {
        // 删除用户所有缓存
        try {
            // Same cache cleanup as the token refresh, done before the IAM logout.
            IamCacheUtils.deleteAllCacheByUserToken(jedisUtils, iamBusinessCacheEnabled);
        } catch (Exception e) {
            log.error("delete cache error:{}",e);
        }
        return iamService.identityLogout();
    }

    /**
     * The key hashes the sid list's JSON, so lists that differ only in order or duplicates get
     * different entries.
     */
    @Override
    public Map<Long, String> batchQueryUserIdNameMap(List<Long> userIdList) {
        // 构建缓存key
        String cacheKey = String.format("iam:batchQueryUserIdNameMap:%s:%s", 
            TokenContext.getIamAuthUserContext(), 
            DigestUtils.md5Hex(JSONUtils.toJson(userIdList)));
        
        // 使用缓存执行查询
        return IamCacheUtils.executeWithGenericCache(jedisUtils, iamBusinessCacheEnabled, cacheKey, 
            new TypeReference<Map<Long, String>>() {}, iamBusinessCacheExpireTime, () -> {
            return executeBatchQueryUserIdNameMapLogic(userIdList);
        });
    }
    
    /**
     * 执行批量查询用户ID名称映射的业务逻辑
     */
    private Map<Long, String> executeBatchQueryUserIdNameMapLogic(List<Long> userIdList) {
        Map<Long,String> map = new HashMap<>();
        IamTenantUserDTO iamTenantUserDTO = IamTenantUserDTO.builder()
                .userSids(userIdList)
                .build();
        log.debug("invoke iam user info by sid params:{}",JSONUtils.toJson(iamTenantUserDTO));
        IamResult<List<IamUserByToken>> listIamResult = iamService.queryUserBySids(iamTenantUserDTO);
        log.debug("iam query user by sid info :{}",JSONUtils.toJson(listIamResult));
        List<IamUserByToken> data = listIamResult.getData();
        if(CollectionsUtils.notEmpty(data)){
            // Collectors.toMap throws IllegalStateException when two users share a sid, and
            // NullPointerException when a name is null. An empty answer leaves the map empty.
            map = data.stream().collect(Collectors.toMap(
                    IamUserByToken::getSid, IamUserByToken::getName));
        }
        return map;
    }

    private HashMap<String, String> getKeyPairMap() throws NoSuchAlgorithmException {
        // RSA with 1024-bit keys. The private key is its PKCS#8 encoding and the public key its
        // X.509 encoding, each turned into Base64 text.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair keyPair = generator.generateKeyPair();
        //获取公钥和私钥
        String privateKey = new String(Base64.encodeBase64(keyPair.getPrivate().getEncoded()));
        String publicKey = new String(Base64.encodeBase64(keyPair.getPublic().getEncoded()));
        HashMap<String, String> keyMap = new HashMap<String, String>();
        keyMap.put("privateKey",privateKey);
        keyMap.put("publicKey",publicKey);
        return keyMap;
    }

    @Override
    public QueryIamAppListVo queryIamAppListVo(Integer pageSize, Integer pageNum, String content) {
        // 构建缓存key
        Map<String, Object> cacheParams = new HashMap<>(8);
        // The key hashes a map of pageSize, pageNum and content, so a blank content still changes
        // the key even though it is not sent to IAM.
        cacheParams.put("pageSize", pageSize);
        cacheParams.put("pageNum", pageNum);
        cacheParams.put("content", content);
        
        String cacheKey = String.format("iam:queryIamAppListVo:%s:%s", 
            TokenContext.getIamAuthUserContext(), 
            DigestUtils.md5Hex(JSONUtils.toJson(cacheParams)));
        
        // 使用缓存执行查询
        return IamCacheUtils.executeWithCache(jedisUtils, iamBusinessCacheEnabled, cacheKey, QueryIamAppListVo.class, iamBusinessCacheExpireTime, () -> {
            return executeQueryIamAppListVoLogic(pageSize, pageNum, content);
        });
    }
    
    /**
     * 执行查询IAM应用列表的业务逻辑
     */
    private QueryIamAppListVo executeQueryIamAppListVoLogic(Integer pageSize, Integer pageNum, String content) {
        // 查询参数
        Map<String, Object> params = new HashMap<>(8);
        // Page values are sent as strings; a null Integer becomes the text "null".
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNum", String.valueOf(pageNum));
        if(StringUtils.isNotBlank(content)){
            params.put("content", content);
        }
        log.debug("invoke query Iam App List Vo params:{}",JSONUtils.toJson(params));
        IamResult<QueryIamAppListVo> result = iamService.queryIamAppListVo(params);
        log.debug("query Iam App List Vo params: {}",JSONUtils.toJson(result));
        QueryIamAppListVo returnValue = null;
        // Only code 200 counts as success; any other code becomes SEND_HTTP_REQUEST_ERROR.
        if (result.getCode() == 200) {
            returnValue = result.getData();
        } else {
            throw new BusinessException(Status.SEND_HTTP_REQUEST_ERROR);
        }
        return returnValue;
    }

    /**
     * 查询iam平台角色信息
     * @return 返回角色信息
     */
    @Override
    public List<IamRole> queryIamRole() {
        // 构建缓存key
        String cacheKey = String.format("iam:queryIamRole:%s", 
            TokenContext.getIamAuthUserContext());
        
        // 使用缓存执行查询
        return IamCacheUtils.executeListWithCache(jedisUtils, iamBusinessCacheEnabled, cacheKey, IamRole.class, iamBusinessCacheExpireTime, () -> {
            return executeQueryIamRoleLogic();
        });
    }
    
    /**
     * 执行查询IAM角色的业务逻辑
     */
    private List<IamRole> executeQueryIamRoleLogic() {
        // Fetches the whole role list, cached per token.
        return iamService.queryRoleList(new Request.Options(10L, TimeUnit.SECONDS, 30L, TimeUnit.SECONDS, true));
    }

    /**
     * 根据传递过来的 sid 查询对应的角色
     * @param sidList
     * @return
     */
    @Override
    public List<IamRole> queryIamRoleListBySid(List<Long> sidList) {
        // 构建缓存key
        String cacheKey = String.format("iam:queryIamRoleListBySid:%s:%s", 
            TokenContext.getIamAuthUserContext(), 
            DigestUtils.md5Hex(JSONUtils.toJson(sidList)));
        
        // 使用缓存执行查询
        return IamCacheUtils.executeListWithCache(jedisUtils, iamBusinessCacheEnabled, cacheKey, IamRole.class, iamBusinessCacheExpireTime, () -> {
            return executeQueryIamRoleListBySidLogic(sidList);
        });
    }
    
    /**
     * 执行根据SID查询IAM角色列表的业务逻辑
     */
    private List<IamRole> executeQueryIamRoleListBySidLogic(List<Long> sidList) {
        // Fetches all roles and keeps those whose sid is in sidList, in IAM's order. Example:
        // roles with sids [3, 5, 8] and sidList [8, 3] return the roles for 3 and 8, in that
        // order.
        List<IamRole> iamRoles = iamService.queryRoleList(new Request.Options(10L, TimeUnit.SECONDS, 30L, TimeUnit.SECONDS, true));
        List<IamRole> iamRoleList = new ArrayList<>();
        for(IamRole iamRole : iamRoles){
            if(sidList.contains(iamRole.getSid())){
                iamRoleList.add(iamRole);
            }
        }
        return iamRoleList;
    }

    /**
     * 修改iam角色授权
     * @param iamRoleAddOrUpdateDTO
     * @return
     */
    @Override
    public Result updateIamRole(IamRoleAddOrUpdateDTO iamRoleAddOrUpdateDTO) {
        // The IAM response is not inspected; success is returned whenever the call does not throw.
        iamService.updateIamRole(iamRoleAddOrUpdateDTO, new Request.Options(10L, TimeUnit.SECONDS, 30L, TimeUnit.SECONDS, true));
        return Result.success();
    }

    @Override
    public Result<List<IamOrgDTO>> queryOrgCascade() {
        // Not cached. Each IAM org becomes an IamOrgDTO: key becomes the department id, title the
        // department name, and parentSid the pid.
        IamDefaultOrgAspect iamDefaultOrgAspect = iamService.queryOrgCascade();
        List<IamOrg> iamOrgList = iamDefaultOrgAspect.getDefaultOrgAspect();
        if (CollectionUtils.isEmpty(iamOrgList)) {
            return Result.success(new ArrayList<>());
        }

        List<IamOrgDTO> iamOrgDTOList = new ArrayList<>();
        iamOrgList.forEach(item -> {
            IamOrgDTO iamOrgDTO = new IamOrgDTO();
            iamOrgDTO.setOrgDepartmentId(item.getKey());
            iamOrgDTO.setOrgDepartment(item.getTitle());
            iamOrgDTO.setPid(item.getParentSid());
            iamOrgDTOList.add(iamOrgDTO);
        });

        //筛选出pid=0的根菜单
        List<IamOrgDTO> levelOneMenus = iamOrgDTOList.stream().filter(
                org -> org.getPid() == 0L
        ).map((menu) -> {
            // Roots are orgs with pid 0, and each subtree is built by getChildren over the flat
            // list. Example: A (pid 0), B (pid A), C (pid B) gives [A → B → C]. An org whose
            // parent is neither 0 nor in the list appears nowhere in the tree.
            menu.setChildren(getChildren(menu, iamOrgDTOList));
            return menu;
        }).collect(Collectors.toList());
        return Result.success(levelOneMenus);
    }

    /**
     * 递归查询所有菜单的子菜单
     *
     * @param root
     * @param all
     * @return
     */
    public static List<IamOrgDTO> getChildren(IamOrgDTO root, List<IamOrgDTO> all) {

        // Scans the full list at every level, so the work grows with the square of the org count.
        // Children are the same objects held in all, and setChildren changes them in place.
        return all.stream().filter(org -> {
            //过滤出当前父级对应的子节点
            return Objects.equals(org.getPid(), root.getOrgDepartmentId());
        }).map(org -> {
            //查找当前子节点对应的子节点
            List<IamOrgDTO> childrenNext = getChildren(org, all);
            org.setChildren(childrenNext);
            return org;
        }).collect(Collectors.toList());
    }


    /**
     * 根据传递的信息查询用户基础信息列表
     * @param tenantUserReqDTO 传递的用户租户信息及用户信息
     * @return
     */
    @Override
    public Result<List<IamUserByToken>> queryTenantAuthUsers(TenantUserReqDTO tenantUserReqDTO) {
        // 构建缓存key
        String cacheKey = String.format("iam:queryTenantAuthUsers:%s:%s", 
            TokenContext.getIamAuthUserContext(), 
            DigestUtils.md5Hex(JSONUtils.toJson(tenantUserReqDTO)));
        
        // 使用缓存执行查询
        return IamCacheUtils.executeWithGenericCache(jedisUtils, iamBusinessCacheEnabled, cacheKey, 
            new TypeReference<Result<List<IamUserByToken>>>() {}, iamBusinessCacheExpireTime, () -> {
            return executeQueryTenantAuthUsersLogic(tenantUserReqDTO);
        });
    }
    
    /**
     * 执行查询租户授权用户的业务逻辑
     */
    private Result<List<IamUserByToken>> executeQueryTenantAuthUsersLogic(TenantUserReqDTO tenantUserReqDTO) {
        IamTenantUserDTO iamTenantUserDTO = new IamTenantUserDTO();
        // Only non-empty userId and userName are copied, userId as its string form. keyword is
        // always copied to userContent, even when null, and no appId is set.
        if(!ObjectUtils.isEmpty(tenantUserReqDTO.getUserId())){
            iamTenantUserDTO.setUserId(String.valueOf(tenantUserReqDTO.getUserId()));
        }
        if(!ObjectUtils.isEmpty(tenantUserReqDTO.getUserName())){
            iamTenantUserDTO.setUserName(tenantUserReqDTO.getUserName());
        }
        iamTenantUserDTO.setUserContent(tenantUserReqDTO.getKeyword());
        IamResult<IamTenantUser> iamTenantUserIamResult = iamService.queryTenantAuthUsers(iamTenantUserDTO);
        // Requires getData() to be non-null; IAM's user list is wrapped unchanged in a success
        // Result.
        List<IamUserByToken> users = iamTenantUserIamResult.getData().getList();
        return Result.success(users);
    }

}

package com.drarenor.commons.feign.client;

import com.drarenor.commons.feign.conf.IamFeignConfig;
import com.drarenor.entity.dto.iam.IamAesKeyDTO;
import com.drarenor.entity.dto.iam.IamLoginDTO;
import com.drarenor.entity.dto.iam.IamOrgAspectDTO;
import com.drarenor.entity.dto.iam.IamOrgUserDTO;
import com.drarenor.entity.dto.iam.IamRoleAddOrUpdateDTO;
import com.drarenor.entity.dto.iam.IamRoleDTO;
import com.drarenor.entity.dto.iam.IamTenantDTO;
import com.drarenor.entity.dto.iam.IamTenantUserDTO;
import com.drarenor.entity.dto.iam.IamUserDTO;
import com.drarenor.entity.model.iam.IamAesPublicKy;
import com.drarenor.entity.model.iam.IamAnalyzeToken;
import com.drarenor.entity.model.iam.IamAssociationUserInRole;
import com.drarenor.entity.model.iam.IamAuthoredUser;
import com.drarenor.entity.model.iam.IamDefaultOrgAspect;
import com.drarenor.entity.model.iam.IamLoginUser;
import com.drarenor.entity.model.iam.IamOrgAspect;
import com.drarenor.entity.model.iam.IamPermissionUser;
import com.drarenor.entity.model.iam.IamPublicKey;
import com.drarenor.entity.model.iam.IamResult;
import com.drarenor.entity.model.iam.IamRole;
import com.drarenor.entity.model.iam.IamTenant;
import com.drarenor.entity.model.iam.IamTenantUser;
import com.drarenor.entity.model.iam.IamUserByToken;
import com.drarenor.entity.model.iam.IamUserTenantList;
import com.drarenor.entity.vo.iam.QueryIamAppListVo;

import feign.Request;

import java.util.List;
import java.util.Map;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.cloud.client.ConditionalOnDiscoveryEnabled;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * iam接口
 **/
@ConditionalOnDiscoveryEnabled
@ConditionalOnProperty(name = "iam.feign.enable", havingValue = "true")
@FeignClient(contextId = "iam-service", value = "iam-service",
        url = "${iam.feign.url}", configuration = IamFeignConfig.class)
public interface IamService {

    /**
     * 用户token 通过accessToken解析出用户信息
     *
     * @return 用户信息
     */
    @GetMapping("${iam.api.query-user-info-by-user-token}")
    @ResponseBody
    IamUserByToken queryIamUserInfoByUserToken();

    /**
     * 鉴权token
     *
     * @return 应用鉴权Token信息 identity token 解析后的用户信息
     */
    @PostMapping("${iam.api.identity-token-analyze}")
    @ResponseBody
    IamAnalyzeToken identityTokenAnalyze();

    /**
     * 登录
     *
     * @param iamLoginDTO 登录请求
     * @return 登录信息
     */
    @PostMapping("${iam.api.login}")
    @ResponseBody
    IamLoginUser login(@RequestBody IamLoginDTO iamLoginDTO, Request.Options options);

    /**
     * 公钥接口
     *
     * @return 公钥
     */
    @GetMapping("${iam.api.query-public-key}")
    @ResponseBody
    IamPublicKey queryPublicKey(Request.Options options);

    /**
     * aes公共接口
     *
     * @param iamAesKeyDTO 入参
     * @return aes解密公钥
     */
    @PostMapping("${iam.api.query-aes-key}")
    @ResponseBody
    IamAesPublicKy queryAesKey(@RequestBody IamAesKeyDTO iamAesKeyDTO, Request.Options options);

    /**
     * 查询租户授权用户列表
     *
     * @param iamTenantUserDTO 入参
     * @return 租户授权用户信息
     */
    @PostMapping("${iam.api.query-tenant-auth-users}")
    @ResponseBody
    IamResult<IamTenantUser> queryTenantAuthUsers(@RequestBody IamTenantUserDTO iamTenantUserDTO);

    /**
     * 查询用户权限
     *
     * @return 用户权限信息
     */
    @PostMapping("${iam.api.query-user-permission}")
    @ResponseBody
    IamPermissionUser queryUserPermission(Request.Options options);

    /**
     * getAppInfo
     *
     * @param iamTenantId
     * @return 应用基础信息 appName为空
     */
    @GetMapping("${iam.api.query-tenant-apps}")
    @ResponseBody
    List<IamTenant> queryTenantApps(@PathVariable String iamTenantId);

    /**
     * 查询 租户、应用、用户、角色、租户角色关联、用户角色关联
     *
     * @param iamRoleDTO 入参
     * @return 用户角色关联信息 跟租户ID、应用、用户、角色相关的租户角色关联、用户角色关联
     */
    @PostMapping("${iam.api.query-association-userinrole}")
    @ResponseBody
    List<IamAssociationUserInRole> queryAssociationUserInRole(@RequestBody IamRoleDTO iamRoleDTO);

    /**
     * 查询组织切面信息
     *
     * @param iamOrgAspectDTO 入参
     * @return 组织切面信息
     */
    @PostMapping("${iam.api.query-org-aspect}")
    @ResponseBody
    List<IamOrgAspect> queryOrgAspect(@RequestBody IamOrgAspectDTO iamOrgAspectDTO);

    /**
     * 查询用户所在组织
     *
     * @param iamOrgUserDTO 入参
     * @return 用户所在组织信息
     */
    @PostMapping("${iam.api.query-org-userinorg}")
    @ResponseBody
    List<IamOrgAspect> queryOrgUserInOrg(@RequestBody IamOrgUserDTO iamOrgUserDTO);

    /**
     * 查询 获取 tenantID 下面的所有 运营租户
     *
     * @param iamTenantId 入参
     * @return 返回运营租户信息
     */
    @PostMapping("${iam.api.query-tenant}")
    @ResponseBody
    List<IamTenant> queryTenantInfo(@RequestParam String iamTenantId, Request.Options options);

    /**
     * 查询 sid 获取用户信息
     *
     * @param iamTenantUserDTO 入参
     * @return 用户基础信息
     */
    @PostMapping("${iam.api.query-user-by-sids}")
    @ResponseBody
    IamResult<List<IamUserByToken>> queryUserBySids(@RequestBody IamTenantUserDTO iamTenantUserDTO);

    /**
     * 查询 sid 获取用户信息
     *
     * @param iamTenantUserDTO 入参
     * @return
     */
    @PostMapping("${iam.api.query-user-by-sids}")
    @ResponseBody
    Object queryUserBySidsResultObject(@RequestBody IamTenantUserDTO iamTenantUserDTO);

    /**
     * 刷新租户
     *
     * @param iamTenantDTO 入参
     * @return 刷新租户之后的token
     */
    @PostMapping("${iam.api.identity-token-refresh-tenant}")
    @ResponseBody
    IamAuthoredUser identityTokenRefreshTenant(@RequestBody IamTenantDTO iamTenantDTO);

    /**
     * 登出
     *
     * @return 登出之后返回信息
     */
    @PostMapping("${iam.api.identity-logout}")
    @ResponseBody
    IamLoginUser identityLogout();

    /**
     * 查询 着用户邮箱查询所有租户，以及授权状态
     *
     * @param iamUserDTO 入参
     * @return 用户所有租户信息
     */
    @PostMapping("${iam.api.query-user-email-tenants-auth}")
    @ResponseBody
    IamResult<IamUserTenantList> queryUserEmailTenantsAuth(@RequestBody IamUserDTO iamUserDTO);

    /**
     * 用户登录 内部token
     *
     * @param iamLoginDTO 登录请求
     * @return 登录信息
     */
    @PostMapping("${iam.api.internal-login}")
    @ResponseBody
    IamLoginUser internalLogin(@RequestBody IamLoginDTO iamLoginDTO, Request.Options options);

    /**
     * 获取可使用应用列表
     *
     * @param paramMap 请求参数
     * @return 返回返回信息
     */
    @PostMapping("${iam.api.query-app-list}")
    @ResponseBody
    IamResult<QueryIamAppListVo> queryIamAppListVo(@RequestBody Map<String, Object> paramMap);

    /**
     * 查询只有查询租户的信息
     *
     * @param tenantId 租户Id
     * @return
     */
    @PostMapping("${iam.api.query-tenant-info-by-sid}")
    @ResponseBody
    IamLoginUser queryTenantInfoBySid(@PathVariable Long tenantId);

    /**
     * 角色列表查询 IAM
     *
     * @return 角色列表
     */
    @GetMapping("${iam.api.query-role}")
    @ResponseBody
    List<IamRole> queryRoleList(Request.Options options);

    /**
     * iam角色同步
     *
     * @param iamRoleAddOrUpdateDTO
     */
    @PostMapping("${iam.api.update-role}")
    @ResponseBody
    void updateIamRole(IamRoleAddOrUpdateDTO iamRoleAddOrUpdateDTO, Request.Options options);

    /**
     * 将能查询出来的组织和组织成员和下面的人员递归查询出来 自顶向下 深度优先 组织架构
     *
     * @return 组织架构
     */
    @GetMapping("${iam.api.org-cascade}")
    @ResponseBody
    IamDefaultOrgAspect queryOrgCascade();

}

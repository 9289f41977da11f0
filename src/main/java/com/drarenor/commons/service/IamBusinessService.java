package com.drarenor.commons.service;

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
import com.drarenor.entity.dto.iam.TenantUserReqDTO;
import com.drarenor.entity.enums.commons.UserType;
import com.drarenor.entity.model.commons.Result;
import com.drarenor.entity.model.iam.IamAesPublicKy;
import com.drarenor.entity.model.iam.IamAnalyzeToken;
import com.drarenor.entity.model.iam.IamAssociationUserInRole;
import com.drarenor.entity.model.iam.IamLoginUser;
import com.drarenor.entity.model.iam.IamOrgAspect;
import com.drarenor.entity.model.iam.IamPermissions;
import com.drarenor.entity.model.iam.IamPublicKey;
import com.drarenor.entity.model.iam.IamResult;
import com.drarenor.entity.model.iam.IamRole;
import com.drarenor.entity.model.iam.IamTenant;
import com.drarenor.entity.model.iam.IamTenantUser;
import com.drarenor.entity.model.iam.IamUserByToken;
import com.drarenor.entity.model.iam.IamUserTenantList;
import com.drarenor.entity.model.user.UserInfo;
import com.drarenor.entity.vo.iam.QueryIamAppListVo;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * 用户中心接口
 *
 */
public interface IamBusinessService {

    /**
     * 根据名称内容查询用户列表
     *
     * @param dto Iam用户dto
     * @return 用户列表
     */
    List<UserInfo> queryUserInfoByNameContent(final IamTenantUserDTO dto);

    /**
     * 根据名称内容查询用户结果
     *
     * @param dto Iam用户dto
     * @return Iam用户dto结果
     */
    IamResult<IamTenantUser> queryUserInfoByNameContentResult(final IamTenantUserDTO dto);

    /**
     * 查询指定应用ID的用户列表结果
     *
     * @param dto Iam用户dto
     * @return Iam用户dto结果
     */
    IamResult<IamTenantUser> querySpecifyAppIdUserList(final IamTenantUserDTO dto);

    /**
     * 根据用户名查询用户信息
     *
     * @param username 用户名
     * @return 用户信息
     */
    Optional<UserInfo> queryUserInfoByName(final String username);

    /**
     * 根据名称获取用户基础SId
     *
     * @param username 用户名
     * @param userBaseSIdDTO 获取用户基础SidDto
     * @return 是否为空
     */
    boolean checkUserSidByNameIsEmpty(final String username, final IamUserBaseSIdDTO userBaseSIdDTO);

    /**
     * 根据用户ID查询用户信息
     *
     * @param userSid 用户ID
     * @return 用户信息
     */
    Optional<UserInfo> queryUserInfoBySid(final Long userSid);

    /**
     * 根据用户SID列表查询用户信息列表
     *
     * @param userSidList 用户SID列表
     * @return 用户信息列表
     */
    List<UserInfo> queryBatchUserInfoBySidList(final List<Long> userSidList);

    /**
     * 登录系统
     *
     * @param dto 登录请求参数dto
     * @return 登录信息
     */
    IamLoginUser login(final IamLoginDTO dto);

    /**
     * 判断当前用户是否为Admin
     *
     * @return true:是，  false:否
     */
    boolean isAdmin();

    /**
     * 判断当前用户是否为Admin用户类型
     *
     * @return 用户类型
     */
    UserType isAdminUserType();

    /**
     * 查询用户的权限
     *
     * @return 用户权限信息
     */
    List<IamPermissions> queryUserPermissionAll();

    IamUserTenantList queryUserEmailTenantsAuth(final String account);

    /**
     * 查询租户应用信息
     *
     * @return 租户应用信息列表
     */
    List<IamTenant> queryTenantApps();

    /**
     * 根据租户SID获取租户应用
     *
     * @param tenantSid 租户sid
     * @return 租户应用
     */
    IamTenant queryTenantBySid(final Long tenantSid);

    /**
     * 根据租户号查询租户
     *
     * @param tenantId 租户id
     * @return 租户应用
     */
    IamTenant queryTenantById(final String tenantId);

    /**
     * 替换掉租户号前缀和后缀
     *
     * @param tenantId 租户id
     * @return 裁剪前缀和后缀的租户号
     */
    String replaceTenantIdPrefixAndSuffix(String tenantId);

    /**
     * 根据方面转换查询组织列表
     *
     * @param orgAspectDTO iam机构方面转换DTO
     * @return 组织列表
     */
    List<IamOrgAspect> queryOrgAspect(IamOrgAspectDTO orgAspectDTO);

    /**
     * 查询机构内的部门
     *
     * @param dto iam组织用户dto
     * @return 机构内的部门
     */
    List<IamOrgAspect> queryOrgUserInOrg(final IamOrgUserDTO dto);

    /**
     * 查询租户信息
     *
     * @return tenant
     */
    List<IamTenant> queryTenantInfo();

    /**
     * 使用内部方法登录
     *
     * @param dto 登录dto
     * @return IamLoginUser
     */
    IamLoginUser innerLogin(final LoginDTO dto);

    IamLoginUser iamInternalLogin(final IamLoginDTO dto);

    /**
     * 从iam获取组装过的登录用户信息
     *
     * @param dto 登录dto
     * @return LoginDTO
     */
    LoginDTO getIamLoginParam(final LoginDTO dto);

    /**
     * iam用户信息
     *
     * @return Result
     */
    Result<IamUserByToken> queryIamUserInfoByUserToken();

    /**
     * 调用iam上下文
     *
     * @return IamAnalyzeToken
     */
    IamAnalyzeToken identityTokenAnalyze();

    /**
     * 查询角色关联用户信息
     *
     * @param dto iam 角色dto
     * @return {@link List< IamAssociationUserInRole>}
     */
    List<IamAssociationUserInRole> queryAssociationUserInRole(final IamRoleDTO dto);

    /**
     *  iam获取public key
     * @return {@link IamPublicKey}
     */
    IamPublicKey queryPublicKey();

    /**
     * iam获取aes密钥接口
     * @param aesKeyDTO aes密钥请求dto
     * @return iam公钥 {@link IamAesPublicKy}
     */
    IamAesPublicKy queryAesKey(IamAesKeyDTO aesKeyDTO);

    /**
     * 调用iam换租登录
     * @param tenantDTO {@link IamTenantDTO}
     * @return 登录用户信息 {@link IamLoginUser}
     */
    IamLoginUser identityTokenRefreshTenant(IamTenantDTO tenantDTO);


    IamLoginUser identityLogout();

    /**
     * 批量查询用户信息
     *
     * @param user 用户id列表
     * @return Map<Long, String>
     */
    Map<Long, String> batchQueryUserIdNameMap(List<Long> user);

    /**
     * 分页查询应用信息结果
     * @param page 当前页数
     * @param size 每页数量
     * @param keyword 查询关键字
     * @return 查询应用信息结果
     */
    QueryIamAppListVo queryIamAppListVo(Integer page, Integer size, String keyword);

    /**
     * 查询所有角色
     * @return 所有角色列表
     */
    List<IamRole> queryIamRole();

    /**
     * 使用角色sid列表去做匹配
     * @param roleSidList 角色sid列表
     * @return 匹配结果
     */
    List<IamRole> queryIamRoleListBySid(List<Long> roleSidList);

    /**
     * 更新iam角色
     * @param dto 角色新增或更新dto
     * @return 更新结果
     */
    Result updateIamRole(IamRoleAddOrUpdateDTO dto);

    /**
     * IAM查询集团机构
     * @return IAM机构
     */
    Result<List<IamOrgDTO>> queryOrgCascade();

    /**
     * 调用IAM查询租户下用户列表
     * @param dto 租户用户请求dto
     * @return Result<List<IamUserByToken>>   用户信息
     */
    Result<List<IamUserByToken>> queryTenantAuthUsers(TenantUserReqDTO dto);

    /**
     * 根据用户sid查询用户信息
     * @param userSid 用户sid
     * @return IamTenantUser
     */

    IamTenantUser queryUserEmailTenantsBySid(String userSid);

    IamTenantUser queryUserInfoByUserId(String sid);
}

/*
 * Checks IamBusinessService login, user, organisation and role lookups against a local IamServer
 * fed from directory.json, plus the tenant-id rewriting rules. Both password login through
 * innerLogin and internal login through IamLoginDTO.innerLogin put the token into TokenContext and
 * the user into UserInfoContext. Later lookups in the same test then run as that user. Request
 * counts from iam.hits on an API path show whether a call reached the server. The per-class
 * lifecycle lets the non-static @BeforeAll take the server URL as a @Value parameter.
 */
package com.drarenor.commons.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarenor.commons.context.IamUserCacheContext;
import com.drarenor.commons.context.TokenContext;
import com.drarenor.commons.context.UserInfoContext;
import com.drarenor.commons.exceptions.BusinessException;
import com.drarenor.commons.exceptions.IamException;
import com.drarenor.commons.service.IamBusinessService;
import com.drarenor.entity.dto.commons.LoginDTO;
import com.drarenor.entity.dto.iam.IamLoginDTO;
import com.drarenor.entity.dto.iam.IamOrgDTO;
import com.drarenor.entity.dto.iam.IamTenantUserDTO;
import com.drarenor.entity.enums.commons.UserType;
import com.drarenor.entity.enums.status.Status;
import com.drarenor.entity.model.iam.IamLoginUser;
import com.drarenor.entity.model.iam.IamRole;
import com.drarenor.entity.model.iam.user.IamBaseCreateUser;
import com.drarenor.entity.model.user.UserInfo;
import com.drarenor.stubs.iam.IamServer;

import java.net.URI;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.util.ReflectionTestUtils;

@SpringBootTest
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class IamBusinessServiceImplTest {

    @Autowired
    private IamBusinessService iamBusinessService;

    private IamServer iam;

    @BeforeAll
    void startStandIn(@Value("${iam.feign.url}") String url) throws Exception {
        iam = IamServer.start(URI.create(url).getPort(), Path.of("stubs/iam/directory.json"));
    }

    @AfterAll
    void stopStandIn() {
        iam.stop();
    }

    /**
     * Sends the MD5 hex of the plain password, the form the login request carries.
     */
    private static LoginDTO login(String user, String password) {
        return LoginDTO.builder().userName(user).md5UserPassword(DigestUtils.md5Hex(password)).build();
    }

    @Test
    void passwordLoginGivesTokenAndUserType() {
        // Password login also fills the thread's token and user contexts, which the following
        // assertions read.
        IamLoginUser alice = iamBusinessService.innerLogin(login("alice", "alice-pass"));
        assertFalse(alice.getToken().isBlank());
        assertEquals(UserType.ADMIN_USER, alice.getUserType());
        assertEquals(alice.getToken(), TokenContext.getIamAuthUserContext());
        assertEquals(1001L, UserInfoContext.getContext().getTenantId());

        IamLoginUser bob = iamBusinessService.innerLogin(login("bob", "bob-pass"));
        assertEquals(UserType.GENERAL_USER, bob.getUserType());
        // A second login replaces the context user, so UserInfoContext now reports bob.
        assertEquals("bob", UserInfoContext.getContext().getUserName());
    }

    @Test
    void wrongPasswordIsRefused() {
        IamException e = assertThrows(IamException.class, () -> iamBusinessService.innerLogin(login("alice", "bob-pass")));
        // The server's refusal surfaces as an IamException with status 500 and the server's
        // message.
        assertEquals(500, e.getStatus());
        assertEquals("wrong user id or password", e.getMessage());
    }

    @Test
    void failedKeyExchangeSendsNoLogin(@Value("${iam.api.login}") String loginPath) {
        // No password to encrypt: the key exchange fails and no login request is sent.
        int logins = iam.hits(loginPath);
        BusinessException e = assertThrows(BusinessException.class,
                () -> iamBusinessService.innerLogin(LoginDTO.builder().userName("alice").build()));
        assertEquals(Status.AUTHENTICATION_FAIL.getMsg(), e.getMessage());
        // The login path count is unchanged, so the failure happened before any login request was
        // sent.
        assertEquals(logins, iam.hits(loginPath));
    }

    @Test
    void internalLoginMakesAnAdmin() {
        // Signs in without a password. The tenant id comes back in full form, with the configured
        // dmp_ prefix and _t suffix.
        IamLoginUser carol = IamLoginDTO.innerLogin(1001L, "carol", null);
        assertEquals(UserType.ADMIN_USER, carol.getUserType());
        assertEquals("dmp_acme_t", carol.getTenantId());
        assertEquals(UserType.ADMIN_USER, UserInfoContext.getContext().getUserType());
        assertEquals(carol.getToken(), TokenContext.getIamAuthUserContext());
    }

    @Test
    void usersAreFoundBySidsAndByNameContentWithinTheTenant() {
        IamLoginDTO.innerLogin(1001L, "bob", null);
        // Sid 5005 gives no entry. The other two come back in the order asked, each with a name
        // and a user type.
        List<UserInfo> bySids = iamBusinessService.queryBatchUserInfoBySidList(List.of(5001L, 5002L, 5005L));
        assertEquals(List.of("Alice Wang:ADMIN_USER", "Bob Li:GENERAL_USER"),
                bySids.stream().map(u -> u.getUserName() + ":" + u.getUserType()).collect(Collectors.toList()));

        List<UserInfo> byContent = iamBusinessService.queryUserInfoByNameContent(
                IamTenantUserDTO.builder().userContent("wang").build());
        // Content search for 'wang' returns sids 5001 and 5003, whose names (Alice Wang, and Carol
        // Wang in the next test) contain Wang.
        assertEquals(List.of(5001L, 5003L), byContent.stream().map(UserInfo::getSid).collect(Collectors.toList()));
    }

    @Test
    void creatorNameIsLookedUpOnceThenKeptInMemory(@Value("${iam.api.query-user-by-sids}") String sidsPath) {
        IamLoginDTO.innerLogin(1001L, "alice", null);
        // Snapshot of the sid lookup count, taken before the creator name is resolved.
        int before = iam.hits(sidsPath);
        IamBaseCreateUser created = new IamBaseCreateUser();
        created.setCreateUser(5003L);
        assertEquals("Carol Wang", created.getCreateName());
        assertEquals("Carol Wang", IamUserCacheContext.queryUserNameByCache(5003L));
        // getCreateName resolves sid 5003 through the server, and the IamUserCacheContext lookup
        // is answered from memory, so the count grows by exactly one.
        assertEquals(before + 1, iam.hits(sidsPath));
    }

    @Test
    void organisationsComeBackAsATree() {
        IamLoginDTO.innerLogin(1001L, "alice", null);
        // queryOrgCascade wraps the tree in its data field. The expected tree has one root with
        // two children, and only Sales has a child of its own.
        List<IamOrgDTO> roots = iamBusinessService.queryOrgCascade().getData();
        assertEquals(1, roots.size());
        assertEquals("Acme group", roots.get(0).getOrgDepartment());
        List<IamOrgDTO> children = roots.get(0).getChildren();
        assertEquals(List.of("Sales", "Research"), children.stream().map(IamOrgDTO::getOrgDepartment).collect(Collectors.toList()));
        assertEquals("Sales East", children.get(0).getChildren().get(0).getOrgDepartment());
        // A leaf carries an empty children list, not null.
        assertEquals(List.of(), children.get(1).getChildren());
    }

    @Test
    void rolesAreFilteredBySid() {
        IamLoginDTO.innerLogin(1001L, "alice", null);
        // Unknown sid 2999 is dropped, and the remaining roles keep the requested order.
        List<IamRole> roles = iamBusinessService.queryIamRoleListBySid(List.of(2001L, 2003L, 2999L));
        assertEquals(List.of(2001L, 2003L), roles.stream().map(IamRole::getSid).collect(Collectors.toList()));
    }

    @Test
    void tenantIdRulesPerEnvironment() {
        // application.yml: dmp.env dev, prefix dmp_, suffix _t, white demo
        assertEquals("acme", iamBusinessService.replaceTenantIdPrefixAndSuffix("dmp_acme_t"));
        assertEquals("", iamBusinessService.replaceTenantIdPrefixAndSuffix("acme"));

        // hw_demo passes only the white-listed name demo, unchanged; any other name gives an empty
        // string.
        assertEquals("demo", rules("hw_demo").replaceTenantIdPrefixAndSuffix("demo"));
        assertEquals("", rules("hw_demo").replaceTenantIdPrefixAndSuffix("acme"));
        // hw_prod refuses even a prefixed name, hw_test passes a plain name through, and local
        // leaves the full name untouched.
        assertEquals("", rules("hw_prod").replaceTenantIdPrefixAndSuffix("dmp_acme_t"));
        assertEquals("acme", rules("hw_test").replaceTenantIdPrefixAndSuffix("acme"));
        assertEquals("dmp_acme_t", rules("local").replaceTenantIdPrefixAndSuffix("dmp_acme_t"));
    }

    /**
     * Builds the impl outside Spring and sets the four rule fields by reflection, so each
     * environment can be tried without a new context. Only the rule method is called on it, since
     * nothing else is injected.
     */
    private static IamBusinessServiceImpl rules(String env) {
        IamBusinessServiceImpl impl = new IamBusinessServiceImpl();
        ReflectionTestUtils.setField(impl, "dmpEnv", env);
        ReflectionTestUtils.setField(impl, "dmpTenantNameRulePrefix", "dmp_");
        ReflectionTestUtils.setField(impl, "dmpTenantNameRuleSuffix", "_t");
        ReflectionTestUtils.setField(impl, "dmpTenantNameRuleWhite", "demo");
        return impl;
    }
}

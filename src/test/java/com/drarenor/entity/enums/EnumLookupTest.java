/*
 * Covers the static lookup methods of several enums and what each does when nothing matches: some
 * return null, some throw a translated message, and some fall back to a default. The Spring
 * context supplies the message source behind the translated messages. The file also checks
 * code-to-code mappings between enums, and that MyBatis-Plus stores DataAuditEnum by its own code
 * over an in-memory H2 connection.
 */
package com.drarenor.entity.enums;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.baomidou.mybatisplus.core.handlers.MybatisEnumTypeHandler;
import com.drarenor.commons.exceptions.BusinessException;
import com.drarenor.entity.enums.approval.approvalflow.ApprovalFlowStatusEnum;
import com.drarenor.entity.enums.auditService.DataAuditEnum;
import com.drarenor.entity.enums.dataDev.ClassificationType;
import com.drarenor.entity.enums.dataAsset.asset.AssetType;
import com.drarenor.entity.enums.dataDev.ReleaseState;
import com.drarenor.entity.enums.dataModel.table.TDapModelTableApiNodeTypeEnum;
import com.drarenor.entity.enums.dataQuality.DataQualityMonitorWarningType;
import com.drarenor.entity.enums.dataQuality.DataQualityWarningType;
import com.drarenor.entity.enums.dataService.api.ApiType;
import com.drarenor.entity.enums.dataSource.DbType;
import com.drarenor.entity.enums.knowledgeBase.KnowledgeAppListEnum;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * 枚举的静态查找与未知编码的报错信息 (经启动后的应用的 message source)
 */
@SpringBootTest
class EnumLookupTest {

    @Test
    void nameAndDescLookupsGiveNullWhenNothingMatches() {
        // code maps a constant name to its code and gives null for null or for a desc.
        assertEquals(1, ApprovalFlowStatusEnum.code("APPROVAL_FLOW_STATUS_EFFICIENT"));
        assertNull(ApprovalFlowStatusEnum.code(null));
        assertNull(ApprovalFlowStatusEnum.code("生效"));
        // of works the other way, taking a desc and giving null when handed a constant name.
        assertEquals(ApprovalFlowStatusEnum.APPROVAL_FLOW_STATUS_CEASE, ApprovalFlowStatusEnum.of("停止"));
        assertNull(ApprovalFlowStatusEnum.of("APPROVAL_FLOW_STATUS_CEASE"));
    }

    @Test
    void unknownCodeIsRefusedWithTheTranslatedMessage() {
        assertEquals(ApprovalFlowStatusEnum.APPROVAL_FLOW_STATUS_EFFICIENT, ApprovalFlowStatusEnum.fromCode(1));
        // fromCode throws IllegalArgumentException with the translated invalid-code message.
        assertEquals("invalid code: 7",
                assertThrows(IllegalArgumentException.class, () -> ApprovalFlowStatusEnum.fromCode(7)).getMessage());

        assertEquals(ApiType.GUIDE, ApiType.of(0));
        // ApiType.of treats a null code, which gives BusinessException, apart from an unknown
        // code, which gives IllegalArgumentException under another message key.
        assertEquals("apiType is empty", assertThrows(BusinessException.class, () -> ApiType.of(null)).getMessage());
        assertEquals("invalid parameter: 5",
                assertThrows(IllegalArgumentException.class, () -> ApiType.of(5)).getMessage());
    }

    @Test
    void codeOrdinalAndDefaultLookups() {
        // of 按编码, indexOf 按声明位置: 16 号编码是 MINDSDB, 第 16 个常量是 STANDARD
        assertEquals(DbType.MINDSDB, DbType.of(16));
        assertEquals(DbType.STANDARD, DbType.indexOf(16));
        // An unknown code gives null rather than an exception.
        assertNull(DbType.of(99));
        // getEnum 有按声明位置的, 也有未知编码回落到默认值的
        assertEquals(ReleaseState.ONLINE, ReleaseState.getEnum(1));
        // ReleaseState.getEnum(2) gives null, while ClassificationType.getEnum maps the unknown
        // code 9 to DATA_MINING.
        assertNull(ReleaseState.getEnum(2));
        assertEquals(ClassificationType.DATA_QUALITY, ClassificationType.getEnum(3));
        assertEquals(ClassificationType.DATA_MINING, ClassificationType.getEnum(9));
    }

    @Test
    void valueOfUpperTakesTheUpperCaseDesc() {
        // Only the exact upper-case desc matches; lower case and blank both give null.
        assertEquals(DbType.KINGBASEES, DbType.valueOfUpper("KINGBASEES"));
        assertNull(DbType.valueOfUpper("kingbasees"));
        assertNull(DbType.valueOfUpper(" "));
    }

    @Test
    void knowledgeAppCodeListsMapToDescs() {
        // getAllCode joins every code with commas. getDescByCode skips parts matching no code and
        // keeps the input order, so '2, x,9,1' gives the desc of 2 and then of 1.
        assertEquals("1,2", KnowledgeAppListEnum.getAllCode());
        assertEquals("AI 质量检测,AI 问答小助手", KnowledgeAppListEnum.getDescByCode("2, x,9,1"));
        // Blank input gives an empty string, not null.
        assertEquals("", KnowledgeAppListEnum.getDescByCode(" "));
    }

    @Test
    void codesMapToOtherEnumsCodes() {
        // 模型/表/API 节点编码 1/2/3 对应资产编码 2/1/3
        assertEquals(AssetType.ASSET_MODEL.getCode(), TDapModelTableApiNodeTypeEnum.fromCode(1).convertToAssetCode());
        assertEquals(AssetType.ASSET_TABLE.getCode(), TDapModelTableApiNodeTypeEnum.TABLE.convertToAssetCode());
        // 监控告警设置 -> 覆盖的告警类型编码; 未知设置同 NONE
        assertArrayEquals(new int[] {DataQualityWarningType.EXCEPTION.getCode(), DataQualityWarningType.NORMAL.getCode()},
                DataQualityMonitorWarningType.of(3));
        // Setting 3 covers both EXCEPTION and NORMAL. Unknown setting 9 gives an empty array.
        assertArrayEquals(new int[0], DataQualityMonitorWarningType.of(9));
    }

    @Test
    void auditActionIsStoredAndReadBackByItsOwnCode() throws Exception {
        // The handler binds the enum, and CAST(? AS INT) echoes the bound value as an integer
        // column. The round trip only returns the same constant if the value stored is an integer
        // code that maps back to it.
        MybatisEnumTypeHandler<DataAuditEnum> handler = new MybatisEnumTypeHandler<>(DataAuditEnum.class);
        try (Connection c = DriverManager.getConnection("jdbc:h2:mem:audit");
             PreparedStatement select = c.prepareStatement("SELECT CAST(? AS INT) AS action")) {
            handler.setParameter(select, 1, DataAuditEnum.DATASERVICE_API_DELETE, null);
            try (ResultSet rs = select.executeQuery()) {
                // Moves to the single row the SELECT returns before the handler reads from it.
                rs.next();
                assertEquals(DataAuditEnum.DATASERVICE_API_DELETE, handler.getResult(rs, "action"));
            }
        }
    }
}

package com.drarenor.commons.processor.audit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mock;

import com.drarenor.commons.context.UserInfoContext;
import com.drarenor.entity.dto.auditService.TDapDataAuditAddDTO;
import com.drarenor.entity.enums.auditService.DataAuditEnum;
import com.drarenor.entity.model.user.UserInfo;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The audit record built by the interface's default method (it has no implementors here, so a
 * Mockito instance runs the default method as written).
 */
class DataAuditBaseProcessorTest {

    private final DataAuditBaseProcessor processor = mock(DataAuditBaseProcessor.class, CALLS_REAL_METHODS);

    @AfterEach
    void clearUser() {
        UserInfoContext.clearContext();
    }

    @Test
    void recordCarriesTheCurrentUserAndTheOperation() {
        UserInfo user = new UserInfo();
        user.setTenantId(9001L);
        user.setSid(42L);
        user.setIp("127.0.0.1");
        UserInfoContext.setContext(user);

        TDapDataAuditAddDTO dto = processor.buildTDapDataAuditAddDTO(DataAuditEnum.ASSETS_TABLE_UPDATE);
        assertEquals(9001L, dto.getTenantId());
        assertEquals(42L, dto.getCreateId());
        assertEquals("127.0.0.1", dto.getOperateIp());
        assertEquals(20, dto.getOperateModule());
        assertEquals(216, dto.getOperateBehavior());
        assertEquals(1, dto.getHazardLevel());
    }

    /**
     * UserInfoContext.getContext gives an empty user when none is set, so the record is built with
     * the operation only (the method's null check never fires).
     */
    @Test
    void withoutCurrentUserTheRecordHasNoTenantOrOperator() {
        TDapDataAuditAddDTO dto = processor.buildTDapDataAuditAddDTO(DataAuditEnum.UDF_DELETE);
        assertNull(dto.getTenantId());
        assertNull(dto.getCreateId());
        assertNull(dto.getOperateIp());
        assertEquals(19, dto.getOperateModule());
        assertEquals(202, dto.getOperateBehavior());
        assertEquals(2, dto.getHazardLevel());
    }
}

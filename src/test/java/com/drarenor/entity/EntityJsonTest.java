/*
 * Serialises and parses entities with the Spring ObjectMapper and with fastjson, checking how enum
 * fields are written and read. The expected JSON shows some enums written by code and others by
 * name. Unknown codes fail with the translated invalid-code message inside a JsonMappingException.
 * The later tests use no JSON and only call static rule checks and builders.
 */
package com.drarenor.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarenor.entity.dto.dataModel.model.TDapModelLinkVO;
import com.drarenor.entity.dto.dataModel.table.DsTableInfoDto;
import com.drarenor.entity.dto.llm.LlmWorkflowsDTO;
import com.drarenor.entity.enums.approval.approvalflow.ApprovalFlowStatusEnum;
import com.drarenor.entity.enums.asset.AssetCodePrefixEnum;
import com.drarenor.entity.enums.assignment.AssignmentTaskType;
import com.drarenor.entity.enums.dataDev.OperatorNodeTypeEnum;
import com.drarenor.entity.enums.dataDev.TaskType;
import com.drarenor.entity.enums.dataModel.table.LatitudeMeasurementEnum;
import com.drarenor.entity.enums.dataSource.DbType;
import com.drarenor.entity.enums.webSocket.WebSocketMessageType;
import com.drarenor.entity.model.assignment.TDsOperatorNode;
import com.drarenor.entity.model.dataModel.table.field.TDapField;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Date;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * 实体类的 JSON 编解码 (枚举的 @JsonValue/@JsonCreator, fastjson 注解) 与枚举自带的判断规则
 */
@SpringBootTest
class EntityJsonTest {

    @Autowired
    private ObjectMapper objectMapper;

    @Test
    void enumCodesRoundTripInsideEntities() throws Exception {
        TDapField field = new TDapField();
        field.setName("amount");
        field.setLatitudeMeasurement(LatitudeMeasurementEnum.MEASUREMENT);
        String json = objectMapper.writeValueAsString(field);
        // MEASUREMENT is written as its code 2, and reading the JSON maps 2 back to the same
        // constant.
        assertTrue(json.contains("\"latitudeMeasurement\":2"), json);
        assertEquals(LatitudeMeasurementEnum.MEASUREMENT, objectMapper.readValue(json, TDapField.class).getLatitudeMeasurement());

        TDsOperatorNode node = TDsOperatorNode.builder().nodeId("n2").preNodes("n1")
                .operatorType(OperatorNodeTypeEnum.ONE_HOT_CODE).createTime(new Date(0)).build();
        json = objectMapper.writeValueAsString(node);
        // The operator type is written by name. Date(0) is formatted as wall-clock time in a zone
        // eight hours ahead of UTC, and the whole node must read back equal.
        assertTrue(json.contains("\"operatorType\":\"ONE_HOT_CODE\"") && json.contains("\"createTime\":\"1970-01-01 08:00:00\""), json);
        assertEquals(node, objectMapper.readValue(json, TDsOperatorNode.class));
    }

    @Test
    void unknownCodeInJsonIsRefusedWithTheTranslatedMessage() {
        JsonMappingException e = assertThrows(JsonMappingException.class,
                () -> objectMapper.readValue("{\"latitudeMeasurement\":5}", TDapField.class));
        // The translated message of the underlying failure is carried inside the Jackson message.
        assertTrue(e.getMessage().contains("invalid code: 5"), e.getMessage());
        e = assertThrows(JsonMappingException.class,
                () -> objectMapper.readValue("{\"operatorType\":\"SORT\"}", TDsOperatorNode.class));
        // A name the enum lacks fails the same way, with the string in place of the number.
        assertTrue(e.getMessage().contains("invalid code: SORT"), e.getMessage());
    }

    @Test
    void codesAreReadThroughTheCreatorWhereAGetterHasTheParameterName() throws Exception {
        // @JsonValue 在 Lombok 字段上, getCode 仍是普通属性
        String json = objectMapper.writeValueAsString(ApprovalFlowStatusEnum.APPROVAL_FLOW_STATUS_EFFICIENT);
        // The enum is written as the bare number 1 and read back through its creator.
        assertEquals("1", json);
        assertEquals(ApprovalFlowStatusEnum.APPROVAL_FLOW_STATUS_EFFICIENT, objectMapper.readValue(json, ApprovalFlowStatusEnum.class));
        // 无 @JsonValue: 按名称写出, 按编码读入
        assertEquals(WebSocketMessageType.WEB_SOCKET_MESSAGE_TYPE_LINK_ERROR, objectMapper.readValue("-1", WebSocketMessageType.class));
        assertEquals(AssignmentTaskType.CDC_PATH, objectMapper.readValue("44", AssignmentTaskType.class));
    }

    @Test
    void fastjsonKeepsTheNullFilterOfAModelLink() {
        String json = JSON.toJSONString(TDapModelLinkVO.builder().id(1).logical("and").build());
        // fastjson writes filter even when it is null, but omits the unset unionType.
        assertTrue(json.contains("\"filter\":null") && !json.contains("unionType"), json);
        TDapModelLinkVO link = JSON.parseObject("{\"id\":1,\"filter\":{\"op\":\"eq\"}}", TDapModelLinkVO.class);
        // The filter object parses into a JSONObject equal to one built from the same map.
        assertEquals(new JSONObject(Map.of("op", "eq")), link.getFilter());
    }

    @Test
    void assetCodePrefixMatchesTheTrimmedCode() {
        assertEquals(AssetCodePrefixEnum.API, AssetCodePrefixEnum.matchByAssetCode(" API0001 "));
        assertNull(AssetCodePrefixEnum.matchByAssetCode("ta0001"));
        // Leading and trailing spaces are trimmed before matching. A code matching no prefix gives
        // null, and so does a blank code.
        assertNull(AssetCodePrefixEnum.matchByAssetCode(" "));
    }

    @Test
    void taskTypeRules() {
        assertFalse(TaskType.typeIsNormalTask("DEPENDENT"));
        assertTrue(TaskType.typeIsNormalTask("SQL"));
        // The lower-case name throws IllegalArgumentException here, while checkCustomType below
        // accepts lower-case names.
        assertThrows(IllegalArgumentException.class, () -> TaskType.typeIsNormalTask("sql"));
        // 自定义类型: 编码大于 SQOOP(12), 不含 STARROCKS_SQL/HIVE_SQL
        assertTrue(TaskType.checkCustomType("cdc_path"));
        assertFalse(TaskType.checkCustomType("hive_sql"));
        assertFalse(TaskType.checkCustomType("sqoop"));
        // A null name gives false instead of throwing.
        assertFalse(TaskType.checkCustomType((String) null));

        // 作业类型的编码另有一套 (SUB_PROCESS 为 0), 规则相同
        assertFalse(AssignmentTaskType.typeIsNormalTask("SUB_PROCESS"));
        assertTrue(AssignmentTaskType.checkCustomType("gateway"));
        assertFalse(AssignmentTaskType.checkCustomType("starrocks_sql"));
        // AssignmentTaskType has the same checks, with an Integer overload that also gives false
        // for null.
        assertFalse(AssignmentTaskType.checkCustomType((Integer) null));
        assertEquals("DATA_GATHER", AssignmentTaskType.getDesc(21));
    }

    @Test
    void operatorNodeInputAndOutputChecks() {
        assertTrue(OperatorNodeTypeEnum.checkInputNode(OperatorNodeTypeEnum.FILE_INPUT));
        // ODS_OUTPUT is not an input node, and JOIN is not an output node.
        assertFalse(OperatorNodeTypeEnum.checkInputNode(OperatorNodeTypeEnum.ODS_OUTPUT));
        assertTrue(OperatorNodeTypeEnum.checkOutputNode(OperatorNodeTypeEnum.PARAMS_OUTPUT));
        assertFalse(OperatorNodeTypeEnum.checkOutputNode(OperatorNodeTypeEnum.JOIN));
        // A null node is simply not an output node; no exception is thrown.
        assertFalse(OperatorNodeTypeEnum.checkOutputNode(null));
    }

    @Test
    void builtRequestsKeepTheirDefaults() {
        DsTableInfoDto table = DsTableInfoDto.builder().datasourceId(3).build();
        // Fields left out of the builder keep their declared defaults rather than becoming null.
        assertEquals(DbType.HIVE, table.getDbType());
        assertEquals(1, table.getSearchWay());
        LlmWorkflowsDTO workflow = LlmWorkflowsDTO.builder().build();
        assertEquals("blocking", workflow.getResponse_mode());
        assertEquals("system", workflow.getUser());
    }
}

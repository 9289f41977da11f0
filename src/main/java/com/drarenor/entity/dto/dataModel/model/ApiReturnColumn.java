package com.drarenor.entity.dto.dataModel.model;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString, so every field here is part of
 * the serialized shape and of equality.
 */
@Data
public class ApiReturnColumn {
    private String param;
    private String bandingParam;
    private String fieldAlias;
    private String bandingField;
    private String type; //. 字段类型/字段角色名称 ( 对应provider.role中的值,有定义的字段类型角色为 MEASURE- 计量 , DIMENSION- 维度 , COMPUTED_FIELD- 计算字段 , CHARGE_BACK_FIELD- 反哺字段 ,PARAMETER - 参数)
    private String dataType; // 字段数据类型
    /**
     * Defaults to an empty string, not null.
     */
    private String description = ""; //字段描述, 填入json,key为zh-tw,zh-cn,en-us, Java版本暂时设置为空
    /**
     * Left null by default.
     */
    private String securityRuleId = null; //填入数据权限id(circles表data_security_level中的id)，不知道具体数值，暂时忽略
    private String function; // "function": "平均", 公式的定义, 使用unidata的表达式定义,,没有的话填入 ""

    /**
     * Boxed Boolean with no default, so it stays null unless set.
     */
    private Boolean distinct; //是否开启去重

}

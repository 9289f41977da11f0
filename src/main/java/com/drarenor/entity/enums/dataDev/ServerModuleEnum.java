/*
 * Maps each module of the service to an int code that is stored in the database, a display
 * description, and a type, which is 1 for every constant. Lookups by code and by description
 * return null when nothing matches, and indexOf selects by declaration position.
 */
package com.drarenor.entity.enums.dataDev;

import com.baomidou.mybatisplus.annotation.EnumValue;

import java.util.Arrays;

import org.apache.commons.lang.StringUtils;

/**
 * 服务的模块枚举
 */
public enum ServerModuleEnum {

    /**
     * Codes run from 1 to 11 in declaration order, so each ordinal is one less than its code.
     */
    DATA_SOURCE(1,"数据源",1),
    RESOURCE(2,"资源文件",1),
    DATA_DEVELOP(3,"数据开发",1),
    DATA_PIPELINE(4,"数据管道",1),
    DATA_QUALITY(5,"数据质量",1),
    LAYER_MANAGE(6,"分层管理",1),
    MODEL_MANAGE(7,"模型管理",1),
    UDF_FUNC_MANAGE(8,"udf函数管理",1),
    DATA_SERVICE(9,"数据服务管理",1),
    CODE_ASSIGNMENT(10,"代码作业",1),
    UDF_RESOURCE_MANAGE(11,"udf资源管理",1);

    private ServerModuleEnum(int code, String desc, int type) {
        this.code = code;
        this.desc = desc;
        this.type = type;
    }

    /**
     * This matches on code, not type; an unknown code returns null.
     */
    public static ServerModuleEnum of(int code) {
        for (ServerModuleEnum ty : ServerModuleEnum.values()) {
            if (ty.getCode() == code) {
                return ty;
            }
        }
        return null;
    }

    /**
     * Matches the description exactly and is case-sensitive; every description is non-null, so a
     * null argument finds nothing and returns null.
     */
    public static ServerModuleEnum of(String desc) {
        for (ServerModuleEnum ty : ServerModuleEnum.values()) {
            if (StringUtils.equals(ty.getDesc(), desc)) {
                return ty;
            }
        }
        return null;
    }

    /**
     * Compares declaration position, not code: indexOf(0) gives DATA_SOURCE, whose code is 1, and
     * indexOf(11) gives null. The Integer is unboxed for the comparison, so a null index throws
     * NullPointerException.
     */
    public static Enum<ServerModuleEnum> indexOf(Integer index) {
        return Arrays.stream(ServerModuleEnum.values())
                .filter(ty -> ty.ordinal() == index)
                .findAny()
                .orElse(null);
    }


    /**
     * Marks code as the value MyBatis-Plus writes to and reads from the column.
     */
    @EnumValue
    private final int code;
    private final String desc;
    private final int type;

    public int getType() {return type;}


    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}

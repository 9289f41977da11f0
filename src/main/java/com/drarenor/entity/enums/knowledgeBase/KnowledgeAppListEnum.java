/*
 * Defines the knowledge-base application types as code/description pairs (1 and 2). Its static
 * helpers build comma-joined strings from the constants: every description, every code, or the
 * descriptions that match a comma-separated list of codes. Both fields carry @EnumValue and
 * @EnumDict with indexes 0 and 1. The helpers only read the constants, so they share no mutable
 * state.
 */
package com.drarenor.entity.enums.knowledgeBase;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;

@EnumDict(name = "KnowledgeAppListEnum")
public enum KnowledgeAppListEnum {

    AI_ANSWER_ASSISTANT(1 , "AI 问答小助手"),
    AI_QUALITY_INSPECTION(2 , "AI 质量检测")
    ;

    @EnumValue
    @EnumDict(value = 0)
    private final int     code;
    @EnumValue
    @EnumDict(value = 1)
    private final String  desc;


    // 构造器
    KnowledgeAppListEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 获取所有描述，逗号分隔
     */
    public static String getAllDescs() {
        KnowledgeAppListEnum[] values = KnowledgeAppListEnum.values();

        // This guard returns an empty string only if the enum ever has no constants.
        if (values.length == 0) {
            return "";
        }

        StringBuilder descBuilder = new StringBuilder();

        for (int i = 0; i < values.length; i++) {
            // A separator goes before every item after the first, so with both constants the
            // result is "AI 问答小助手,AI 质量检测" with no trailing comma.
            if (i > 0) {
                descBuilder.append(",");
            }
            descBuilder.append(values[i].desc);

        }

        return descBuilder.toString();
    }



    /**
     * 获得所有编码，逗号分隔
     */
    public static String getAllCode() {
        KnowledgeAppListEnum[] values = KnowledgeAppListEnum.values();

        if (values.length == 0) {
            return "";
        }

        StringBuilder codeBuilder = new StringBuilder();

        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                codeBuilder.append(",");
            }
            // With the current constants this yields "1,2".
            codeBuilder.append(values[i].code);

        }

        return codeBuilder.toString();
    }


    /**
     * 返回一个逗号分割的描述
     * 参数是 “1,2”
     */
    public static String getDescByCode(String codes) {
        // Null or blank input returns an empty string instead of throwing.
        if (codes == null || codes.trim().isEmpty()) {
            return "";
        }

        // 分割逗号分隔的code字符串
        String[] codeArray = codes.split(",");
        StringBuilder result = new StringBuilder();

        for (int i = 0; i < codeArray.length; i++) {
            // Each token is trimmed, so " 1 , 2 " behaves like "1,2". Empty tokens such as the gap
            // in "1,,2" are skipped.
            String codeStr = codeArray[i].trim();
            if (codeStr.isEmpty()) {
                continue;
            }

            try {
                // A non-numeric token throws here and is skipped by the catch. A numeric code with
                // no matching constant adds nothing, so "1,x,9" yields only the first description.
                int codeValue = Integer.parseInt(codeStr);

                // 遍历枚举查找匹配的code
                for (KnowledgeAppListEnum value : values()) {
                    if (value.code == codeValue) {
                        // The comma depends on the output length rather than the token index, so
                        // skipped tokens leave no stray commas. A duplicate code such as "1,1"
                        // repeats its description.
                        if (result.length() > 0) {
                            result.append(",");
                        }
                        result.append(value.desc);
                        break; // 找到后跳出循环
                    }
                }
            } catch (NumberFormatException e) {
                // 如果code不是数字，跳过该项
                continue;
            }
        }

        return result.toString();
    }

    public static void main(String[] args) {
    }
    // getter 方法
    public int getCode() { return code; }
    public String getDesc() { return desc; }

}

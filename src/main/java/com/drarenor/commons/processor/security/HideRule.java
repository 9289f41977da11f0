/*
 * Masks a value according to a hide rule config without changing its length. hideFunction picks
 * one of four position-based helpers by template type, and each marks a range of character
 * positions that stringBuilderReplace overwrites with the first character of the config's replace
 * string. Positions in the retain variants are what survives; in the cover variants they are what
 * gets masked.
 */
package com.drarenor.commons.processor.security;

import com.drarenor.entity.enums.dataSecurity.HideTemplateType;
import com.drarenor.entity.model.dataSecurity.HideRuleConfig;
import com.drarenor.entity.model.dataSecurity.TDsDataSecurityRuleConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>Description: HideRule </p>
 */
public class HideRule {

    public static final Logger logger = LoggerFactory.getLogger(HideRule.class);

    /**
     * @param ruleConfig
     * @return
     * @description 脱敏算法
     */
    public static String hideFunction(TDsDataSecurityRuleConfig ruleConfig, String originalData) {

        HideRuleConfig config = (HideRuleConfig) ruleConfig;

        //获取脱敏算法的模板类型
        HideTemplateType hideTemplateType = config.getHideTemplateType();

        // A null template type makes the switch throw NullPointerException; unknown types return
        // the data unchanged.
        switch (hideTemplateType) {
            //保留前N位后M位
            case RETAIN_THE_FIRST_N_AND_THEN_M:
                return retainTheFirstNAndThenM(config, originalData);
            //保留第X位到第Y位
            case RETAIN_THE_FIRST_X_AND_THEN_Y:
                return retainTheFirstXAndThenY(config, originalData);
            //覆盖前N位后M位
            case COVER_THE_FIRST_N_AND_THEN_M:
                return coverTheFirstNAndThenM(config, originalData);
            //覆盖第X位到第Y位
            case COVER_THE_FIRST_X_AND_THEN_Y:
                return coverTheFirstXAndThenY(config, originalData);
            default:
                return originalData;
        }
    }

    /**
     * 保留头部N位, 尾部M位, 其余字符使用特定字符*代替
     *
     * @param config       脱敏配置
     * @param originalData 原数据
     * @return String 脱敏后的字符串
     */
    private static String retainTheFirstNAndThenM(HideRuleConfig config, String originalData) {
        int startIndex = config.getStartIndex();
        // Masks positions N up to length minus M: 13812345678 with N=3, M=4 gives endIndex 7 and
        // 138****5678; when N+M reaches the length the range is empty and nothing is masked.
        int endIndex = originalData.length() - config.getEndIndex();

        StringBuilder stringBuilder = new StringBuilder(originalData);
        stringBuilderReplace(stringBuilder, startIndex, endIndex, config.getReplaceStr());
        
        return stringBuilder.toString();
    }

    /**
     * 保留起始位数到结束位数的字符, 其余字符使用特定字符*代替
     *
     * @param config       脱敏配置
     * @param originalData 原数据
     * @return String 脱敏后的字符串
     */
    private static String retainTheFirstXAndThenY(HideRuleConfig config, String originalData) {
        // X and Y are 1-based and inclusive, so the first X-1 characters and everything from index
        // Y on are masked: abcdefgh with X=3, Y=5 becomes **cde***.
        int startIndex = config.getStartIndex() - 1;
        StringBuilder stringBuilder = new StringBuilder(originalData);

        if (0 < startIndex) stringBuilderReplace(stringBuilder, 0, startIndex, config.getReplaceStr());

        int endIndex = config.getEndIndex();
        // A Y beyond the length or below zero leaves the tail unmasked.
        if (endIndex >= 0 && endIndex <= originalData.length()) {
            stringBuilderReplace(stringBuilder, endIndex, originalData.length(), config.getReplaceStr());

            return stringBuilder.toString();
        }

        return stringBuilder.toString();
    }

    /**
     * 覆盖头部N位, 尾部M位, 其余字符保留原样
     *
     * @param config       脱敏配置
     * @param originalData 原数据
     * @return String 脱敏后的字符串
     */
    private static String coverTheFirstNAndThenM(HideRuleConfig config, String originalData) {
        StringBuilder stringBuilder = new StringBuilder(originalData);

        // If either count reaches the length, the whole value is masked.
        if (config.getStartIndex() >= originalData.length() || config.getEndIndex() >= originalData.length()) {
            stringBuilderReplace(stringBuilder, 0, originalData.length(), config.getReplaceStr());

            return stringBuilder.toString();
        }

        int startIndex = config.getStartIndex();

        if (0 < startIndex) stringBuilderReplace(stringBuilder, 0, startIndex, config.getReplaceStr());

        int endIndex = originalData.length() - config.getEndIndex();
        // Masks the first N and last M: abcdefgh with N=2, M=3 becomes **cde***; a negative M
        // pushes endIndex past the length and skips the tail.
        if (endIndex >= 0 && endIndex <= originalData.length()) {
            stringBuilderReplace(stringBuilder, endIndex, originalData.length(), config.getReplaceStr());

            return stringBuilder.toString();
        }

        return stringBuilder.toString();
    }

    /**
     * 从起始位数到结束位数使用特定字符*覆盖, 其他字符保持不变
     *
     * @param config       脱敏配置
     * @param originalData 原数据
     * @return String 脱敏后的字符串
     */
    private static String coverTheFirstXAndThenY(HideRuleConfig config, String originalData) {
        int startIndex = config.getStartIndex() - 1;
        int endIndex = config.getEndIndex();

        StringBuilder stringBuilder = new StringBuilder(originalData);
        // 1-based inclusive: abcdefgh with X=3, Y=5 masks indices 2 to 4, giving ab***fgh; a Y
        // past the end masks to the end before the caught exception stops the loop, and X of 0
        // fails on the first write, leaving the value unchanged.
        stringBuilderReplace(stringBuilder, startIndex, endIndex, config.getReplaceStr());

        return stringBuilder.toString();
    }

    /**
     * Characters written before an exception stay written; an out-of-range index or an empty or
     * null replace string ends the loop and the partly masked builder is returned.
     */
    private static StringBuilder stringBuilderReplace(StringBuilder stringBuilder, int start, int end, String str) {
        try {
            for (int i = start; i < end; i++) {
                stringBuilder.setCharAt(i, str.charAt(0));
            }
        } catch (Exception e) {
            return stringBuilder;
        }

        return stringBuilder;
    }

}

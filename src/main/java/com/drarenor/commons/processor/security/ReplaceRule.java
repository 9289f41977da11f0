/*
 * Replaces text around a marker string according to a replace rule config. replaceFunction may
 * first fill the config's replace string with random characters, then fixedValueReplacement finds
 * the marker and swaps the text before it, after it, or every occurrence of the marker itself.
 * Unlike the hide helpers, the replacement can change the value's length.
 */
package com.drarenor.commons.processor.security;

import com.drarenor.entity.enums.dataSecurity.DataSecurityRuleDirection;
import com.drarenor.entity.enums.dataSecurity.ReplaceTemplateType;
import com.drarenor.entity.model.dataSecurity.ReplaceRuleConfig;
import com.drarenor.entity.model.dataSecurity.TDsDataSecurityRuleConfig;

import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>Description: ReplaceRule </p>
 */
public class ReplaceRule {

    public static final Logger logger = LoggerFactory.getLogger(ReplaceRule.class);

    /**
     * @param ruleConfig
     * @description 替换算法
     * @return
     */
    public static String replaceFunction(TDsDataSecurityRuleConfig ruleConfig, String originalData) {

        ReplaceRuleConfig config = (ReplaceRuleConfig) ruleConfig;

        //获取替换算法的模板类型
        ReplaceTemplateType replaceTemplateType = config.getReplaceTemplateType();
        //如果替换模板为随机值替换则生成随机内容
        if (ReplaceTemplateType.RANDOM_VALUE_REPLACEMENT.equals(replaceTemplateType)){
            // The generated text is stored back into the config object, so the config keeps the
            // last random value and a fresh one is drawn on each call.
            config.setReplaceStr(generateRandomChar(config));
        }

        //固定值替换
        return fixedValueReplacement(config, originalData);
    }

    /**
     * 固定值替换算法
     *
     * @param config 替换配置
     * @param originalData 原文
     * @return String 脱敏后的内容
     */
    public static String fixedValueReplacement(ReplaceRuleConfig config, String originalData) {

        int atIndex = originalData.indexOf(config.getReplaceLocation());

        // Only the first occurrence counts; without the marker the value is returned unchanged.
        if (atIndex == -1) return originalData;

        int startIndex = 0;
        int endIndex = 0;

        DataSecurityRuleDirection direction = config.getDirection();

        // A direction outside these three cases leaves both indices at zero, so the replacement is
        // inserted at the front.
        switch (direction){
            case BEFORE_THE_CHARACTER:
                endIndex = atIndex;
                break;
            case AFTER_THE_CHARACTER:
                startIndex = atIndex + config.getReplaceLocation().length();
                endIndex = originalData.length();
                break;
            case ALL_THE_CHARACTER:
                return originalData.replace(config.getReplaceLocation(), config.getReplaceStr());
        }

        StringBuilder stringBuilder = new StringBuilder(originalData);
        stringBuilderReplace(stringBuilder, startIndex, endIndex, config.getReplaceStr());

        return stringBuilder.toString();
    }

    /**
     * 随机生成对应长度与类型的字符串
     *
     * @param config
     * @return
     */
    public static String generateRandomChar(ReplaceRuleConfig config) {

        //获取字符串的长度
        int length = config.getReplaceDigits();
        // 获取字符串的类型
        String characters = config.getReplaceType().getCharValue();

        StringBuilder sb = new StringBuilder(length);

        for (int i=0; i<length; i++) {
            // Each character is drawn independently from the template's character set; an empty
            // set makes nextInt throw.
            int randomIndex = new Random().nextInt(characters.length());
            sb.append(characters.charAt(randomIndex));
        }

        return sb.toString();
    }

    /**
     * StringBuilder.replace clamps an end past the length; a bad start or null replacement throws,
     * which is swallowed and leaves the value unchanged.
     */
    private static StringBuilder stringBuilderReplace(StringBuilder stringBuilder, int start, int end, String str) {
        try {
            stringBuilder.replace(start, end, str);
        } catch (Exception e) {
            return stringBuilder;
        }

        return stringBuilder;
    }
}

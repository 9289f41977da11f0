package com.drarenor.commons.processor.security;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.entity.enums.dataSecurity.SubstringTemplateType;
import com.drarenor.entity.model.dataSecurity.SubstringConfig;
import com.drarenor.entity.model.dataSecurity.TDsDataSecurityRuleConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 字符串截取规则
 */
public class SubstringRule {

    public static final Logger logger = LoggerFactory.getLogger(SubstringRule.class);

    public static String substringFunction(TDsDataSecurityRuleConfig ruleConfig, String originalData) {

        try {
            SubstringConfig config = (SubstringConfig) ruleConfig;

            SubstringTemplateType substringTemplateType = config.getSubstringTemplateType();

            switch (substringTemplateType) {
                case HOLD_RULE:
                    return holdRule(config, originalData);
                case TRUNCATE_RULE:
                    return truncateRule(config, originalData);
                default:
                    return originalData;
            }
        } catch (Exception e) {
            // Any failure, including a bad cast or bad indices, is logged and nothing of the data
            // is returned.
            logger.error("truncated string error. config:{}", JSONObject.toJSONString(ruleConfig), e);
            return "";
        }
    }

    /**
     * 保留第N到第M位的字符
     *
     * @param config
     * @return
     */
    private static String holdRule(SubstringConfig config, String originalData) {

        int n = config.getStartIndex();
        int m = config.getEndIndex();

        //如果截取的位数大于字符串的长度则直接返回空
        if (n > originalData.length()) return "";

        // N is 1-based; N of zero or below makes substring throw, and the caller returns an
        // empty string.
        originalData = originalData.substring(n - 1);

        //如果截取的位数大于字符串剩下的长度则直接返回
        if (m - n + 1 > originalData.length()) return originalData;

        // Keeps M-N+1 characters, e.g. "abcdef" with N=2, M=4 gives "bcd".
        return originalData.substring(0, m - n + 1);
    }

    /**
     * 去除第N到第M位的字符
     *
     * @param config
     * @return
     */
    private static String truncateRule(SubstringConfig config, String originalData) {

        int n = config.getStartIndex();
        int m = config.getEndIndex();

        if (n > originalData.length()) return originalData;

        // Keeps the N-1 characters before the removed range.
        String originalDataFirst = originalData.substring(0, n - 1);

        // When M reaches or passes the end, the whole tail is dropped, e.g. "abcdef" with N=3, M=4
        // gives "abef".
        if (m >= originalData.length()) return originalDataFirst;

        String originalDataSec = originalData.substring(m);

        return originalDataFirst + originalDataSec;
    }

}

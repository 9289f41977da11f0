/*
 * Checks the hide, replace and substring masking functions on short strings. Each config is
 * written as single-quoted JSON, which config turns into real JSON before the application's
 * ObjectMapper reads it. positions builds the hide and substring configs from a rule name, a
 * template code and start and end positions. The tests then pin, for each template code, which
 * part of the input is kept, covered, replaced or cut.
 */
package com.drarenor.commons.processor.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarenor.entity.model.dataSecurity.TDsDataSecurityRuleConfig;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Hide, replace and substring masking with configs read from JSON by the application's ObjectMapper
 * (the "type" property picks the config class; template types travel as their codes).
 */
@SpringBootTest
class MaskingRulesTest {

    @Autowired
    private ObjectMapper objectMapper;

    private TDsDataSecurityRuleConfig config(String json) throws Exception {
        // Single quotes become double quotes so the JSON can be written inline without escapes.
        return objectMapper.readValue(json.replace('\'', '"'), TDsDataSecurityRuleConfig.class);
    }

    /** A hide (replacing with the first character of "*#") or substring config by positions. */
    private TDsDataSecurityRuleConfig positions(String type, int template, int start, int end) throws Exception {
        // For hideRule this gives type hideRuleConfig and key hideTemplateType; for substring,
        // which has no Rule to strip, it gives substringConfig and substringTemplateType.
        return config("{'type':'" + type + "Config','" + type.replace("Rule", "") + "TemplateType':" + template
                + ",'startIndex':" + start + ",'endIndex':" + end + ",'replaceStr':'*#'}");
    }

    private String hide(int template, int start, int end, String data) throws Exception {
        return HideRule.hideFunction(positions("hideRule", template, start, end), data);
    }

    @Test
    void hideRuleKeepsOrCoversPositions() throws Exception {
        // Template 0 keeps the first 3 and last 4 of the 11 digits and covers the 4 in between.
        assertEquals("138****5678", hide(0, 3, 4, "13812345678"));
        // Template 1 keeps positions 2 to 4, counted from 1, and covers everything else.
        assertEquals("*bcd****", hide(1, 2, 4, "abcdefgh"));
        // Template 2 covers the first 2 and the last 3 characters and keeps the middle.
        assertEquals("**cde***", hide(2, 2, 3, "abcdefgh"));
        // Start 5 plus end 1 exceeds the 4 characters, so template 2 covers the whole string.
        assertEquals("****", hide(2, 5, 1, "abcd"));
        // Template 3 covers positions 2 to 4 and keeps the rest.
        assertEquals("a***efgh", hide(3, 2, 4, "abcdefgh"));
    }

    private String replace(String direction, String data) throws Exception {
        // Template 0 puts the fixed replaceStr around or at the @ marker, on the side chosen by
        // direction.
        return ReplaceRule.replaceFunction(config("{'type':'replaceRuleConfig','replaceTemplateType':0,"
                + "'replaceLocation':'@','direction':" + direction + ",'replaceStr':'*'}"), data);
    }

    @Test
    void replaceRuleReplacesByDirectionWithFixedOrRandomValue() throws Exception {
        // Direction 0 replaces what precedes the @, 1 what follows it, and 2 each @ itself; with
        // no @ the data comes back unchanged.
        assertEquals("*@cd", replace("0", "ab@cd"));
        assertEquals("ab@*", replace("1", "ab@cd"));
        assertEquals("ab*cd*", replace("2", "ab@cd@"));
        assertEquals("abcd", replace("1", "abcd"));

        // Template 1 replaces the text after @ with replaceDigits random characters, and
        // replaceType 0 is expected to yield digits only.
        String random = ReplaceRule.replaceFunction(config("{'type':'replaceRuleConfig','replaceTemplateType':1,"
                + "'replaceLocation':'@','direction':1,'replaceDigits':4,'replaceType':0}"), "user@mail.com");
        assertTrue(random.matches("user@[0-9]{4}"), random);
    }

    private String substring(int template, int start, int end, String data) throws Exception {
        return SubstringRule.substringFunction(positions("substring", template, start, end), data);
    }

    @Test
    void substringRuleHoldsOrTruncatesAndGivesNothingBackOnFailure() throws Exception {
        // Template 0 keeps positions 2 to 4, counted from 1; a start beyond the 6 characters, or a
        // start of 0, yields an empty string.
        assertEquals("bcd", substring(0, 2, 4, "abcdef"));
        assertEquals("", substring(0, 7, 9, "abcdef"));
        // Template 1 removes positions 3 and 4 (cd), and an end past the length removes everything
        // from position 3 on.
        assertEquals("abef", substring(1, 3, 4, "abcdef"));
        assertEquals("ab", substring(1, 3, 9, "abcdef"));
        assertEquals("", substring(0, 0, 4, "abcdef"));
    }
}

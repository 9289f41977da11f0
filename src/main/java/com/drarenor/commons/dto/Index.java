/*
 * Describes an index to create: its name and its definition, given either as a JSON string or as a
 * JSON object. When the string is blank, the constructor serializes the object into it and looks
 * up the operation mode by name. Bean validation calls checkParam through the script assertion to
 * make sure the definition's top-level keys are only settings, mappings or aliases.
 */
package com.drarenor.commons.dto;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.entity.enums.dataAsset.es.EsOprationTypeEnum;
import com.drarenor.commons.utils.ElasticRestClientUtils;
import com.drarenor.commons.utils.JSONUtils;
import com.drarenor.commons.utils.StringUtils;
import com.fasterxml.jackson.annotation.JsonCreator;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.ScriptAssert;
import org.springframework.util.ObjectUtils;

/**
 * The script runs checkParam with the raw field values, so it repeats the blank-string fallback on
 * its own and does not rely on the constructor.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ScriptAssert(
        lang = "javascript",
        script = "com.drarenor.commons.dto.Index.checkParam(_this.indexParam,_this.indexParamJson)",
        message = "indexParam 只能为索引的配置信息")
public class Index {

    /**
     * 索引名称
     */
    @NotNull(message = "index name can not be null!")
    private String name;

    /**
     * 索引定义json
     */
    private String indexParam;

    /**
     * 索引定义json对象类型
     */
    private JSONObject indexParamJson;

    /**
     * 指定当前index的run mode，<br>
     * 通过json创建时，run mode会从配置读取<br>
     */
    private EsOprationTypeEnum esOprationTypeEnum;

    /**
     * Makes indexParam the single text form of the definition; when both values are given, the
     * string is kept and the object is not re-serialized.
     */
    @JsonCreator
    private Index(String name, String indexParam, JSONObject indexParamJson) {
        this.name = name;
        this.indexParam = indexParam;
        this.indexParamJson = indexParamJson;
        if (StringUtils.isBlank(indexParam)) {
            this.indexParam = JSONUtils.toJson(indexParamJson);
        }
        this.esOprationTypeEnum = ElasticRestClientUtils.readConfigEsOpMode(name);
    }


    /**
     * Returns false when both inputs are blank or null. Otherwise it returns true only if every
     * top-level key is allowed: {"settings":{},"mappings":{}} passes, {"settings":{},"foo":1}
     * fails, and "{}" passes because it has no keys.
     */
    public static Boolean checkParam(String indexParam, JSONObject indexParamJson) {
        AtomicBoolean flag = new AtomicBoolean(false);
        if (StringUtils.isBlank(indexParam)) {
            indexParam = JSONUtils.toJson(indexParamJson);
        }
        Optional
                .ofNullable(indexParam)
                .filter(StringUtils::isNotBlank)
                .ifPresent(i -> {
                    JSONObject param = JSONObject.parseObject(i);
                    flag.set(IndexParamKey.checkContains(param.keySet()));
                });
        return flag.get();
    }


    /**
     * Lists the top-level keys allowed in an index definition, each code paired with a readable
     * description.
     */
    @Getter
    public enum IndexParamKey {
        SETTINGS("settings", "配置"),
        MAPPINGS("mappings", "映射"),
        ALIAS("aliases", "别名"),
        ;
        private final String code;
        private final String desc;

        private IndexParamKey(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        /**
         * Because nullSafeEquals is used, a null code returns false instead of throwing, since no
         * constant has a null code.
         */
        public static Boolean checkCodeExists(String code) {
            for (IndexParamKey val : values()) {
                if (ObjectUtils.nullSafeEquals(val.code, code)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Uses allMatch, so an empty collection returns true, and keys that repeat are each
         * checked against the same three codes.
         */
        public static Boolean checkContains(Collection<String> collection) {
            List<String> keys = Arrays.stream(IndexParamKey.values()).map(i -> i.code).collect(Collectors.toList());
            return collection.stream().allMatch(i -> keys.contains(i));
        }
    }
}

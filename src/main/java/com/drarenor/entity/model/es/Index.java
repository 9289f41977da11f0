/*
 * Describes an index by its name and creation parameters, which can arrive as raw JSON text, as a
 * parsed JSON object, or both, along with the operation mode for that index. The JSON creator
 * constructor fills the text from the object when the text is blank, and it looks up the mode from
 * configuration by name. The public constructors and setters store values exactly as given.
 * checkParam and the nested IndexParamKey enum check that the parameter's top-level keys are only
 * settings, mappings or aliases.
 */
package com.drarenor.entity.model.es;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.commons.utils.ElasticRestClientUtils;
import com.drarenor.commons.utils.JSONUtils;
import com.drarenor.commons.utils.StringUtils;
import com.drarenor.entity.enums.dataAsset.es.EsOprationTypeEnum;
import com.fasterxml.jackson.annotation.JsonCreator;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import javax.validation.constraints.NotNull;

import org.springframework.util.ObjectUtils;

/**
 * 索引数据模型.
 */
public class Index {

    /**
     * 索引名称。
     */
    @NotNull(message = "{INDEX_NAME_NOT_NULL}")
    private String name;
    /**
     * 索引参数
     */
    private String indexParam;
    /**
     * Parsed form of the index parameters; it is kept alongside indexParam and never derived from
     * it, so the two can disagree.
     */
    private JSONObject indexParamJson;
    /**
     * ES操作方式
     */
    private EsOprationTypeEnum esOprationTypeEnum;

    /**
     * Only the text is derived here: a blank indexParam becomes the serialized indexParamJson, but
     * a non-blank one is kept even if the JSON object holds something else.
     */
    @JsonCreator
    private Index(String name, String indexParam, JSONObject indexParamJson) {
        this.name = name;
        this.indexParam = indexParam;
        this.indexParamJson = indexParamJson;
        if(StringUtils.isBlank(indexParam)){
            this.indexParam = JSONUtils.toJson(indexParamJson);
        }
        this.esOprationTypeEnum = ElasticRestClientUtils.readConfigEsOpMode(name);
    }


    public Index() {
    }

    /**
     * 校验索引参数的顶层key是否都属于IndexParamKey。
     *
     * @param indexParam
     * @param indexParamJson
     */
    public static Boolean checkParam(String indexParam, JSONObject indexParamJson) {
        // An AtomicBoolean is needed because the lambda below cannot assign a local variable; it
        // stays false when there is no text to parse.
        AtomicBoolean flag = new AtomicBoolean(false);
        if(StringUtils.isBlank(indexParam)){
            indexParam = JSONUtils.toJson(indexParamJson);
        }
        // For example {"settings":{},"aliases":{}} yields true, {"settings":{},"size":1} yields
        // false, and an empty object {} yields true because it has no keys to reject.
        Optional.ofNullable(indexParam).filter(StringUtils::isNotBlank).ifPresent(i -> {
            final JSONObject param = JSONObject.parseObject(i);
            flag.set(IndexParamKey.checkContains(param.keySet()));
        });
        return flag.get();
    }

    public String getName() {
        return this.name;
    }

    public String getIndexParam() {
        return this.indexParam;
    }

    public JSONObject getIndexParamJson() {
        return this.indexParamJson;
    }


    public EsOprationTypeEnum getEsOprationTypeEnum() {
        return this.esOprationTypeEnum;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setIndexParam(final String indexParam) {
        this.indexParam = indexParam;
    }

    public void setIndexParamJson(final JSONObject indexParamJson) {
        this.indexParamJson = indexParamJson;
    }


    public void setEsOprationTypeEnum(final EsOprationTypeEnum esOprationTypeEnum) {
        this.esOprationTypeEnum = esOprationTypeEnum;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof Index)) return false;
        final Index other = (Index) o;
        // Equality includes the operation mode and compares the text and JSON forms separately, so
        // two indexes with the same name and settings differ if one was built from text only and
        // the other from JSON only.
        if (!other.canEqual(this)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$indexParam = this.getIndexParam();
        final Object other$indexParam = other.getIndexParam();
        if (this$indexParam == null ? other$indexParam != null : !this$indexParam.equals(other$indexParam)) return false;
        final Object this$indexParamJson = this.getIndexParamJson();
        final Object other$indexParamJson = other.getIndexParamJson();
        if (this$indexParamJson == null ? other$indexParamJson != null : !this$indexParamJson.equals(other$indexParamJson)) return false;
        final Object this$esOprationTypeEnum = this.getEsOprationTypeEnum();
        final Object other$esOprationTypeEnum = other.getEsOprationTypeEnum();
        if (this$esOprationTypeEnum == null ? other$esOprationTypeEnum != null : !this$esOprationTypeEnum.equals(other$esOprationTypeEnum)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof Index;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $indexParam = this.getIndexParam();
        result = result * PRIME + ($indexParam == null ? 43 : $indexParam.hashCode());
        final Object $indexParamJson = this.getIndexParamJson();
        result = result * PRIME + ($indexParamJson == null ? 43 : $indexParamJson.hashCode());
        final Object $esOprationTypeEnum = this.getEsOprationTypeEnum();
        result = result * PRIME + ($esOprationTypeEnum == null ? 43 : $esOprationTypeEnum.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Index(name=" + this.getName() + ", indexParam=" + this.getIndexParam() + ", indexParamJson=" + this.getIndexParamJson() + ", esOprationTypeEnum=" + this.getEsOprationTypeEnum() + ")";
    }

    /**
     * Unlike the JSON creator, this stores every argument as given: a blank indexParam is not
     * filled from the JSON, and the mode is not read from configuration.
     */
    public Index(final String name, final String indexParam, final JSONObject indexParamJson, final EsOprationTypeEnum esOprationTypeEnum) {
        this.name = name;
        this.indexParam = indexParam;
        this.indexParamJson = indexParamJson;
        this.esOprationTypeEnum = esOprationTypeEnum;
    }

    /**
     * Summary：索引参数enum-key
     */
    public enum IndexParamKey {
        SETTINGS("settings", "配置"),
        MAPPINGS("mappings", "映射"),
        ALIAS("aliases", "别名");

        private final String code;
        private final String desc;

        IndexParamKey(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }


        /**
         * Uses a null-safe comparison, so a null code returns false because every constant has a
         * non-null code.
         */
        public static Boolean checkCodeExists(String code) {
            for (IndexParamKey val : IndexParamKey.values()) {
                if (ObjectUtils.nullSafeEquals(val.code, code)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Builds the list of codes on each call and requires every element to be one of them; an
         * empty collection yields true, and repeated elements are accepted.
         */
        public static Boolean checkContains(Collection<String> collection) {
            final List<String> keys = Arrays.stream(values()).map(i -> i.code).collect(Collectors.toList());
            return collection.stream().allMatch(i -> keys.contains(i));
        }
    }
}

/*
 * Carries the ids and field values of a document update, on top of the index, type, param and
 * routing it inherits from DocOperationBase. JSON input goes through the private creator
 * constructor, which also looks up the configured operation mode for the index. Code callers use
 * the public constructors and setters, which fill only the three fields declared here. Equality,
 * hashing and text form cover only those three fields, not the inherited ones.
 */
package com.drarenor.entity.model.es;

import com.drarenor.commons.utils.ElasticRestClientUtils;
import com.fasterxml.jackson.annotation.JsonCreator;

import java.util.List;
import java.util.Map;

/**
 * 更新索引数据DTO.
 * @see DocOperationBase
 */
public class DocUpdate extends DocOperationBase {
    /**
     * 数据id
     */
    private List<String> idList;
    /**
     * 数据内容
     */
    private Map<String, String> dataMap;
    /**
     * 数据内容 key-object形式
     */
    private Map<String, Object> dataMapObject;

    /**
     * Jackson entry point: sets the inherited index, type, param and routing plus the ids and
     * string data, leaves dataMapObject null, and then reads the operation mode for this index
     * name from configuration.
     */
    @JsonCreator
    private DocUpdate(String index, String type, String param, List<String> idList, Map<String, String> dataMap, String routing) {
        this.index = index;
        this.type = type;
        this.param = param;
        this.idList = idList;
        this.dataMap = dataMap;
        this.routing = routing;
        this.setEsOprationTypeEnum(ElasticRestClientUtils.readConfigEsOpMode(index));
    }

    public DocUpdate() {
    }

    /**
     * Fills only the fields declared here; the inherited index, type, routing and operation mode
     * stay unset until something else sets them.
     */
    public DocUpdate(final List<String> idList, final Map<String, String> dataMap, final Map<String, Object> dataMapObject) {
        this.idList = idList;
        this.dataMap = dataMap;
        this.dataMapObject = dataMapObject;
    }

    public List<String> getIdList() {
        return idList;
    }

    public Map<String, String> getDataMap() {
        return dataMap;
    }

    public Map<String, Object> getDataMapObject() {
        return dataMapObject;
    }

    public void setIdList(final List<String> idList) {
        this.idList = idList;
    }

    public void setDataMap(final Map<String, String> dataMap) {
        this.dataMap = dataMap;
    }

    public void setDataMapObject(final Map<String, Object> dataMapObject) {
        this.dataMapObject = dataMapObject;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DocUpdate)) return false;
        final DocUpdate other = (DocUpdate) o;
        // Asking the other object's canEqual as well keeps equality symmetric when a subclass
        // narrows what it accepts.
        if (!other.canEqual(this)) return false;
        final Object this$idList = this.getIdList();
        final Object other$idList = other.getIdList();
        if (this$idList == null ? other$idList != null : !this$idList.equals(other$idList)) return false;
        final Object this$dataMap = this.getDataMap();
        final Object other$dataMap = other.getDataMap();
        if (this$dataMap == null ? other$dataMap != null : !this$dataMap.equals(other$dataMap)) return false;
        final Object this$dataMapObject = this.getDataMapObject();
        final Object other$dataMapObject = other.getDataMapObject();
        if (this$dataMapObject == null ? other$dataMapObject != null : !this$dataMapObject.equals(other$dataMapObject)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof DocUpdate;
    }

    @Override
    public int hashCode() {
        // Starts at 1, multiplies by 59 before adding each field and adds 43 for a null field;
        // with all three fields null the result is ((1*59+43)*59+43)*59+43 = 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $idList = this.getIdList();
        result = result * PRIME + ($idList == null ? 43 : $idList.hashCode());
        final Object $dataMap = this.getDataMap();
        result = result * PRIME + ($dataMap == null ? 43 : $dataMap.hashCode());
        final Object $dataMapObject = this.getDataMapObject();
        result = result * PRIME + ($dataMapObject == null ? 43 : $dataMapObject.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DocUpdate(idList=" + this.getIdList() + ", dataMap=" + this.getDataMap() + ", dataMapObject=" + this.getDataMapObject() + ")";
    }
}

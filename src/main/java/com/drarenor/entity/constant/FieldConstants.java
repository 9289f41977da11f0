/*
 * Gives the ES index name and the key of each field in its asset documents as string constants, so
 * code that builds or reads those documents shares one spelling per key. Interface fields are
 * implicitly public, static and final, so any class can use them without an instance or
 * implementing the interface.
 */
package com.drarenor.entity.constant;

/**
 * @Description : 字段常量
 */
public interface FieldConstants {

    //ES 索引名称
     String ES_ASSET_INDEX_NAME="dmp_asset_idx";

    /**
     * Each value is the key exactly as written, in camel case, so changing one changes the key
     * used by every caller of that constant.
     */
    String DMP_ASSET_IDX_FIELD_ASSET_ID="assetId";
    String DMP_ASSET_IDX_FIELD_ASSETCODE="assetCode";
    String DMP_ASSET_IDX_FIELD_ASSETTYPE="assetType";
    String DMP_ASSET_IDX_FIELD_NAME="name";
    String DMP_ASSET_IDX_FIELD_CODE="code";
    String DMP_ASSET_IDX_FIELD_TENANTID="tenantId";
    String DMP_ASSET_IDX_FIELD_CREATETIME="createTime";
    /**
     * The update-time key is upTime as it stands, not a longer form.
     */
    String DMP_ASSET_IDX_FIELD_UPTIME="upTime";
    String DMP_ASSET_IDX_FIELD_CREATEID="createId";
    String DMP_ASSET_IDX_FIELD_UPDATEID="updateId";
    String DMP_ASSET_IDX_FIELD_DESCRIPTION="description";
    String DMP_ASSET_IDX_FIELD_DOMAINID="domainId";
    String DMP_ASSET_IDX_FIELD_DOMAINCLASSID="domainClassId";
    String DMP_ASSET_IDX_FIELD_LAYERID="layerId";
    String DMP_ASSET_IDX_FIELD_DATAWAREHOUSEID="dataWarehouseId";
    String DMP_ASSET_IDX_FIELD_CUSTOMDIRECTORYID="customDirectoryId";
    String DMP_ASSET_IDX_FIELD_ASSETSTATUS="assetStatus";
    String DMP_ASSET_IDX_FIELD_DATALIFECYCLETAG="dataLifeCycleTag";
    String DMP_ASSET_IDX_FIELD_SAFELEVEL="safeLevel";
    /**
     * safeLevel and safeLevelCode are distinct keys, as are ownerId and ownerName, and
     * orgDepartmentId and orgDepartment.
     */
    String DMP_ASSET_IDX_FIELD_SAFELEVELCODE="safeLevelCode";
    String DMP_ASSET_IDX_FIELD_TAGS="tags";
    String DMP_ASSET_IDX_FIELD_OWNERID="ownerId";
    String DMP_ASSET_IDX_FIELD_OWNERNAME="ownerName";
    String DMP_ASSET_IDX_FIELD_ORGDEPARTMENTID="orgDepartmentId";
    String DMP_ASSET_IDX_FIELD_ORGDEPARTMENT="orgDepartment";
    String DMP_ASSET_IDX_FIELD_QUALITYSCORE="qualityScore";
    String DMP_ASSET_IDX_FIELD_BUSINESSTYPE="businessType";
    String DMP_ASSET_IDX_FIELD_DATASOURCEID="dataSourceId";
    String DMP_ASSET_IDX_FIELD_DATASOURCETYPE="dataSourceType";
    String DMP_ASSET_IDX_FIELD_DBNAME="dbName";
    String DMP_ASSET_IDX_FIELD_DATASOURCENAME="dataSourceName";
    String DMP_ASSET_IDX_FIELD_ASSETSOURCETYPE="assetSourceType";
    String DMP_ASSET_IDX_FIELD_DBTYPE="dbType";
    String DMP_ASSET_IDX_FIELD_MODELTYPE="modelType";
    String DMP_ASSET_IDX_FIELD_APITYPE="apiType";
    String DMP_ASSET_IDX_FIELD_FILETYPE="fileType";
    String DMP_ASSET_IDX_FIELD_FILESIZE="fileSize";
    String DMP_ASSET_IDX_FIELD_STORAGEPATH="storagePath";
    String DMP_ASSET_IDX_FIELD_SCHEMA="schema";

}

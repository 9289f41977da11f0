/*
 * Gives data-asset processors a shared base for pushing business records into an ES index. Most
 * hooks here do nothing and most getters return null, so subclasses supply the real save, update,
 * remove, catalog and id logic. The working parts are the ES helpers, which wrap a record as a
 * document keyed by an id and send it through DaasService. The others are an id parser for wrapped
 * results and a lookup of process definitions through DsService that throws on error responses.
 * The bean exists only when data.assets.enable is true or unset.
 */
package com.drarenor.commons.processor.assets;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.commons.exceptions.BusinessException;
import com.drarenor.commons.feign.client.DaasService;
import com.drarenor.commons.feign.client.DsService;
import com.drarenor.commons.utils.JSONUtils;
import com.drarenor.entity.enums.status.Status;
import com.drarenor.entity.model.commons.Result;
import com.drarenor.entity.model.dataAsset.TDsAssetsOperationRecord;
import com.drarenor.entity.model.es.DocDelete;
import com.drarenor.entity.model.es.DocInsert;
import com.drarenor.entity.vo.dataAsset.assets.DataAssetsVO;
import com.drarenor.entity.vo.dataDev.process.ProcessDefinitionVO;

import feign.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.stereotype.Component;

/**
 * @desc 数据资产基础处理器：主要目的是抽象数据资产存入和移除ES服务所需要的参数
 */
@Component
@ConditionalOnProperty(name = "data.assets.enable",havingValue = "true",matchIfMissing = true)
public class DataAssetsBaseProcessor<T> {

    private static final Logger log = LoggerFactory.getLogger(DataAssetsBaseProcessor.class);

    /**
     * 默认项目名称
     */
    public final String DEFAULT_PROJECT_NAME="default";

    /**
     * Feign client that dataSaveEs and dataRemoveEs use to write to and delete from the ES index.
     */
    @Autowired
    private DaasService daasService;

    /**
     * Feign client used only by queryProcessDefinitionById.
     */
    @Autowired
    private DsService dsService;

    /**
     * 保存
     *
     * @param t 业务实体对象
     */
    public void save(T t){

    }

    /**
     * 删除
     *
     * @param idByResult 业务实体对象
     */
    public void remove(Object idByResult) {

    }

    /**
     * 修改
     *
     * @param t 业务实体对象
     */
    public void update(T t){

    }

    /**
     * 执行
     *
     * @param dataId 任务id
     */
    public void carryOut(Integer dataId){

    }

    /**
     * Overload that takes the entity itself rather than an id; like carryOut(Integer), it does
     * nothing until overridden.
     */
    public void carryOut(T t){

    }

    /**
     * copy
     *
     * @param t 业务实体对象
     */
    public void copy(Object t){

    }

    /**
     * 获取转发ES的参数对象
     *
     * @param dataParam 数据库实体对象
     */
    public T getToEsArgs(Object... dataParam){
        // Returns null in this class, and so do the id getters that follow up to getCopyIdList; a
        // value comes only from a subclass that overrides them.
        return null;
    }

    /**
     * 获取数据id
     *
     * @param dataParam 数据库实体对象、请求参数对象、查询参数
     */
    public Integer getDataId(Object... dataParam){
        return null;
    }

    /**
     * 获取数据id
     *
     * @param dataParam 数据库实体对象、请求参数对象、查询参数
     */
    public List<Integer> getDataIdList(Object... dataParam){
        return null;
    }

    /**
     * 获取执行卸除数据id
     *
     * @param dataParam 数据库实体对象、请求参数对象、查询参数
     */
    public Integer getRemoveDataId(Object... dataParam){
        return null;
    }

    /**
     * 获取copy数据id
     *
     * @param dataParam 数据库实体对象、请求参数对象、查询参数
     */
    public Integer getCopyDataId(Object... dataParam){
        return null;
    }

    /**
     * 获取卸除数据id列表
     *
     * @param dataParam 数据库实体对象、请求参数对象、查询参数
     */
    public List<Integer> getRemoveDataIdList(Object... dataParam){
        return null;
    }

    /**
     * 获取执行id
     *
     * @param dataParam 数据库实体对象、请求参数对象、查询参数
     */
    public Integer getCarryOutId(Object... dataParam){
        return null;
    }

    /**
     * 获取执行id列表
     *
     * @param dataParam 数据库实体对象、请求参数对象、查询参数
     */
    public List<Integer> getCarryOutIdList(Object... dataParam){
        return null;
    }

    /**
     * 获取拷贝数据id列表
     *
     * @param dataParam 数据库实体对象、请求参数对象、查询参数
     */
    public List<Integer> getCopyIdList(Object... dataParam){
        return null;
    }

    /**
     * 从结果集中获取数据id
     *
     * @param result 业务类结果集
     */
    public Integer getDataIdByResult(Object result) {
        // Serialises the result to JSON and reads it back as Result, so any object with the same
        // JSON shape, such as a map with a data key, can be passed.
        Result paramResult = JSONUtils.parseObject(JSONUtils.toJson(result), Result.class);
        // The data value is turned into text and parsed: 42 gives 42, but null data gives "null"
        // and a decimal 42.0 gives "42.0", and both make Integer.valueOf throw
        // NumberFormatException.
        return Integer.valueOf(String.valueOf(paramResult.getData()));
    }

    /**
     * 绑定数据目录
     *
     * @param t 业务对象实体类
     */
    public void bindCatalog(T t) {

    }

    /**
     * 修改目录
     *
     * @param t 业务类对象
     */
    public void bindCatalogByUpdate(T t){
        // Update reuses the bind logic, so a subclass that overrides only bindCatalog gets the
        // same behavior on update.
        bindCatalog(t);
    }

    /**
     * 取消绑定数据目录
     *
     * @param dataParam 数据库实体对象、请求参数对象、查询参数
     */
    public void unbindCatalog(Object[] dataParam) {

    }

    /**
     * 数据元保存ES
     *
     * @param keyId 主键id
     * @param dataAssetsVO 参数对象
     */
    public void dataSaveEs(String keyId, DataAssetsVO dataAssetsVO) {
        Map<String, JSONObject> dataJsonMap = new HashMap<>();
        // The single map entry is keyed by keyId, and its value is the VO converted through JSON
        // into a JSONObject.
        dataJsonMap.put(keyId, JSONUtils.parseObject(JSONUtils.toJson(dataAssetsVO)));
        //构建保存ES的入参对象
        DocInsert docInsert = new DocInsert();
        // The index name is fixed and must stay the same as in dataRemoveEs, so that saves and
        // removals act on one index.
        docInsert.setIndex("dmp_full_data_idx");
        docInsert.setDataJsonMap(dataJsonMap);
        // Feign options: a 3-second connect timeout, an 8-second read timeout, and redirects
        // followed.
        daasService.saveEsInfo(docInsert, new Request.Options(3, TimeUnit.SECONDS, 8, TimeUnit.SECONDS, true));
    }

    /**
     * 数据元移除ES
     * @param keyId 主键id
     */
    public void dataRemoveEs(String keyId) {
        DocDelete docDelete = new DocDelete();
        docDelete.setIndex("dmp_full_data_idx");
        List<String> dataList = new ArrayList<>();
        dataList.add(keyId);
        // Each call deletes exactly one key, wrapped in a single-element list.
        docDelete.setDataList(dataList);
        daasService.deleteEsInfo(docDelete, new Request.Options(3, TimeUnit.SECONDS, 8, TimeUnit.SECONDS, true));
    }

    /**
     * 补偿数据资产转储ES保存调用失败数据
     * @param errorDataParam 异常数据参数
     */
    public void compensateAssetsToEsErrorDataSave(TDsAssetsOperationRecord errorDataParam) {

    }

    /**
     * 补偿数据资产转储ES更新调用失败数据
     * @param errorDataParam 异常数据参数
     */
    public void compensateAssetsToEsErrorDataUpdate(TDsAssetsOperationRecord errorDataParam) {

    }

    /**
     * 补偿数据资产转储ES删除调用失败数据
     * @param errorDataParam 异常数据参数
     */
    public void compensateAssetsToEsErrorDataDelete(TDsAssetsOperationRecord errorDataParam) {

    }

    /**
     * 查询数据集成配置信息
     * @param dataId 集成任务id
     * @return ProcessDefinitionVO 查询结果信息对象
     */
    public ProcessDefinitionVO queryProcessDefinitionById(Integer dataId){
        Result<ProcessDefinitionVO> processDefinitionVOResult = dsService.queryByDefinitionId(dataId);
        log.info("query process definition info :{} ",JSONUtils.toJson(processDefinitionVOResult));
        Optional.ofNullable(processDefinitionVOResult)
                .ifPresent((definitionVOResult -> {
                    // A non-null response whose code differs from Status.SUCCESS is logged and
                    // turned into a BusinessException before the return below is reached.
                    if(!definitionVOResult.getCode().equals(Status.SUCCESS.getCode())){
                        //记录日志
                        log.error("query ds definition info error！errorInfo:{}",definitionVOResult.getMsg());
                        throw new BusinessException(Status.QUERY_DEFINITION_INFO_ERROR);
                    }
                }));
        // A null response also throws QUERY_DEFINITION_INFO_ERROR; otherwise the data is returned
        // as is, and it may itself be null.
        return Optional.ofNullable(processDefinitionVOResult)
                .orElseThrow(() -> new BusinessException(Status.QUERY_DEFINITION_INFO_ERROR)).getData();
    }
}

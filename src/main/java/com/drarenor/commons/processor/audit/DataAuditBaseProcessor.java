package com.drarenor.commons.processor.audit;

import com.drarenor.commons.context.UserInfoContext;
import com.drarenor.commons.utils.I18nUtils;
import com.drarenor.entity.dto.auditService.TDapDataAuditAddDTO;
import com.drarenor.entity.enums.auditService.DataAuditEnum;
import com.drarenor.entity.model.user.UserInfo;

/**
 * @desc : 数据审计执行接口
 */
public interface DataAuditBaseProcessor {

    /**
     * 创建
     * @param operateType 操作动作标识
     * @param o 入参对象
     * @param code 自定义编码
     */
    void create(Object operateType,Object o, String code);

    /**
     * 更新
     * @param operateType 操作动作标识
     * @param o 入参对象
     * @param code 自定义编码
     * @param originalObj 源记录
     */
    void update(Object operateType,Object o, String code,Object originalObj);

    /**
     * 批量更新
     * @param operateType 操作动作标识
     * @param o 入参对象
     * @param code 自定义编码
     */
    default void batchUpdate(Object operateType,Object o, String code){}

    /**
     * 删除
     * @param operateType 操作动作标识
     * @param o 入参对象
     * @param code 自定义编码
     * @param originalObj 源记录
     */
    void delete(Object operateType,Object o, String code,Object originalObj);

    /**
     * 批量删除
     * @param operateType 操作动作标识
     * @param o 入参对象
     * @param code 自定义编码
     * @param originalObj 源记录
     */
    default void batchDelete(Object operateType,Object o, String code,Object originalObj){
        delete(operateType,o,code,originalObj);
    };

    /**
     * 授权
     * @param operateType 操作动作标识
     * @param o 入参对象
     * @param code 自定义编码
     * @param originalObj 源记录
     */
    default void authorize(Object operateType,Object o, String code,Object originalObj){};

    /**
     * 导出
     * @param operateType 操作动作标识
     * @param o 入参对象
     * @param code 自定义编码
     */
    void exportData(Object operateType,Object o, String code);

    /**
     * 导入
     * @param operateType 操作动作标识
     * @param o 入参对象
     * @param code 自定义编码
     */
    void importData(Object operateType,Object o, String code);

    /**
     * 认证
     * @param operateType 操作动作标识
     * @param o 入参对象
     * @param code 自定义编码
     */
    default void publicKey(Object operateType,Object o, String code){}

    /**
     * 生成/上传/下载/删除Jar包
     * @param operateType 操作动作标识
     * @param o 入参对象
     * @param code 自定义编码
     */
    default void jar(Object operateType,Object o, String code){}

    /**
     * 打印/取消打印工单
     * @param operateType 操作动作标识
     * @param o 入参对象
     * @param code 自定义编码
     */
    default void doc(Object operateType,Object o, String code){}

    /**
     * 拷贝
     * @param operateType 操作动作标识
     * @param o 入参对象
     * @param code 自定义编码
     */
    default void copy(Object operateType,Object o, String code){}

    /**
     * 执行
     * @param operateType 操作动作标识
     * @param o 入参对象
     * @param code 自定义编码
     */
    default void carryOut(Object operateType,Object o, String code){}

    /**
     * 更改工单状态
     * @param operateType 操作动作标识
     * @param o 入参对象
     * @param code 自定义编码
     */
    default void state(Object operateType,Object o, String code){}

    /**
     * 定时任务
     * @param operateType 操作动作标识
     * @param o 入参对象
     * @param code 自定义编码
     * @param originCron 原cron表达式
     * @param newCron 新cron表达式
     */
    default void schedule(Object operateType,Object o, String code, Object originCron, String newCron){}

    /**
     * 发布
     * @param operateType 操作动作标识
     * @param o 入参对象
     * @param code 自定义编码
     */
    default void release(Object operateType,Object o, String code){}

    /**
     * 更新成员
     * @param operateType 操作动作标识
     * @param o 入参对象
     * @param code 自定义编码
     */
    default void updateMember(Object operateType, Object o, String code,Object originalObj){}

    /**
     * 更新管理员
     * @param operateType 操作动作标识
     * @param o 入参对象
     * @param code 自定义编码
     */
    default void updateAdmin(Object operateType, Object o, String code, Object originalObj){}

    /**
     * 创建目录
     * @param operateType 操作动作标识
     * @param o 入参对象
     * @param code 自定义编码
     */
    default void createDirectory(Object operateType, Object o, String code){}

    /**
     * 更新内容
     * @param operateType 操作动作标识
     * @param o 入参对象
     * @param code 自定义编码
     */
    default void updateContent(Object operateType, Object o, String code){}

    default void other(Object operateType,Object o, String code,Object originalObj){}

    default void approve(Object operateType,Object o, String code) {};

    default void repeal(Object operateType,Object o, String code) {};

    default void submit(Object operateType,Object o, String code) {};

    default void online(Object operateType,Object o, String code) {};

    default void offline(Object operateType,Object o, String code) {};

    /**
     * 查询
     * @param operateType 操作动作标识
     * @param o 入参对象
     * @param code 自定义编码
     */
    default void select(Object operateType,Object o, String code){
    }

    /**
     * 版本回滚
     * @param operateType 操作动作标识
     * @param o 入参对象
     * @param code 自定义编码
     * @param originalObj 源回版本
     */
    default void rollback(Object operateType,Object o, String code,Object originalObj){
    }

    /**
     * 定义版本回滚
     * @param operateType 操作动作标识
     * @param o 入参对象
     * @param code 自定义编码
     * @param originalObj 源版本回版本
     */
    default void definitionRollback(Object operateType,Object o, String code,Object originalObj){
    };

    /**
     * 行业模板安装
     *
     * @param operateType 操作动作标识
     * @param o           入参对象
     * @param code        自定义编码
     * @param originalObj 源记录
     */
    default void industryTemplateInstall(Object operateType, Object o, String code, Object originalObj) {
    }
    /**
     * 初始化TDapDataAuditAddDTO基础数据
     */
    default TDapDataAuditAddDTO buildTDapDataAuditAddDTO(DataAuditEnum dataAuditEnum){
        UserInfo userInfo = UserInfoContext.getContext();
        if(null == userInfo){
            throw new RuntimeException(I18nUtils.getMessage("AUDIT_PROCESSOR_USERINFO_IS_NULL"));
        }
        TDapDataAuditAddDTO dto = new TDapDataAuditAddDTO();
        dto.setTenantId(userInfo.getTenantId());
        dto.setCreateId(userInfo.getSid());
        dto.setOperateIp(userInfo.getIp());
        dto.setOperateModule(dataAuditEnum.getOperateModule());
        dto.setOperateBehavior(dataAuditEnum.getOperateBehavior());
        dto.setHazardLevel(dataAuditEnum.getHazardLevel());
        return dto;
    }
}

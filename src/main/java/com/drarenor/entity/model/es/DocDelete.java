package com.drarenor.entity.model.es;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 按ID删除文档
 */
@NoArgsConstructor
@Data
public class DocDelete extends DocOperationBase {
    /**
     * 数据id
     */
    private List<String> dataList;
}

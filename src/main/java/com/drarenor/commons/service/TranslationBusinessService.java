package com.drarenor.commons.service;

import java.util.Map;

/**
 * 翻译领域服务接口
 *
 */
public interface TranslationBusinessService {
    
    /**
     * 翻译单个文本
     * 
     * @param text 待翻译文本
     * @return 翻译结果
     */
    String translate(String text);
    
    /**
     * 批量翻译文本
     * 
     * @param texts 待翻译文本Map（key为字段名，value为文本内容）
     * @return 翻译结果Map（key为字段名，value为翻译结果）
     */
    Map<String, String> batchTranslate(Map<String, String> texts);
}

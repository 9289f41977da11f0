/*
 * Plain data holder for one workflow run: its ids, status, optional outputs, error text, and
 * timing, token and step figures. Every field except outputs is stored as a string.
 */
package com.drarenor.commons.entity.model.llm;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * Lombok generates only a builder and an all-arguments constructor here, so a no-argument
 * constructor does not exist.
 */
@Data
@AllArgsConstructor
@Builder
public class LlmWorkflow {

    /**
     * 工作流執行 ID
     */
    private String id;

    /**
     * 相關的工作流 ID
     */
    private String workflow_id;

    /**
     * 執行完成狀態
     */
    private String status;

    /**
     * 可選，包含工作流程輸出內容，結構由應用程式中的輸出變數。
     */
    private LlmOutputs outputs;

    /**
     * 錯誤原因
     */
    private String error;

    /**
     * 執行執行所花費的秒數
     */
    private String elapsed_time;

    /**
     * 使用tokens數量
     */
    private String total_tokens;

    /**
     * 總步數
     */
    private String total_steps;

    /**
     * 執行開始時的Timestamp
     */
    private String created_at;

    /**
     * 執行結束時的Timestamp
     */
    private String finished_at;
}

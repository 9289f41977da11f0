package com.drarenor.entity.enums.dataQuality;

/**
 * 日期颗粒度枚举
 *  y - 年
 *  Q - 季
 *  M - 月
 *  W - 周
 *  d - 日
 *  H - 时
 *  m - 分
 *  s - 秒
 */
public enum DateGranularityEnum {
    // none - 未聚合
    NULL,
    // 年
    y,
    // 季
    Q,
    // 月
    M,
    // 周
    W,
    // 日
    d,
    // 时
    H,
    // 年季
    y_Q,
    // 年月
    y_M,
    // 年周
    y_W,
    // 年月日
    y_M_d,
    // 小时分秒
    H_m_s,
    /**
     * Date-hour and finer combinations carry no comment letters, but follow the same pattern as
     * the other names.
     */
    y_M_d_H,
    y_M_d_H_m,
    y_M_d_H_m_s
}

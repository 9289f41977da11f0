/*
 * Holds one forecast point: a timestamp, the predicted value, a confidence level and two interval
 * bounds. Accessors are written out by hand in snake_case, so Jackson derives JSON property names
 * that match the field names exactly. Equality, hashing and the string form all read every field
 * through its getter rather than the field itself, so a subclass that overrides a getter changes
 * all three together.
 */
package com.drarenor.entity.vo.assignment;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel("timesFM外部调用出参")
public class TimesFMVO {
    @ApiModelProperty("预测时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date forecast_timestamp;
    @ApiModelProperty("预测值")
    private BigDecimal forecast_value;
    @ApiModelProperty("可信度")
    private BigDecimal confidence_level;
    @ApiModelProperty("预测区间上限")
    private BigDecimal prediction_interval_lower_bound;
    @ApiModelProperty("预测区间下限")
    private BigDecimal prediction_interval_upper_bound;

    public Date getForecast_timestamp() {
        return this.forecast_timestamp;
    }

    public BigDecimal getForecast_value() {
        return this.forecast_value;
    }

    public BigDecimal getConfidence_level() {
        return this.confidence_level;
    }

    public BigDecimal getPrediction_interval_lower_bound() {
        return this.prediction_interval_lower_bound;
    }

    public BigDecimal getPrediction_interval_upper_bound() {
        return this.prediction_interval_upper_bound;
    }

    public void setForecast_timestamp(final Date forecast_timestamp) {
        this.forecast_timestamp = forecast_timestamp;
    }

    public void setForecast_value(final BigDecimal forecast_value) {
        this.forecast_value = forecast_value;
    }

    public void setConfidence_level(final BigDecimal confidence_level) {
        this.confidence_level = confidence_level;
    }

    public void setPrediction_interval_lower_bound(final BigDecimal prediction_interval_lower_bound) {
        this.prediction_interval_lower_bound = prediction_interval_lower_bound;
    }

    public void setPrediction_interval_upper_bound(final BigDecimal prediction_interval_upper_bound) {
        this.prediction_interval_upper_bound = prediction_interval_upper_bound;
    }

    /**
     * Two objects are equal only when all five fields match, with two nulls counting as a match;
     * BigDecimal.equals also compares scale, so a value of 1.0 and one of 1.00 count as different.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TimesFMVO)) return false;
        final TimesFMVO other = (TimesFMVO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to refuse plain TimesFMVO instances.
        if (!other.canEqual(this)) return false;
        final Object this$forecast_timestamp = this.getForecast_timestamp();
        final Object other$forecast_timestamp = other.getForecast_timestamp();
        if (this$forecast_timestamp == null ? other$forecast_timestamp != null : !this$forecast_timestamp.equals(other$forecast_timestamp))
            return false;
        final Object this$forecast_value = this.getForecast_value();
        final Object other$forecast_value = other.getForecast_value();
        if (this$forecast_value == null ? other$forecast_value != null : !this$forecast_value.equals(other$forecast_value))
            return false;
        final Object this$confidence_level = this.getConfidence_level();
        final Object other$confidence_level = other.getConfidence_level();
        if (this$confidence_level == null ? other$confidence_level != null : !this$confidence_level.equals(other$confidence_level))
            return false;
        final Object this$prediction_interval_lower_bound = this.getPrediction_interval_lower_bound();
        final Object other$prediction_interval_lower_bound = other.getPrediction_interval_lower_bound();
        if (this$prediction_interval_lower_bound == null ? other$prediction_interval_lower_bound != null : !this$prediction_interval_lower_bound.equals(other$prediction_interval_lower_bound))
            return false;
        final Object this$prediction_interval_upper_bound = this.getPrediction_interval_upper_bound();
        final Object other$prediction_interval_upper_bound = other.getPrediction_interval_upper_bound();
        if (this$prediction_interval_upper_bound == null ? other$prediction_interval_upper_bound != null : !this$prediction_interval_upper_bound.equals(other$prediction_interval_upper_bound))
            return false;
        return true;
    }

    /**
     * Subclasses that add state can override this to return false for objects that are not of
     * their own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof TimesFMVO;
    }

    /**
     * Folds each field into a running value by multiplying by 59 and adding the field's hash, or
     * 43 for a null. With all five fields null, the steps give 102, 6061, 357642, 21100921 and
     * finally 1244954382, which still fits in an int. It stays consistent with equals because both
     * use the same fields, and BigDecimal hashes likewise depend on scale.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $forecast_timestamp = this.getForecast_timestamp();
        result = result * PRIME + ($forecast_timestamp == null ? 43 : $forecast_timestamp.hashCode());
        final Object $forecast_value = this.getForecast_value();
        result = result * PRIME + ($forecast_value == null ? 43 : $forecast_value.hashCode());
        final Object $confidence_level = this.getConfidence_level();
        result = result * PRIME + ($confidence_level == null ? 43 : $confidence_level.hashCode());
        final Object $prediction_interval_lower_bound = this.getPrediction_interval_lower_bound();
        result = result * PRIME + ($prediction_interval_lower_bound == null ? 43 : $prediction_interval_lower_bound.hashCode());
        final Object $prediction_interval_upper_bound = this.getPrediction_interval_upper_bound();
        result = result * PRIME + ($prediction_interval_upper_bound == null ? 43 : $prediction_interval_upper_bound.hashCode());
        return result;
    }

    /**
     * Prints each value through its getter, so unset fields appear as null and the Date uses its
     * default toString rather than the JSON pattern.
     */
    public String toString() {
        return "TimesFMVO(forecast_timestamp=" + this.getForecast_timestamp() + ", forecast_value=" + this.getForecast_value() + ", confidence_level=" + this.getConfidence_level() + ", prediction_interval_lower_bound=" + this.getPrediction_interval_lower_bound() + ", prediction_interval_upper_bound=" + this.getPrediction_interval_upper_bound() + ")";
    }
}

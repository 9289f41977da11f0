/*
 * Holds the outcome of one gather-task run. Incoming JSON may use snake_case or camelCase keys,
 * and @JsonAlias maps both to the same field. Under Jackson's default naming, output uses the
 * camelCase field names. Lombok supplies accessors, a builder and both constructors.
 */
package com.drarenor.entity.dto.assignment.gather;

import com.fasterxml.jackson.annotation.JsonAlias;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "GatherTaskResult", description = "采集任务返回实体类")
public class GatherTaskResult {

  @ApiModelProperty(value = "租户ID")
  @JsonAlias({"eid"})
  private Long eid;

  @JsonAlias({"adcd_id", "adcdId"})
  @ApiModelProperty(value = "采集任务id")
  private Long adcdId;

  /**
   * Boxed Boolean, so an absent key stays null rather than false; Lombok names its accessors
   * getIsSuccess and setIsSuccess, which keeps the property name isSuccess.
   */
  @JsonAlias({"is_success", "isSuccess"})
  @ApiModelProperty(value = "是否成功")
  private Boolean isSuccess;

  @JsonAlias({"display_name", "displayName"})
  @ApiModelProperty(value = "采集任务名称")
  private String displayName;

  /**
   * Start and end times stay raw strings and are never parsed here, so whatever format the sender
   * uses passes through unchanged.
   */
  @JsonAlias({"runner_start_time", "runnerStartTime"})
  @ApiModelProperty(value = "采集任务开始时间")
  private String runnerStartTime;

  @JsonAlias({"runner_end_time", "runnerEndTime"})
  @ApiModelProperty(value = "采集任务结束时间")
  private String runnerEndTime;

  @JsonAlias({"read_bytes", "readBytes"})
  @ApiModelProperty(value = "读取byte")
  private Long readBytes;

  @JsonAlias({"read_lines", "readLines"})
  @ApiModelProperty(value = "读取行数")
  private Long readLines;

  @JsonAlias({"send_lines", "sendLines"})
  @ApiModelProperty(value = "发送行数")
  private Long sendLines;

  @JsonAlias({"error_message", "errorMessage"})
  @ApiModelProperty(value = "错误信息")
  private String errorMessage;

  @JsonAlias({"jobId"})
  @ApiModelProperty(value = "本次采集任务运行Id")
  private String jobId;

}

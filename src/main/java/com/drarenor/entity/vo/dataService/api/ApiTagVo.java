/*
 * Carries one data-service API definition, together with its tags and related app records, as a
 * plain value object. Lombok generates its getters, setters, equals, constructors and builder. The
 * four NotBlank rules only take effect when a caller runs Bean Validation on an instance; the
 * builder and setters do not check them.
 */
package com.drarenor.entity.vo.dataService.api;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.drarenor.entity.enums.dataSource.DbType;
import com.drarenor.entity.model.access.TDsRelationAppApi;
import com.drarenor.entity.model.tag.TDsTag;

import java.time.LocalDateTime;
import java.util.List;

import javax.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ApiTagVo {

    /**
     * For MyBatis-Plus this maps to column id as a database auto-increment key, so it stays null
     * until a row is inserted.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * Null, empty or whitespace-only values fail validation with this message.
     */
    @NotBlank(message = "apiName can not be null")
    private String apiName;

    @NotBlank(message = "displayName can not be null")
    private String displayName;

    private Integer apiType;

    private String apiPath;

    private String appName;

    @NotBlank(message = "sqlMould name can not be null")
    private String sqlMould;

    private DbType dbType;

    private Integer datasourceId;

    private String datasourceName;

    private String sourceSchema;

    @NotBlank(message = "datasourceParam name can not be null")
    private String datasourceParam;

    private Integer status;

    private Integer returnType;

    private String description;

    private Integer isIamAuth;

    private String memory;

    private String tableName;

    private String returnColumn;

    private String requestColumn;

    private String orderColumn;

    private Integer pageSize;

    private Integer pageNum;

    private Integer requestType;

    private Integer protocol;

    private Integer connectTimeout;

    private LocalDateTime createTime;

    private LocalDateTime updateTime;

    private Long createUser;

    private String createName;

    private Long modifyUser;

    /**
     * The builder leaves both lists null unless they are set, and the setters store the given list
     * object itself.
     */
    private List<TDsTag> tags;
    private List<TDsRelationAppApi> apps;


}

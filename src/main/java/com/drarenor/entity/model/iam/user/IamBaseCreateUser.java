/*
 * Base for records that hold creator and modifier ids; setting either id also fills its display
 * name from the user-name cache, and those names are not table columns.
 */
package com.drarenor.entity.model.iam.user;

import com.baomidou.mybatisplus.annotation.TableField;
import com.drarenor.commons.context.IamUserCacheContext;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class IamBaseCreateUser {

    /**
     * 創建者名字
     */
    @TableField(exist = false)
    private String createName;
    /**
     * 創建者
     */
    private Long createUser;
    /**
     * 修改者名字
     */
    @TableField(exist = false)
    private String modifyName;
    /**
     * 修改者
     */
    private Long modifyUser;

    /**
     * Lombok keeps these hand-written setters, but the all-args constructor assigns fields
     * directly, so names are resolved only through the setters.
     */
    public void setCreateUser(Long createUser) {
        this.createUser = createUser;
        this.createName = IamUserCacheContext.queryUserNameByCache(createUser);
    }

    public void setModifyUser(Long modifyUser) {
        this.modifyUser = modifyUser;
        this.modifyName = IamUserCacheContext.queryUserNameByCache(modifyUser);
    }
}

/*
 * Maps one row of uc_user_role, which links one user id to one role id. Each link row has its own
 * id, so a user with several roles has several rows.
 */
package com.alrania.uc.model;

import com.alrania.base.entity.BaseModel;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 用户角色关系
 */
@Data
@TableName("uc_user_role")
public class UserRole extends BaseModel<UserRole> {
    private static final long serialVersionUID = 1L;

    @TableId("ID_")
    private String id;

    @TableField("ROLE_ID_")
    private String roleId;

    @TableField("USER_ID_")
    private String userId;
}

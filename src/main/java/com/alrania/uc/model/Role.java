/*
 * Maps uc_role rows: id, code and name.
 */
package com.alrania.uc.model;

import com.alrania.base.entity.BaseModel;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 角色
 */
@Data
@TableName("uc_role")
public class Role extends BaseModel<Role> {
    private static final long serialVersionUID = 1L;

    @TableId("ID_")
    private String id;

    /**
     * RoleManagerImpl.saveUserRoles looks roles up by this code and expects one row per code.
     */
    @TableField("CODE_")
    private String code;

    @TableField("NAME_")
    private String name;
}

/*
 * Maps one row of the uc_user table to a Lombok data bean, with each field bound to the
 * upper-case, underscore-suffixed column named in its annotation. The admin check looks only at
 * the account text, not at any role.
 */
package com.alrania.uc.model;

import com.alrania.base.entity.BaseModel;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * 用户
 */
@Data
@TableName("uc_user")
public class User extends BaseModel<User> {
    private static final long serialVersionUID = 1L;
    //超级管理员账号
    public static final String ADMIN_ACCOUNT = "admin";

    @TableId("ID_")
    private String id;

    @TableField("ACCOUNT_")
    private String account;

    @TableField("FULLNAME_")
    private String fullname;

    @TableField("MOBILE_")
    private String mobile;

    @TableField("PASSWORD_")
    private String password;

    @TableField("STATUS_")
    private Integer status;

    @TableField("IS_DELETE_")
    private String isDelete;

    @TableField("CREATE_TIME_")
    private LocalDateTime createTime;

    public String getUserId() {
        return id;
    }

    /**
     * True only for an exact, case-sensitive match on the account. A null account gives false
     * because the constant is the receiver of equals.
     */
    public boolean isAdmin() {
        return ADMIN_ACCOUNT.equals(account);
    }
}

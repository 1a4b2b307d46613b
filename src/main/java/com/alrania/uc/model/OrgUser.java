/*
 * Maps uc_org_user rows that link a user id to an org id; OrgManagerImpl and OrgUserManagerImpl
 * create and query them.
 */
package com.alrania.uc.model;

import com.alrania.base.entity.BaseModel;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 用户所属组织
 */
@Data
@TableName("uc_org_user")
public class OrgUser extends BaseModel<OrgUser> {
    private static final long serialVersionUID = 1L;

    @TableId("ID_")
    private String id;

    @TableField("ORG_ID_")
    private String orgId;

    @TableField("USER_ID_")
    private String userId;

    /**
     * setMaster sets this to 1 on the chosen membership and to 0 on the user's other memberships.
     */
    @TableField("IS_MASTER_")
    private Integer isMaster;

    @TableField("REL_ID_")
    private String relId;
}

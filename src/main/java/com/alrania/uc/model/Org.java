/*
 * Maps uc_org rows, with each field bound to an upper-case column ending in an underscore.
 * OrgManagerImpl finds orgs by code and links users to them through the id.
 */
package com.alrania.uc.model;

import com.alrania.base.entity.BaseModel;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 组织
 */
@Data
@TableName("uc_org")
public class Org extends BaseModel<Org> {
    private static final long serialVersionUID = 1L;

    /**
     * TableId marks ID_ as the key, which BaseManagerImpl.getColumn resolves apart from the other
     * fields.
     */
    @TableId("ID_")
    private String id;

    @TableField("CODE_")
    private String code;

    @TableField("NAME_")
    private String name;

    @TableField("GRADE_")
    private String grade;

    @TableField("DEM_ID_")
    private String demId;

    @TableField("PARENT_ID_")
    private String parentId;

    @TableField("ORG_KIND_")
    private String orgKind;

    @TableField("LIMIT_NUM_")
    private Integer limitNum;

    @TableField("NOW_NUM_")
    private Integer nowNum;

    @TableField("EXCEED_LIMIT_NUM_")
    private Integer exceedLimitNum;
}

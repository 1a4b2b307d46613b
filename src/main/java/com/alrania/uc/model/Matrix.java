/*
 * Holds one matrix record for MyBatis-Plus, JAXB and Swagger at once. Each persisted field carries
 * its column name, XML attribute name and API description side by side, so renaming a field means
 * checking all three annotations. The two column-definition lists are not database columns; they
 * let one object carry a matrix together with its condition and role columns once some loader
 * attaches them. New objects start with status 0 and isDele 0. Every accessor reads or writes its
 * field directly, with no checks or copies.
 */
package com.alrania.uc.model;

import com.alrania.base.entity.BaseModel;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * The table name given here is the one MyBatis-Plus uses for every inherited BaseMapper call on
 * Matrix, including those made through MatrixDao.
 */
@TableName("uc_matrix")
@ApiModel(value = "Matrix", description = "矩阵管理")
public class Matrix extends BaseModel<Matrix> {

    /**
     * Being static, serialVersionUID and TABLE_NAME_PRE are never mapped to columns;
     * serialVersionUID stays 1L, so Java serialization still accepts objects after fields are
     * added or removed.
     */
    private static final long serialVersionUID = 1L;
    //矩阵表名前缀
    public static final String TABLE_NAME_PRE = "UC_MATRIX_";

    /**
     * 主键
     */
    @XmlTransient
    @TableId("ID_")
    @ApiModelProperty("主键")
    protected String id;

    /**
     * 编码
     */
    @XmlAttribute(name = "code")
    @TableField("CODE_")
    @ApiModelProperty("编码/别名")
    protected String code;

    /**
     * 名称
     */
    @XmlAttribute(name = "name")
    @TableField("NAME_")
    @ApiModelProperty("名称")
    protected String name;

    /**
     * 分类ID
     */
    @XmlAttribute(name = "typeId")
    @TableField("TYPE_ID_")
    @ApiModelProperty("分类ID")
    protected String typeId;
    /**
     * 分类名
     */
    @XmlAttribute(name = "typeName")
    @TableField("TYPE_NAME_")
    @ApiModelProperty("分类名称")
    protected String typeName;

    /**
     * 状态：0待发布，1已发布
     */
    @XmlAttribute(name = "status")
    @TableField("STATUS_")
    @ApiModelProperty("状态：0待发布、1已发布")
    protected Integer status = 0;

    /**
     * 管理员ID
     */
    @XmlAttribute(name = "managerId")
    @TableField("MANAGER_ID_")
    @ApiModelProperty("管理员ID")
    protected String managerId;

    /**
     * 管理员名称
     */
    @XmlAttribute(name = "managerName")
    @TableField("MANAGER_NAME_")
    @ApiModelProperty("管理员名称")
    protected String managerName;

    /**
     * 是否删除：0未除，1已删
     */
    @XmlAttribute(name = "isDele")
    @TableField("IS_DELE_")
    @ApiModelProperty("是否删除：0未除、1已删")
    protected Integer isDele = 0;

    /**
     * 创建人
     */
    @XmlAttribute(name = "createBy")
    @TableField("CREATE_BY_")
    @ApiModelProperty("创建人")
    protected String createBy;

    /**
     * 创建时间
     */
    @XmlAttribute(name = "createTime")
    @TableField("CREATE_TIME_")
    @ApiModelProperty("创建时间")
    protected LocalDateTime createTime;

    /**
     * 创建人部门id
     */
    @XmlAttribute(name = "createOrgId")
    @TableField("CREATE_ORG_ID_")
    @ApiModelProperty("创建人部门id")
    protected String createOrgId;

    /**
     * 更新人
     */
    @XmlAttribute(name = "updateBy")
    @TableField("UPDATE_BY_")
    @ApiModelProperty("更新人")
    protected String updateBy;

    /**
     * 更新时间
     */
    @XmlAttribute(name = "updateTime")
    @TableField("UPDATE_TIME_")
    @ApiModelProperty("更新时间")
    protected LocalDateTime updateTime;

    /**
     * 租户id
     */
    @XmlAttribute(name = "tenantId")
    @TableField(value = "tenant_id_")
    @ApiModelProperty(name = "tenant_id_", notes = "租户id")
    protected String tenantId;

    /**
     * 条件列表，非数据库字段
     */
    @TableField(exist = false)
    protected List<MatrixColDef> condList;

    /**
     * 角色列表，非数据库字段
     */
    @TableField(exist = false)
    protected List<MatrixColDef> roleList;

    /**
     * JAXB needs this public no-argument constructor to build instances, and it leaves status and
     * isDele at their declared default of 0.
     */
    public Matrix() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * code is the value MatrixDao.getByCode looks up, and MatrixDao.isCodeExist checks it together
     * with an id.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * setTypeId does not touch typeName, so a caller that changes the type must set both to keep
     * the two columns in step.
     */
    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeId() {
        return typeId;
    }

    /**
     * No range check is made here, and passing null replaces the default 0.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public String getManagerId() {
        return managerId;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getManagerName() {
        return managerName;
    }

    /**
     * isDele is a flag separate from status; like status, it accepts any Integer, null included.
     */
    public void setIsDele(Integer isDele) {
        this.isDele = isDele;
    }

    public Integer getIsDele() {
        return isDele;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateTime(LocalDateTime createTime) {
        this.createTime = createTime;
    }

    public LocalDateTime getCreateTime() {
        return createTime;
    }

    public void setCreateOrgId(String createOrgId) {
        this.createOrgId = createOrgId;
    }

    public String getCreateOrgId() {
        return createOrgId;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateTime(LocalDateTime updateTime) {
        this.updateTime = updateTime;
    }

    public LocalDateTime getUpdateTime() {
        return updateTime;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Returns the field itself, not a copy, so edits to the list change this object; it is null
     * until setCondList is called, because exist = false keeps MyBatis-Plus from filling it.
     */
    public List<MatrixColDef> getCondList() {
        return condList;
    }

    public void setCondList(List<MatrixColDef> condList) {
        this.condList = condList;
    }

    /**
     * Behaves like getCondList: the value is null until setRoleList is called, and the returned
     * list is the stored one.
     */
    public List<MatrixColDef> getRoleList() {
        return roleList;
    }

    public void setRoleList(List<MatrixColDef> roleList) {
        this.roleList = roleList;
    }

    @Override
    public String toString() {
        // Builds the text with the commons-lang ToStringBuilder; typeName and tenantId are not
        // printed, while condList and roleList appear through each MatrixColDef's own toString.
        return new ToStringBuilder(this)
                .append("id", id)
                .append("code", code)
                .append("name", name)
                .append("typeId", typeId)
                .append("status", status)
                .append("managerId", managerId)
                .append("managerName", managerName)
                .append("isDele", isDele)
                .append("createBy", createBy)
                .append("createTime", createTime)
                .append("createOrgId", createOrgId)
                .append("updateBy", updateBy)
                .append("updateTime", updateTime)
                .append("condList", condList)
                .append("roleList", roleList)
                .toString();
    }
}

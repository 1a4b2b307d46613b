/*
 * Describes one column of a matrix as a MyBatis-Plus row of uc_matrix_col_def. The column is tied
 * to its matrix by matrixId and classed by colType as a condition column (1) or a role column (2).
 * The static prefixes and type codes supply the names and numbers that code working with these
 * columns can share. The field annotations give each value its column, XML attribute and API
 * description. Every accessor reads or writes its field directly, and new objects start with
 * status 0 and isDele 0.
 */
package com.alrania.uc.model;

import com.alrania.base.entity.BaseModel;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * MatrixColDefDao inherits CRUD over this table through BaseMapper, and its own queries take
 * matrixId and colType as parameters.
 */
@TableName("uc_matrix_col_def")
@ApiModel(value = "MatrixColDef", description = "矩阵列定义")
public class MatrixColDef extends BaseModel<MatrixColDef> {

    /**
     * The static constants below are not columns. CONDK_ and CONDV_ pair a key prefix with a value
     * prefix for a condition column, while a role column has the single ROLE_ prefix.
     * COND_COL_TYPE and ROLE_COL_TYPE are boxed Integers, so compare them with equals:
     * COND_COL_TYPE.equals(col.getColType()) is simply false when colType is null, with no
     * exception.
     */
    private static final long serialVersionUID = 1L;
    //主键
    public static final String ID_ = "ID_";
    //条件列字段名前缀
    public static final String CONDK_ = "CONDK_";
    //条件列的值字段名前缀
    public static final String CONDV_ = "CONDV_";
    //角色列字段名前缀
    public static final String ROLE_ = "ROLE_";
    //列类型：条件列
    public static final Integer COND_COL_TYPE = 1;
    //列类型：角色列
    public static final Integer ROLE_COL_TYPE = 2;

    /**
     * 主键
     */
    @XmlTransient
    @TableId("ID_")
    @ApiModelProperty("主键")
    protected String id;

    /**
     * 所属矩阵id
     */
    @XmlAttribute(name = "matrixId")
    @TableField("MATRIX_ID_")
    @ApiModelProperty("所属矩阵ID")
    protected String matrixId;

    /**
     * 列字段名
     */
    @XmlAttribute(name = "code")
    @TableField("CODE_")
    @ApiModelProperty("列字段名")
    protected String code;

    /**
     * 列中文名
     */
    @XmlAttribute(name = "name")
    @TableField("NAME_")
    @ApiModelProperty("列中文名")
    protected String name;

    /**
     * 列状态 ：0未创建列，1已创建列
     */
    @XmlAttribute(name = "status")
    @TableField("STATUS_")
    @ApiModelProperty("列状态：0未创建列、1已创建列")
    protected Integer status = 0;

    /**
     * 列类型：1条件列，2角色列
     */
    @XmlAttribute(name = "colType")
    @TableField("COL_TYPE_")
    @ApiModelProperty("列类型：1条件列、2角色列")
    protected Integer colType;

    /**
     * 选择类型：1单选，2多选
     */
    @XmlAttribute(name = "selectType")
    @TableField("SELECT_TYPE_")
    @ApiModelProperty("选择类型：1单选、2多选")
    protected Integer selectType;

    /**
     * 列配置信息
     */
    @XmlAttribute(name = "colConfig")
    @TableField("COL_CONFIG_")
    @ApiModelProperty("列配置信息")
    protected String colConfig;

    /**
     * 是否删除：0未删，1已删
     */
    @XmlAttribute(name = "isDele")
    @TableField("IS_DELE_")
    @ApiModelProperty("是否删除：0未删、1已删")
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
    @TableField("TENANT_ID_")
    @ApiModelProperty("租户id")
    protected String tenantId;
    /**
     * 控件类型
     */
    @XmlAttribute(name = "ctrlType")
    @TableField("CTRL_TYPE_")
    @ApiModelProperty("控件类型")
    protected String ctrlType;
    /**
     * 关联查询的对象名称
     */
    @XmlAttribute(name = "queryAlias")
    @TableField("QUERY_ALIAS_")
    @ApiModelProperty("关联查询alias")
    protected String queryAlias;
    /**
     * 条件列key的绑定值
     */
    @XmlAttribute(name = "bindKey")
    @TableField("BIND_KEY_")
    @ApiModelProperty("条件列的回填key的绑定值")
    protected String bindKey;
    /**
     * 条件列value的绑定值
     */
    @XmlAttribute(name = "bindValue")
    @TableField("BIND_VALUE_")
    @ApiModelProperty("条件列的回填value的绑定值")
    protected String bindValue;
    /**
     * 排序
     */
    @XmlAttribute(name = "sn")
    @TableField("SN_")
    @ApiModelProperty("排序")
    protected Integer sn;

    /**
     * JAXB and MyBatis-Plus build instances through this no-argument constructor; colType,
     * selectType and sn start as null, unlike status and isDele.
     */
    public MatrixColDef() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * matrixId links the column to Matrix.id; the DAO's list and code lookups all take a matrix id
     * as their first argument.
     */
    public void setMatrixId(String matrixId) {
        this.matrixId = matrixId;
    }

    public String getMatrixId() {
        return matrixId;
    }

    /**
     * MatrixColDefDao.getByCode finds a column by this value within one matrix and one column
     * type.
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
     * MatrixColDefDao.updateStatus sets one status on a list of ids at once, and
     * MatrixColDefManager.saveCol takes a flag saying whether to update it.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Nothing ties colType to the two constants, so code that branches on it has to handle other
     * values and null.
     */
    public void setColType(Integer colType) {
        this.colType = colType;
    }

    public Integer getColType() {
        return colType;
    }

    public void setSelectType(Integer selectType) {
        this.selectType = selectType;
    }

    public Integer getSelectType() {
        return selectType;
    }

    /**
     * colConfig is kept as an opaque string; nothing in this class parses or validates it.
     */
    public void setColConfig(String colConfig) {
        this.colConfig = colConfig;
    }

    public String getColConfig() {
        return colConfig;
    }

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

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getCtrlType() {
        return ctrlType;
    }

    public void setCtrlType(String ctrlType) {
        this.ctrlType = ctrlType;
    }

    public String getQueryAlias() {
        return queryAlias;
    }

    public void setQueryAlias(String queryAlias) {
        this.queryAlias = queryAlias;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getBindKey() {
        return bindKey;
    }

    public void setBindKey(String bindKey) {
        this.bindKey = bindKey;
    }

    public String getBindValue() {
        return bindValue;
    }

    public void setBindValue(String bindValue) {
        this.bindValue = bindValue;
    }

    /**
     * sn is a nullable Integer used for ordering, so any sort on it must decide where null values
     * go.
     */
    public Integer getSn() {
        return sn;
    }

    public void setSn(Integer sn) {
        this.sn = sn;
    }

    /**
     * Only the first fifteen declared fields are printed; ctrlType, queryAlias, bindKey, bindValue
     * and sn are left out, so logs built from this text do not show them.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("id", id)
                .append("matrixId", matrixId)
                .append("code", code)
                .append("name", name)
                .append("status", status)
                .append("colType", colType)
                .append("selectType", selectType)
                .append("colConfig", colConfig)
                .append("isDele", isDele)
                .append("createBy", createBy)
                .append("createTime", createTime)
                .append("createOrgId", createOrgId)
                .append("updateBy", updateBy)
                .append("updateTime", updateTime)
                .append("tenantId", tenantId)
                .toString();
    }
}

/*
 * Maps one row of the biz_enterprise table to an object through MyBatis-Plus annotations, each
 * field naming its column, with Lombok @Data generating accessors, equals, hashCode and toString.
 * Swagger annotations describe the fields for API docs.
 */
package com.alrania.uc.enterprise.model;

import com.alrania.base.entity.BizDelModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDate;

/**
 * <p>
 * 企业管理
 * </p>
 */
@Data
@TableName("biz_enterprise")
@ApiModel(value = "BizEnterprise对象", description = "企业管理表")
public class Enterprise extends BizDelModel<Enterprise> {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus fills a null id on insert with a generated identifier, stored
     * here as a string.
     */
    @ApiModelProperty("ID主键")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty("组织ID（关联组织表ID）")
    @TableField("ORG_ID_")
    private String orgId;

    @ApiModelProperty("企业编号（关联组织表编号）")
    @TableField("COMPANY_CODE_")
    private String companyCode;

    @ApiModelProperty("企业名称")
    @TableField("COMPANY_NAME_")
    private String companyName;

    @ApiModelProperty("组织编号（税号）")
    @TableField("COMPANY_ORGCODE_")
    private String companyOrgcode;

    @ApiModelProperty("法人")
    @TableField("COMPANY_EBE_")
    private String companyEbe;

    @ApiModelProperty("注册日期")
    @TableField("COMPANY_REGDATE_")
    private LocalDate companyRegdate;

    /**
     * Unlike the registration date, the end date is a plain string, so comparing the two requires
     * parsing this one first.
     */
    @ApiModelProperty("注册有效期至")
    @TableField("COMPANY_REGDATE_END_")
    private String companyRegdateEnd;

    @ApiModelProperty("省份")
    @TableField("PROVINCE_")
    private String province;

    @ApiModelProperty("城市")
    @TableField("CITY_")
    private String city;

    @ApiModelProperty("区县")
    @TableField("COUNTY_")
    private String county;

    @ApiModelProperty("企业地址")
    @TableField("COMPANY_ADDR_")
    private String companyAddr;

    @ApiModelProperty("联系人")
    @TableField("COMPANY_CONTACT_")
    private String companyContact;

    @ApiModelProperty("联系电话")
    @TableField("CONTACT_TEL_")
    private String contactTel;

    @ApiModelProperty("企业类型")
    @TableField("OWNER_TYPE_")
    private String ownerType;

    /**
     * The amount is in units of ten thousand, so 500.0 means 5,000,000 in the currency chosen by
     * registeredCapitalType; as a Double it can carry rounding error.
     */
    @ApiModelProperty("注册资金(万元)")
    @TableField("REGISTERED_CAPITAL_")
    private Double registeredCapital;

    /**
     * Nothing here restricts the value to the codes 1 to 5 listed in the description.
     */
    @ApiModelProperty("注册资金类型（1.人民币，2.美元，3.英镑，4.日元，5.港币）")
    @TableField("REGISTERED_CAPITAL_TYPE_")
    private Integer registeredCapitalType;

    @ApiModelProperty("邮箱")
    @TableField("MAIL_")
    private String mail;

    @ApiModelProperty("邮政编码")
    @TableField("POST_CODE_")
    private String postCode;

    @ApiModelProperty("统一社会信用代码")
    @TableField("CREDIT_CODE_")
    private String creditCode;

    @ApiModelProperty("联行号")
    @TableField("INTERBANK_")
    private String interbank;

    @ApiModelProperty("银行账号")
    @TableField("BANK_")
    private String bank;

    @ApiModelProperty("开户银行")
    @TableField("OPENING_BANK_")
    private String openingBank;

    @ApiModelProperty("邮寄地址")
    @TableField("MAILING_ADDRESS_")
    private String mailingAddress;

    /**
     * The stated default of 1 is only description; the field has no initializer, so a new instance
     * holds null.
     */
    @ApiModelProperty("纳税人类型（1:一般纳税人，2:小规模纳税人，3:个人，默认1）")
    @TableField("TAXPAYER_TYPE_")
    private Integer taxpayerType;

    @ApiModelProperty("历史企业编号对应浪潮")
    @TableField("HISTORY_COMPANY_CODE_")
    private String historyCompanyCode;

    /**
     * As with taxpayerType, the default of 0 is not set by this class.
     */
    @ApiModelProperty("注册类型（0：企业，1：个人，默认0）")
    @TableField("REGIS_TYPE_")
    private Integer regisType;

    @ApiModelProperty("行业分类编号（关联国民经济行业分类表编号）")
    @TableField("INDUSTRY_CODE_")
    private String industryCode;

    @ApiModelProperty("行业分类名称（关联国民经济行业分类表名称）")
    @TableField("INDUSTRY_NAME_")
    private String industryName;

    /**
     * exist = false keeps this field out of the SQL MyBatis-Plus generates, so it is never read
     * from or written to the table.
     */
    @ApiModelProperty("组织类型（使用字典：1001001：卖方，1003001：买方）")
    @TableField(exist = false)
    private String orgType;
}

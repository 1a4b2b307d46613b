/*
 * A mutable value object carrying one enterprise record between the persistence layer and API
 * callers. MyBatis-Plus annotations map most fields to table columns, and Swagger annotations
 * describe them. Three fields are marked as not being columns and only travel with the object. The
 * getters and setters store and return field references unchanged. equals, hashCode and toString
 * each walk every instance field in declaration order. Adding, removing or renaming a field
 * therefore means updating all three methods, or equal-looking records will compare or hash
 * differently.
 */
package com.alrania.uc.vo;

import com.alrania.uc.params.user.UserVo;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;

/**
 * No constructor is declared, so only the implicit no-argument one exists, and every field starts
 * null until a setter or the mapper fills it. Instances are plain mutable beans with value-based
 * equality, so changing a field after putting an instance in a hash-based collection changes its
 * hash code. A HashSet or HashMap holding it may then no longer find it.
 */
public class EnterpriseVo {
    private static final long serialVersionUID = 1L;
    /**
     * Primary key. With IdType.ASSIGN_ID, MyBatis-Plus generates an identifier on insert only when
     * this field is still null. A value set beforehand is inserted as given.
     */
    @ApiModelProperty(value = "ID主键")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;
    @ApiModelProperty(value = "组织ID（关联组织表ID）")
    @TableField(value = "ORG_ID_")
    private String orgId;
    @ApiModelProperty(value = "企业编号（关联组织表编号）")
    @TableField(value = "COMPANY_CODE_")
    private String companyCode;
    @ApiModelProperty(value = "企业名称")
    @TableField(value = "COMPANY_NAME_")
    private String companyName;
    @ApiModelProperty(value = "组织编号（税号）")
    @TableField(value = "COMPANY_ORGCODE_")
    private String companyOrgcode;
    @ApiModelProperty(value = "历史企业编号（对应浪潮）")
    @TableField(value = "HISTORY_COMPANY_CODE_")
    private String historyCompanyCode;
    @ApiModelProperty(value = "法人")
    @TableField(value = "COMPANY_EBE_")
    private String companyEbe;
    /**
     * Held as a LocalDate, so mapping and JSON binding must produce a real calendar date. Equality
     * compares the date value, and toString prints it in ISO form, for example 2020-01-05.
     */
    @ApiModelProperty(value = "注册日期")
    @TableField(value = "COMPANY_REGDATE_")
    private LocalDate companyRegdate;
    /**
     * Unlike the registration start date, this end date is kept as free text. Nothing here parses
     * or checks it, and it compares by exact string content, so "2030-01-05" and "2030-1-5" are
     * unequal.
     */
    @ApiModelProperty(value = "注册有效期至")
    @TableField(value = "COMPANY_REGDATE_END_")
    private String companyRegdateEnd;
    @ApiModelProperty(value = "省份")
    @TableField(value = "PROVINCE_")
    private String province;
    @ApiModelProperty(value = "城市")
    @TableField(value = "CITY_")
    private String city;
    @ApiModelProperty(value = "区县")
    @TableField(value = "COUNTY_")
    private String county;
    @ApiModelProperty(value = "企业地址")
    @TableField(value = "COMPANY_ADDR_")
    private String companyAddr;
    @ApiModelProperty(value = "联系人")
    @TableField(value = "COMPANY_CONTACT_")
    private String companyContact;
    @ApiModelProperty(value = "联系电话")
    @TableField(value = "CONTACT_TEL_")
    private String contactTel;
    @ApiModelProperty(value = "企业类型")
    @TableField(value = "OWNER_TYPE_")
    private String ownerType;
    /**
     * Boxed Double, so it may be null, and no range or sign check is done here. The value is an
     * amount in the unit the annotation names, not a raw currency figure.
     */
    @ApiModelProperty(value = "注册资金(万元)")
    @TableField(value = "REGISTERED_CAPITAL_")
    private Double registeredCapital;
    /**
     * An integer code with no range check in this class. Any Integer, including values outside the
     * annotated list, is stored and compared as is.
     */
    @ApiModelProperty(value = "注册资金类型（1.人民币，2.美元，3.英镑，4.日元，5.港币，6.欧元）")
    @TableField(value = "REGISTERED_CAPITAL_TYPE_")
    private Integer registeredCapitalType;
    @ApiModelProperty(value = "邮箱")
    @TableField(value = "MAIL_")
    private String mail;
    @ApiModelProperty(value = "邮政编码")
    @TableField(value = "POST_CODE_")
    private String postCode;
    @ApiModelProperty(value = "统一社会信用代码")
    @TableField(value = "CREDIT_CODE_")
    private String creditCode;
    @ApiModelProperty(value = "联行号")
    @TableField(value = "INTERBANK_")
    private String interBank;
    @ApiModelProperty(value = "银行账号")
    @TableField(value = "BANK_")
    private String bank;
    @ApiModelProperty(value = "开户银行")
    @TableField(value = "OPENING_BANK_")
    private String openingBank;
    @ApiModelProperty(value = "邮寄地址")
    @TableField(value = "MAILING_ADDRESS_")
    private String mailingAddress;
    /**
     * The field has no initializer, so it is null on a new object even though the annotation names
     * a default. This class never applies that default.
     */
    @ApiModelProperty(value = "纳税人类型（1:一般纳税人，2:小规模纳税人，3:个人，默认1）")
    @TableField(value = "TAXPAYER_TYPE_")
    private Integer taxpayerType;
    @ApiModelProperty(value = "合同内容")
    @TableField(value = "TREATY_CONTENTS_")
    private String treatyContents;
    @ApiModelProperty(value = "附件地址")
    @TableField(value = "URL_")
    private String url;
    /**
     * Stored as a nullable Integer code. Nothing in this class restricts it to the listed states
     * or enforces an order of transitions.
     */
    @ApiModelProperty(value = "合同状态（使用字典，1：待生成，2：待签订，3：已签订，4：执行中，5：已执行）")
    @TableField(value = "STATUS_")
    private Integer status;
    @ApiModelProperty(value = "业务系统编码（可访问的业务系统编码）")
    @TableField(value = "SYSTEM_CODE_")
    private String systemCode;
    /**
     * Unlike the other code fields, this one is a String. The values compare as text: "0" equals
     * "0", but it never equals an Integer 0 or the string " 0".
     */
    @ApiModelProperty(value = "注册类型（0：企业，1：个人，默认0）")
    @TableField(value = "REGIS_TYPE_")
    private String regisType;
    @ApiModelProperty(value = "商务伙伴编码（金蝶财务凭证）")
    @TableField(value = "BUSINESS_PARTNER_CODE_")
    private String businessPartnerCode;
    @ApiModelProperty(value = "商务伙伴名称（金蝶财务凭证）")
    @TableField(value = "BUSINESS_PARTNER_NAME_")
    private String businessPartnerName;
    /**
     * exist = false tells MyBatis-Plus this is not a column. It is left out of generated inserts,
     * updates and selects and stays null on rows the mapper loads, unless other code sets it.
     */
    @ApiModelProperty(value = "组织类型（使用字典：1001001：卖方，1003001：买方）")
    @TableField(exist = false)
    private String orgType;
    /**
     * Also not a column, so it is carried only in memory or in API payloads. It is separate from
     * the mapped id and orgId, and nothing in this class keeps them in step.
     */
    @ApiModelProperty(value = "企业ID")
    @TableField(exist = false)
    private String companyId;
    /**
     * A nested user object, not a column. It is held by reference, and equals, hashCode and
     * toString delegate to UserVo's own methods for this field.
     */
    @ApiModelProperty(value = "用户信息")
    @TableField(exist = false)
    private UserVo userVo;

    /**
     * Mapped to a real column despite sitting after the non-column fields. It starts null rather
     * than at the annotated default. Its position after userVo fixes where it comes in the equals,
     * hashCode and toString sequences.
     */
    @ApiModelProperty(value = "内部企业标识（0：外部企业，1：内部企业），默认0")
    @TableField(value = "INNER_FLAG_")
    private Integer innerFlag;

    /**
     * Each getter returns the field reference directly with no copy, so a caller holding the
     * UserVo from getUserVo and mutating it changes this object's state and its hash code.
     */
    public String getId() {
        return this.id;
    }
    
    public String getOrgId() {
        return this.orgId;
    }
    
    public String getCompanyCode() {
        return this.companyCode;
    }
    
    public String getCompanyName() {
        return this.companyName;
    }
    
    public String getCompanyOrgcode() {
        return this.companyOrgcode;
    }
    
    public String getHistoryCompanyCode() {
        return this.historyCompanyCode;
    }
    
    public String getCompanyEbe() {
        return this.companyEbe;
    }
    
    public LocalDate getCompanyRegdate() {
        return this.companyRegdate;
    }
    
    public String getCompanyRegdateEnd() {
        return this.companyRegdateEnd;
    }
    
    public String getProvince() {
        return this.province;
    }
    
    public String getCity() {
        return this.city;
    }
    
    public String getCounty() {
        return this.county;
    }
    
    public String getCompanyAddr() {
        return this.companyAddr;
    }
    
    public String getCompanyContact() {
        return this.companyContact;
    }
    
    public String getContactTel() {
        return this.contactTel;
    }
    
    public String getOwnerType() {
        return this.ownerType;
    }
    
    public Double getRegisteredCapital() {
        return this.registeredCapital;
    }
    
    public Integer getRegisteredCapitalType() {
        return this.registeredCapitalType;
    }
    
    public String getMail() {
        return this.mail;
    }
    
    public String getPostCode() {
        return this.postCode;
    }
    
    public String getCreditCode() {
        return this.creditCode;
    }
    
    public String getInterBank() {
        return this.interBank;
    }
    
    public String getBank() {
        return this.bank;
    }
    
    public String getOpeningBank() {
        return this.openingBank;
    }
    
    public String getMailingAddress() {
        return this.mailingAddress;
    }
    
    public Integer getTaxpayerType() {
        return this.taxpayerType;
    }
    
    public String getTreatyContents() {
        return this.treatyContents;
    }
    
    public String getUrl() {
        return this.url;
    }
    
    public Integer getStatus() {
        return this.status;
    }
    
    public String getSystemCode() {
        return this.systemCode;
    }
    
    public String getRegisType() {
        return this.regisType;
    }
    
    public String getBusinessPartnerCode() {
        return this.businessPartnerCode;
    }
    
    public String getBusinessPartnerName() {
        return this.businessPartnerName;
    }
    
    public String getOrgType() {
        return this.orgType;
    }
    
    public String getCompanyId() {
        return this.companyId;
    }
    
    public UserVo getUserVo() {
        return this.userVo;
    }
    
    public Integer getInnerFlag() {
        return this.innerFlag;
    }
    
    /**
     * Each setter stores its argument as given: null is accepted, values are not trimmed or
     * validated, and the reference is kept, not copied.
     */
    public void setId(String id) {
        this.id = id;
    }
    
    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
    
    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }
    
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
    
    public void setCompanyOrgcode(String companyOrgcode) {
        this.companyOrgcode = companyOrgcode;
    }
    
    public void setHistoryCompanyCode(String historyCompanyCode) {
        this.historyCompanyCode = historyCompanyCode;
    }
    
    public void setCompanyEbe(String companyEbe) {
        this.companyEbe = companyEbe;
    }
    
    public void setCompanyRegdate(LocalDate companyRegdate) {
        this.companyRegdate = companyRegdate;
    }
    
    public void setCompanyRegdateEnd(String companyRegdateEnd) {
        this.companyRegdateEnd = companyRegdateEnd;
    }
    
    public void setProvince(String province) {
        this.province = province;
    }
    
    public void setCity(String city) {
        this.city = city;
    }
    
    public void setCounty(String county) {
        this.county = county;
    }
    
    public void setCompanyAddr(String companyAddr) {
        this.companyAddr = companyAddr;
    }
    
    public void setCompanyContact(String companyContact) {
        this.companyContact = companyContact;
    }
    
    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }
    
    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }
    
    public void setRegisteredCapital(Double registeredCapital) {
        this.registeredCapital = registeredCapital;
    }
    
    public void setRegisteredCapitalType(Integer registeredCapitalType) {
        this.registeredCapitalType = registeredCapitalType;
    }
    
    public void setMail(String mail) {
        this.mail = mail;
    }
    
    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }
    
    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }
    
    public void setInterBank(String interBank) {
        this.interBank = interBank;
    }
    
    public void setBank(String bank) {
        this.bank = bank;
    }
    
    public void setOpeningBank(String openingBank) {
        this.openingBank = openingBank;
    }
    
    public void setMailingAddress(String mailingAddress) {
        this.mailingAddress = mailingAddress;
    }
    
    public void setTaxpayerType(Integer taxpayerType) {
        this.taxpayerType = taxpayerType;
    }
    
    public void setTreatyContents(String treatyContents) {
        this.treatyContents = treatyContents;
    }
    
    public void setUrl(String url) {
        this.url = url;
    }
    
    public void setStatus(Integer status) {
        this.status = status;
    }
    
    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }
    
    public void setRegisType(String regisType) {
        this.regisType = regisType;
    }
    
    public void setBusinessPartnerCode(String businessPartnerCode) {
        this.businessPartnerCode = businessPartnerCode;
    }
    
    public void setBusinessPartnerName(String businessPartnerName) {
        this.businessPartnerName = businessPartnerName;
    }
    
    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }
    
    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
    
    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }
    
    public void setInnerFlag(Integer innerFlag) {
        this.innerFlag = innerFlag;
    }
    
    /**
     * Value equality over every instance field. Fields are compared one by one in declaration
     * order, and the method returns false at the first mismatch.
     */
    public boolean equals(Object o) {
        // Identity short-circuit: the same instance is always equal to itself, and none of the
        // field comparisons run.
        if (o == this) return true;
        // instanceof is false for null, so a null argument returns false here, as does any object
        // that is not an EnterpriseVo or a subclass of it.
        if (!(o instanceof EnterpriseVo)) return false;
        EnterpriseVo other = (EnterpriseVo) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // demand its own type then refuses equality with a plain EnterpriseVo in both directions,
        // keeping a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        Object this$id = this.getId();
        Object other$id = other.getId();
        // Null-safe comparison used for every field: if this side is null, the objects match only
        // when the other side is also null. Otherwise the value's own equals decides. For example,
        // null and null match, null and "A1" do not, and "A1" and "A1" match.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$orgId = this.getOrgId();
        Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        Object this$companyCode = this.getCompanyCode();
        Object other$companyCode = other.getCompanyCode();
        if (this$companyCode == null ? other$companyCode != null : !this$companyCode.equals(other$companyCode))
            return false;
        Object this$companyName = this.getCompanyName();
        Object other$companyName = other.getCompanyName();
        if (this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName))
            return false;
        Object this$companyOrgcode = this.getCompanyOrgcode();
        Object other$companyOrgcode = other.getCompanyOrgcode();
        if (this$companyOrgcode == null ? other$companyOrgcode != null : !this$companyOrgcode.equals(other$companyOrgcode))
            return false;
        Object this$historyCompanyCode = this.getHistoryCompanyCode();
        Object other$historyCompanyCode = other.getHistoryCompanyCode();
        if (this$historyCompanyCode == null ? other$historyCompanyCode != null : !this$historyCompanyCode.equals(other$historyCompanyCode))
            return false;
        Object this$companyEbe = this.getCompanyEbe();
        Object other$companyEbe = other.getCompanyEbe();
        if (this$companyEbe == null ? other$companyEbe != null : !this$companyEbe.equals(other$companyEbe))
            return false;
        Object this$companyRegdate = this.getCompanyRegdate();
        Object other$companyRegdate = other.getCompanyRegdate();
        // LocalDate.equals compares year, month and day, so two separately parsed dates for the
        // same day are equal.
        if (this$companyRegdate == null ? other$companyRegdate != null : !this$companyRegdate.equals(other$companyRegdate))
            return false;
        Object this$companyRegdateEnd = this.getCompanyRegdateEnd();
        Object other$companyRegdateEnd = other.getCompanyRegdateEnd();
        if (this$companyRegdateEnd == null ? other$companyRegdateEnd != null : !this$companyRegdateEnd.equals(other$companyRegdateEnd))
            return false;
        Object this$province = this.getProvince();
        Object other$province = other.getProvince();
        if (this$province == null ? other$province != null : !this$province.equals(other$province)) return false;
        Object this$city = this.getCity();
        Object other$city = other.getCity();
        if (this$city == null ? other$city != null : !this$city.equals(other$city)) return false;
        Object this$county = this.getCounty();
        Object other$county = other.getCounty();
        if (this$county == null ? other$county != null : !this$county.equals(other$county)) return false;
        Object this$companyAddr = this.getCompanyAddr();
        Object other$companyAddr = other.getCompanyAddr();
        if (this$companyAddr == null ? other$companyAddr != null : !this$companyAddr.equals(other$companyAddr))
            return false;
        Object this$companyContact = this.getCompanyContact();
        Object other$companyContact = other.getCompanyContact();
        if (this$companyContact == null ? other$companyContact != null : !this$companyContact.equals(other$companyContact))
            return false;
        Object this$contactTel = this.getContactTel();
        Object other$contactTel = other.getContactTel();
        if (this$contactTel == null ? other$contactTel != null : !this$contactTel.equals(other$contactTel))
            return false;
        Object this$ownerType = this.getOwnerType();
        Object other$ownerType = other.getOwnerType();
        if (this$ownerType == null ? other$ownerType != null : !this$ownerType.equals(other$ownerType))
            return false;
        Object this$registeredCapital = this.getRegisteredCapital();
        Object other$registeredCapital = other.getRegisteredCapital();
        // Double.equals compares the bit patterns of the values, not ==. So 0.0 and -0.0 are
        // unequal here, while two NaN values are equal. 100.0 and 100.00 parse to the same double
        // and match.
        if (this$registeredCapital == null ? other$registeredCapital != null : !this$registeredCapital.equals(other$registeredCapital))
            return false;
        Object this$registeredCapitalType = this.getRegisteredCapitalType();
        Object other$registeredCapitalType = other.getRegisteredCapitalType();
        // Integer codes compare by numeric value through Integer.equals, so boxed instances from
        // different sources still match when their numbers agree.
        if (this$registeredCapitalType == null ? other$registeredCapitalType != null : !this$registeredCapitalType.equals(other$registeredCapitalType))
            return false;
        Object this$mail = this.getMail();
        Object other$mail = other.getMail();
        if (this$mail == null ? other$mail != null : !this$mail.equals(other$mail)) return false;
        Object this$postCode = this.getPostCode();
        Object other$postCode = other.getPostCode();
        if (this$postCode == null ? other$postCode != null : !this$postCode.equals(other$postCode))
            return false;
        Object this$creditCode = this.getCreditCode();
        Object other$creditCode = other.getCreditCode();
        if (this$creditCode == null ? other$creditCode != null : !this$creditCode.equals(other$creditCode))
            return false;
        Object this$interBank = this.getInterBank();
        Object other$interBank = other.getInterBank();
        if (this$interBank == null ? other$interBank != null : !this$interBank.equals(other$interBank))
            return false;
        Object this$bank = this.getBank();
        Object other$bank = other.getBank();
        if (this$bank == null ? other$bank != null : !this$bank.equals(other$bank)) return false;
        Object this$openingBank = this.getOpeningBank();
        Object other$openingBank = other.getOpeningBank();
        if (this$openingBank == null ? other$openingBank != null : !this$openingBank.equals(other$openingBank))
            return false;
        Object this$mailingAddress = this.getMailingAddress();
        Object other$mailingAddress = other.getMailingAddress();
        if (this$mailingAddress == null ? other$mailingAddress != null : !this$mailingAddress.equals(other$mailingAddress))
            return false;
        Object this$taxpayerType = this.getTaxpayerType();
        Object other$taxpayerType = other.getTaxpayerType();
        if (this$taxpayerType == null ? other$taxpayerType != null : !this$taxpayerType.equals(other$taxpayerType))
            return false;
        Object this$treatyContents = this.getTreatyContents();
        Object other$treatyContents = other.getTreatyContents();
        if (this$treatyContents == null ? other$treatyContents != null : !this$treatyContents.equals(other$treatyContents))
            return false;
        Object this$url = this.getUrl();
        Object other$url = other.getUrl();
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) return false;
        Object this$status = this.getStatus();
        Object other$status = other.getStatus();
        // status is compared like the other codes, so two records differing only in status are
        // unequal.
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        Object this$systemCode = this.getSystemCode();
        Object other$systemCode = other.getSystemCode();
        if (this$systemCode == null ? other$systemCode != null : !this$systemCode.equals(other$systemCode))
            return false;
        Object this$regisType = this.getRegisType();
        Object other$regisType = other.getRegisType();
        if (this$regisType == null ? other$regisType != null : !this$regisType.equals(other$regisType))
            return false;
        Object this$businessPartnerCode = this.getBusinessPartnerCode();
        Object other$businessPartnerCode = other.getBusinessPartnerCode();
        if (this$businessPartnerCode == null ? other$businessPartnerCode != null : !this$businessPartnerCode.equals(other$businessPartnerCode))
            return false;
        Object this$businessPartnerName = this.getBusinessPartnerName();
        Object other$businessPartnerName = other.getBusinessPartnerName();
        if (this$businessPartnerName == null ? other$businessPartnerName != null : !this$businessPartnerName.equals(other$businessPartnerName))
            return false;
        Object this$orgType = this.getOrgType();
        Object other$orgType = other.getOrgType();
        // The non-column fields take part in equality too. A row freshly loaded by the mapper,
        // with these left null, is not equal to an otherwise identical object whose orgType,
        // companyId or userVo was set.
        if (this$orgType == null ? other$orgType != null : !this$orgType.equals(other$orgType)) return false;
        Object this$companyId = this.getCompanyId();
        Object other$companyId = other.getCompanyId();
        if (this$companyId == null ? other$companyId != null : !this$companyId.equals(other$companyId))
            return false;
        Object this$userVo = this.getUserVo();
        Object other$userVo = other.getUserVo();
        // The nested user comparison relies entirely on UserVo.equals. If UserVo does not define
        // value equality, two separately built but identical users make the enterprises unequal.
        if (this$userVo == null ? other$userVo != null : !this$userVo.equals(other$userVo)) return false;
        Object this$innerFlag = this.getInnerFlag();
        Object other$innerFlag = other.getInnerFlag();
        if (this$innerFlag == null ? other$innerFlag != null : !this$innerFlag.equals(other$innerFlag))
            return false;
        // Reached only when every field pair matched under the null-safe rule above.
        return true;
    }
    
    /**
     * Part of the symmetric equality protocol: equals calls it on the other object. A subclass
     * adding its own state would override it to accept only its own type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof EnterpriseVo;
    }
    
    /**
     * Combines every field's hash in the same order and over the same fields as equals, so equal
     * objects always get equal hash codes. Starting from 1, each step computes result = result *
     * 59 + h, where h is the field's hash or 43 for null. With only id "a" set (hash 97) the first
     * two steps give 1*59+97 = 156, then 156*59+43 = 9247 for the null orgId.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        // A null field still contributes the constant 43, so null and an empty string, whose hash
        // is 0, give different hash results.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        Object $companyCode = this.getCompanyCode();
        result = result * PRIME + ($companyCode == null ? 43 : $companyCode.hashCode());
        Object $companyName = this.getCompanyName();
        result = result * PRIME + ($companyName == null ? 43 : $companyName.hashCode());
        Object $companyOrgcode = this.getCompanyOrgcode();
        result = result * PRIME + ($companyOrgcode == null ? 43 : $companyOrgcode.hashCode());
        Object $historyCompanyCode = this.getHistoryCompanyCode();
        result = result * PRIME + ($historyCompanyCode == null ? 43 : $historyCompanyCode.hashCode());
        Object $companyEbe = this.getCompanyEbe();
        result = result * PRIME + ($companyEbe == null ? 43 : $companyEbe.hashCode());
        Object $companyRegdate = this.getCompanyRegdate();
        result = result * PRIME + ($companyRegdate == null ? 43 : $companyRegdate.hashCode());
        Object $companyRegdateEnd = this.getCompanyRegdateEnd();
        result = result * PRIME + ($companyRegdateEnd == null ? 43 : $companyRegdateEnd.hashCode());
        Object $province = this.getProvince();
        result = result * PRIME + ($province == null ? 43 : $province.hashCode());
        Object $city = this.getCity();
        result = result * PRIME + ($city == null ? 43 : $city.hashCode());
        Object $county = this.getCounty();
        result = result * PRIME + ($county == null ? 43 : $county.hashCode());
        Object $companyAddr = this.getCompanyAddr();
        result = result * PRIME + ($companyAddr == null ? 43 : $companyAddr.hashCode());
        Object $companyContact = this.getCompanyContact();
        result = result * PRIME + ($companyContact == null ? 43 : $companyContact.hashCode());
        Object $contactTel = this.getContactTel();
        result = result * PRIME + ($contactTel == null ? 43 : $contactTel.hashCode());
        Object $ownerType = this.getOwnerType();
        result = result * PRIME + ($ownerType == null ? 43 : $ownerType.hashCode());
        Object $registeredCapital = this.getRegisteredCapital();
        // Double.hashCode is derived from the same bit pattern Double.equals compares, so 0.0 and
        // -0.0 hash differently, consistent with their being unequal.
        result = result * PRIME + ($registeredCapital == null ? 43 : $registeredCapital.hashCode());
        Object $registeredCapitalType = this.getRegisteredCapitalType();
        result = result * PRIME + ($registeredCapitalType == null ? 43 : $registeredCapitalType.hashCode());
        Object $mail = this.getMail();
        result = result * PRIME + ($mail == null ? 43 : $mail.hashCode());
        Object $postCode = this.getPostCode();
        result = result * PRIME + ($postCode == null ? 43 : $postCode.hashCode());
        Object $creditCode = this.getCreditCode();
        result = result * PRIME + ($creditCode == null ? 43 : $creditCode.hashCode());
        Object $interBank = this.getInterBank();
        result = result * PRIME + ($interBank == null ? 43 : $interBank.hashCode());
        Object $bank = this.getBank();
        result = result * PRIME + ($bank == null ? 43 : $bank.hashCode());
        Object $openingBank = this.getOpeningBank();
        result = result * PRIME + ($openingBank == null ? 43 : $openingBank.hashCode());
        Object $mailingAddress = this.getMailingAddress();
        result = result * PRIME + ($mailingAddress == null ? 43 : $mailingAddress.hashCode());
        Object $taxpayerType = this.getTaxpayerType();
        result = result * PRIME + ($taxpayerType == null ? 43 : $taxpayerType.hashCode());
        Object $treatyContents = this.getTreatyContents();
        result = result * PRIME + ($treatyContents == null ? 43 : $treatyContents.hashCode());
        Object $url = this.getUrl();
        result = result * PRIME + ($url == null ? 43 : $url.hashCode());
        Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        Object $systemCode = this.getSystemCode();
        result = result * PRIME + ($systemCode == null ? 43 : $systemCode.hashCode());
        Object $regisType = this.getRegisType();
        result = result * PRIME + ($regisType == null ? 43 : $regisType.hashCode());
        Object $businessPartnerCode = this.getBusinessPartnerCode();
        result = result * PRIME + ($businessPartnerCode == null ? 43 : $businessPartnerCode.hashCode());
        Object $businessPartnerName = this.getBusinessPartnerName();
        result = result * PRIME + ($businessPartnerName == null ? 43 : $businessPartnerName.hashCode());
        Object $orgType = this.getOrgType();
        result = result * PRIME + ($orgType == null ? 43 : $orgType.hashCode());
        Object $companyId = this.getCompanyId();
        result = result * PRIME + ($companyId == null ? 43 : $companyId.hashCode());
        Object $userVo = this.getUserVo();
        // The nested user hash comes from UserVo.hashCode. Mutating the shared UserVo reference
        // changes this enterprise's hash as well.
        result = result * PRIME + ($userVo == null ? 43 : $userVo.hashCode());
        Object $innerFlag = this.getInnerFlag();
        result = result * PRIME + ($innerFlag == null ? 43 : $innerFlag.hashCode());
        // Multiplication and addition overflow int silently and wrap around, so the result can be
        // negative. That is expected and harmless for hashing.
        return result;
    }
    
    /**
     * Builds one line of the form EnterpriseVo(id=..., orgId=..., ...) listing every field in
     * declaration order. String concatenation renders null fields as the text null, the date in
     * ISO form, and the nested user through UserVo.toString.
     */
    public String toString() {
        // All mapped and non-column fields are written out, including contact, bank and account
        // values, so any log line that prints this object carries them too.
        return "EnterpriseVo(id=" + this.getId() + ", orgId=" + this.getOrgId() + ", companyCode=" + this.getCompanyCode() + ", companyName=" + this.getCompanyName() + ", companyOrgcode=" + this.getCompanyOrgcode() + ", historyCompanyCode=" + this.getHistoryCompanyCode() + ", companyEbe=" + this.getCompanyEbe() + ", companyRegdate=" + this.getCompanyRegdate() + ", companyRegdateEnd=" + this.getCompanyRegdateEnd() + ", province=" + this.getProvince() + ", city=" + this.getCity() + ", county=" + this.getCounty() + ", companyAddr=" + this.getCompanyAddr() + ", companyContact=" + this.getCompanyContact() + ", contactTel=" + this.getContactTel() + ", ownerType=" + this.getOwnerType() + ", registeredCapital=" + this.getRegisteredCapital() + ", registeredCapitalType=" + this.getRegisteredCapitalType() + ", mail=" + this.getMail() + ", postCode=" + this.getPostCode() + ", creditCode=" + this.getCreditCode() + ", interBank=" + this.getInterBank() + ", bank=" + this.getBank() + ", openingBank=" + this.getOpeningBank() + ", mailingAddress=" + this.getMailingAddress() + ", taxpayerType=" + this.getTaxpayerType() + ", treatyContents=" + this.getTreatyContents() + ", url=" + this.getUrl() + ", status=" + this.getStatus() + ", systemCode=" + this.getSystemCode() + ", regisType=" + this.getRegisType() + ", businessPartnerCode=" + this.getBusinessPartnerCode() + ", businessPartnerName=" + this.getBusinessPartnerName() + ", orgType=" + this.getOrgType() + ", companyId=" + this.getCompanyId() + ", userVo=" + this.getUserVo() + ", innerFlag=" + this.getInnerFlag() + ")";
    }
    
}

package com.alrania.uc.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 用户组织信息dto
 */
@Data
public class UserOrgInfoDTO {

    /**
     * 公司编码
     */
    @ApiModelProperty("公司编码")
    private String companyCode;

    /**
     * 公司名称
     */
    @ApiModelProperty("公司名称")
    private String companyName;

    /**
     * 完整组织名称
     */
    @ApiModelProperty("完整组织名称")
    private String fullOrgName;

    /**
     * 是否主属组织（1 是，0 否）
     */
    @ApiModelProperty("是否主属组织（1 是，0 否）")
    private Integer isMaster;

    /**
     * 组织编码
     */
    @ApiModelProperty("组织编码")
    private String orgCode;

    /**
     * 组织名称
     */
    @ApiModelProperty("组织名称")
    private String orgName;
}

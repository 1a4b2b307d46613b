/*
 * Input bean for creating or importing a user; besides the stored user fields it carries the
 * organisation to join and two permission flags.
 */
package com.alrania.uc.params.user;

import lombok.Data;

/**
 * 用户参数
 */
@Data
public class UserVo {
    private String id;
    private String account;
    private String fullname;
    private String mobile;
    private String password;
    private Integer status;
    private String tenantId;
    //所属组织编号
    private String orgCode;
    //合同权限：1有
    private Integer contrFlag;
    //商家平台权限：0企业端，1供应商端，其他为两者
    private String businessType;
}

/*
 * Links one account to one organisation code, with a master flag.
 */
package com.alrania.uc.params.org;

import lombok.Data;

/**
 * 用户组织关系参数
 */
@Data
public class OrgUserVo {
    private String account;
    private String orgCode;
    private Integer isMaster;
}

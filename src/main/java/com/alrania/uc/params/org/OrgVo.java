/*
 * Plain Lombok bean of organisation attributes, with a parent id that places the organisation in
 * the hierarchy and three integer limit figures.
 */
package com.alrania.uc.params.org;

import lombok.Data;

/**
 * 组织参数
 */
@Data
public class OrgVo {
    private String code;
    private String name;
    private String grade;
    private String demId;
    private String parentId;
    private String orgKind;
    private Integer limitNum;
    private Integer nowNum;
    private Integer exceedLimitNum;
}

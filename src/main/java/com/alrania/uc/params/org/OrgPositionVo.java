/*
 * Request view that links one organization to positions; Jackson leaves out null fields and skips
 * unknown properties when binding.
 */
package com.alrania.uc.params.org;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 组织关联岗位视图
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class OrgPositionVo {
    @ApiModelProperty(name = "orgId", notes = "组织id", required = true)
    private String orgId;

    /**
     * Several position ids come in this single string, under the key spelled postionIds.
     */
    @ApiModelProperty(name = "postionIds", notes = "岗位id（支持多选）", required = true)
    private String postionIds;
}

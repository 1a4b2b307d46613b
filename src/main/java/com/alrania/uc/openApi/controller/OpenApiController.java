/*
 * Exposes POST endpoints under /openApi that pass external requests straight to the enterprise and
 * org managers. The two enterprise endpoints return a fixed success CommonResult, while the user
 * and master-org endpoints return Response objects. Managers are injected by name through
 * @Resource.
 */
package com.alrania.uc.openApi.controller;

import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.model.CommonResult;
import com.alrania.uc.enterprise.manager.EnterpriseManager;
import com.alrania.uc.enterprise.model.Enterprise;
import com.alrania.uc.manager.OrgManager;
import com.alrania.uc.openApi.vo.Response;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(tags = "对外开放接口")
@ApiGroup(group = {"group_biz_gyl"})
@RequestMapping("/openApi")
public class OpenApiController {

    @Resource
    private EnterpriseManager enterpriseManager;

    @Resource
    private OrgManager orgManager;

    @PostMapping("/saveOrUpdateOrg")
    @ApiOperation("保存企业信息")
    public CommonResult saveOrUpdateEnterprise(@ApiParam(name = "Enterprise对象") @RequestBody Enterprise entity) {
        // No try/catch here, so any exception from the manager propagates and the success result
        // is never built.
        enterpriseManager.saveOrUpdateEnterprise(entity);
        return new CommonResult(true, "操作成功");
    }

    @PostMapping("/batchSaveOrUpdateOrg")
    @ApiOperation("批量保存企业信息")
    public CommonResult batchSaveOrUpdate(@ApiParam(name = "Enterprise对象") @RequestBody List<Enterprise> enterprises) {
        // The success result covers the whole list and is reached only if the batch call returns
        // without throwing.
        enterpriseManager.batchSaveOrUpdate(enterprises);
        return new CommonResult(true, "操作成功");
    }


    /**
     * M-变更人员主组织
     */
    @PostMapping(value = "/setMasterOrg")
    @ApiOperation(value = "M-变更人员主组织", httpMethod = "POST")
    public Response setMasterOrg(@RequestBody JSONObject param) {

        try {
            // A missing "account" or "orgCode" key yields null, so toString() throws a
            // NullPointerException; this is caught below and returned as error 601 like any
            // manager failure.
            orgManager.setMaster(param.get("account").toString(), param.get("orgCode").toString());
        } catch (Exception e) {
            e.printStackTrace();
            return Response.error("601", e.getMessage());
        }
        return Response.ok();
    }

    @PostMapping(value = "/saveOrUpdateUser")
    @ApiOperation("M-保存或更新用户")
    public Response saveOrUpdateUser(@RequestBody JSONObject param) {
        System.out.println("导入用户报文:" + JSONUtil.toJsonStr(param));
        // The manager builds the Response itself, so its success or error status comes entirely
        // from saveOrUpdateUserByApi.
        return enterpriseManager.saveOrUpdateUserByApi(param);
    }
}

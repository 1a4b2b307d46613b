package com.alrania.uc.enterprise.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.uc.enterprise.manager.EnterpriseManager;
import com.alrania.uc.enterprise.model.Enterprise;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <pre>
 * 描述：第三方数据-企业管理表 控制器
 * 
 * </pre>
 */
@RestController
@RequestMapping("/enterprise/v1/")
@Api(tags = {"第三方数据-企业管理表"})
@ApiGroup(group = {"group_biz_gyl"})
public class EnterpriseController extends BaseController<EnterpriseManager, Enterprise> {

}

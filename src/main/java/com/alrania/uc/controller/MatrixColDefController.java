/*
 * Exposes REST endpoints under /uc/matrixColDef/v1 to page, fetch, save and batch-delete matrix
 * column definitions. Each handler passes its input straight to the injected MatrixColDefManager
 * and wraps the result or a message. The save endpoint picks create or update from whether the
 * posted object carries an id. The controller keeps no state of its own beyond the injected
 * manager.
 */
package com.alrania.uc.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.util.StringUtil;
import com.alrania.uc.manager.MatrixColDefManager;
import com.alrania.uc.model.MatrixColDef;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 矩阵列定义
 */
@RestController
@RequestMapping("/uc/matrixColDef/v1")
@Api(tags = "matrixColDefController")
@ApiGroup(group="group_uc")
public class MatrixColDefController extends BaseController<MatrixColDefManager, MatrixColDef> {

    /**
     * Injected by the container; every handler in this controller calls through this field.
     */
    @Resource
    MatrixColDefManager matrixColDefManager;

    /**
     * 列表
     *
     * @param queryFilter 查询对象
     * @return 业务对象列表
     * @Exception 抛出所有异常
     */
    @PostMapping("/listJson")
    @ApiOperation(value = "矩阵列定义数据列表", httpMethod = "POST", notes = "获取矩阵列定义列表")
    public PageList<MatrixColDef> list(@ApiParam(name = "queryFilter", value = "查询对象") @RequestBody QueryFilter<MatrixColDef> queryFilter)
            throws Exception {
        // The client's filter is forwarded unchanged, so paging and conditions come entirely from
        // the request body.
        return matrixColDefManager.query(queryFilter);
    }

    /**
     * 获取明细
     *
     * @param id 业务主键
     * @return 业务对象
     * @throws Exception 抛出所有异常
     */
    @GetMapping(value = "/getJson")
    @ApiOperation(value = "矩阵列定义数据详情", httpMethod = "GET", notes = "矩阵列定义数据详情")
    public MatrixColDef get(@ApiParam(name = "id", value = "业务对象主键", required = true) @RequestParam String id)
            throws Exception {
        return matrixColDefManager.get(id);
    }

    /**
     * 添加及编辑
     *
     * @param matrixColDef 业务对象
     * @return 更新结果
     * @throws Exception 抛出所有异常
     */
    @PostMapping(value = "save")
    @ApiOperation(value = "新增,更新矩阵列定义数据", httpMethod = "POST", notes = "新增,更新矩阵列定义数据")
    public CommonResult<String> save(@ApiParam(name = "matrixColDef", value = "矩阵列定义业务对象", required = true) @RequestBody MatrixColDef matrixColDef)
            throws Exception {
        String msg = "添加矩阵列定义成功";
        // An id that StringUtil treats as empty marks a new record. For example, a body with "id":
        // "" goes to create, and one with "id": "c1" goes to update.
        if (StringUtil.isEmpty(matrixColDef.getId())) {
            matrixColDefManager.create(matrixColDef);
        } else {
            matrixColDefManager.update(matrixColDef);
            // The message is replaced only on the update branch, so the create message set above
            // stays as the default.
            msg = "更新矩阵列定义成功";
        }
        return new CommonResult<String>(msg);
    }

    /**
     * 删除记录
     *
     * @param ids 业务主键
     * @return 删除结果
     * @Exception 抛出所有异常
     */
    @DeleteMapping("/remove")
    @ApiOperation(value = "批量删除矩阵列定义记录", httpMethod = "DELETE", notes = "批量删除矩阵列定义记录")
    public CommonResult<String> removes(@ApiParam(name = "ids", value = "业务主键数组,多个业务主键之间用逗号分隔", required = true) @RequestParam String... ids)
            throws Exception {
        // Spring splits a comma-separated ids parameter into the array, so ids=a,b arrives as two
        // elements and both go to the manager in one call.
        matrixColDefManager.removeByIds(ids);
        return new CommonResult<String>(true, "批量删除成功");
    }


}

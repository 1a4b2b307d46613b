/*
 * Serves REST endpoints under /uc/matrix/v1 for matrix definitions and, under /data, for the rows
 * stored in a given matrix. Definition handlers list, fetch by id or code, save after a
 * code-uniqueness check, delete, publish and assign a manager. Data handlers page, read, save and
 * remove rows by matrix id. Listing adds owner filters for non-admin users. listDetail and
 * getByCode attach condition and role column lists from MatrixColDefManager to each matrix. All
 * persistence is delegated to the two injected managers, and the controller holds no state of its
 * own.
 */
package com.alrania.uc.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.FieldRelation;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.base.util.StringUtil;
import com.alrania.uc.manager.MatrixColDefManager;
import com.alrania.uc.manager.MatrixManager;
import com.alrania.uc.model.Matrix;
import com.alrania.uc.model.MatrixColDef;
import com.alrania.uc.model.User;
import com.alrania.uc.util.ContextUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 矩阵
 */
@RestController
@RequestMapping("/uc/matrix/v1")
@Api(tags = "matrixController")
@ApiGroup(group="group_uc")
public class MatrixController extends BaseController<MatrixManager, Matrix> {

    /**
     * Handles both matrix definitions and matrix data rows for every endpoint here.
     */
    @Resource
    MatrixManager matrixManager;

    /**
     * Used only to attach condition and role column lists to returned matrices.
     */
    @Resource
    MatrixColDefManager matrixColDefManager;

    /**
     * 列表，非管理员只能看到自己创建或管理的矩阵
     *
     * @param queryFilter 查询对象
     * @return 业务对象列表
     * @Exception 抛出所有异常
     */
    @PostMapping("/listJson")
    @ApiOperation(value = "矩阵管理数据列表", httpMethod = "POST", notes = "获取矩阵管理列表")
    public PageList<Matrix> list(@ApiParam(name = "queryFilter", value = "查询对象") @RequestBody QueryFilter<Matrix> queryFilter)
            throws Exception {
        // Reads the calling user from the request context. The admin check below decides whether
        // extra filters are added.
        User user = ContextUtil.getCurrentUser();
        if(!user.isAdmin()){
            // Both conditions carry FieldRelation.OR and the same group name "manager", so they
            // are meant to match either field. For example, user u1 can see a matrix created by u2
            // whose managerId is u1.
            queryFilter.addFilter("createBy", user.getUserId(), QueryOP.EQUAL, FieldRelation.OR, "manager");
            queryFilter.addFilter("managerId", user.getUserId(), QueryOP.EQUAL, FieldRelation.OR, "manager");
        }
        // Admins skip the added conditions and get whatever the client's filter selects.
        return matrixManager.query(queryFilter);
    }

    /**
     * 列表，附带条件列与角色列
     *
     * @param queryFilter 查询对象
     * @return 业务对象列表
     * @Exception 抛出所有异常
     */
    @PostMapping("/listDetail")
    @ApiOperation(value = "矩阵管理数据列表", httpMethod = "POST", notes = "获取矩阵管理列表")
    public PageList<Matrix> listDetail(@ApiParam(name = "queryFilter", value = "查询对象") @RequestBody QueryFilter<Matrix> queryFilter)
            throws Exception {
        PageList<Matrix> query = matrixManager.query(queryFilter);
        // A page whose rows list is null is returned as is, with no column lookups.
        if (query.getRows() != null) {
            for (Matrix matrix : query.getRows()) {
                // Makes two manager calls per row, so a page of 20 matrices costs 40
                // column-definition lookups. The lists are set on the same objects that are
                // returned in the page.
                List<MatrixColDef> condList = matrixColDefManager.getCondList(matrix.getId());
                List<MatrixColDef> roleList = matrixColDefManager.getRoleList(matrix.getId());
                matrix.setCondList(condList);
                matrix.setRoleList(roleList);
            }
        }
        return query;
    }

    /**
     * 获取明细
     *
     * @param id 业务主键
     * @return 业务对象
     * @throws Exception 抛出所有异常
     */
    @GetMapping(value = "/getJson")
    @ApiOperation(value = "矩阵管理数据详情", httpMethod = "GET", notes = "矩阵管理数据详情")
    public Matrix get(@ApiParam(name = "id", value = "业务对象主键", required = true) @RequestParam String id)
            throws Exception {
        // Uses the manager's getDetail, not the plain get that saveManager uses below.
        return matrixManager.getDetail(id);
    }


    /**
     * 获取明细
     *
     * @param code 编码
     * @return 业务对象
     * @throws Exception 抛出所有异常
     */
    @RequestMapping(value = "getByCode", method = {RequestMethod.GET}, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "根据编码/别名获取矩阵", httpMethod = "GET", notes = "明细页面")
    public @ResponseBody Matrix getByAlias(@ApiParam(name = "code", value = "code", required = true) @RequestParam String code) throws Exception {
        // An empty code returns null without any manager call.
        if(BeanUtils.isEmpty(code)){
            return null;
        }
        Matrix matrix = matrixManager.getByCode(code);
        // When no matrix matches the code, null is returned without column lists.
        if (BeanUtils.isNotEmpty(matrix)) {
            List<MatrixColDef> condList = matrixColDefManager.getCondList(matrix.getId());
            List<MatrixColDef> roleList = matrixColDefManager.getRoleList(matrix.getId());
            matrix.setCondList(condList);
            matrix.setRoleList(roleList);
        }
        return matrix;
    }

    /**
     * 添加及编辑
     *
     * @param matrix 业务对象
     * @return 更新结果
     * @throws Exception 抛出所有异常
     */
    @PostMapping(value = "save")
    @ApiOperation(value = "新增,更新矩阵管理数据", httpMethod = "POST", notes = "新增,更新矩阵管理数据")
    public CommonResult<String> save(@ApiParam(name = "matrix", value = "矩阵管理业务对象", required = true) @RequestBody Matrix matrix)
            throws Exception {
        // The check runs before anything is written. If the manager reports the code as taken for
        // this code and id pair, a failure result is returned and the matrix is not saved.
        if (matrixManager.isCodeExist(matrix.getCode(), matrix.getId())) {
            return new CommonResult<String>(false, "别名已存在");
        }
        // A single manager call covers both new and existing matrices. There is no
        // create-or-update branch here, unlike the column controller's save.
        matrixManager.saveMatrix(matrix);
        return new CommonResult<String>("保存矩阵管理成功");
    }

    /**
     * 删除记录
     *
     * @param ids 业务主键
     * @return 删除结果
     * @Exception 抛出所有异常
     */
    @DeleteMapping("/remove")
    @ApiOperation(value = "批量删除矩阵管理记录", httpMethod = "DELETE", notes = "批量删除矩阵管理记录")
    public CommonResult<String> removes(@ApiParam(name = "ids", value = "业务主键数组,多个业务主键之间用逗号分隔", required = true) @RequestParam String... ids)
            throws Exception {
        // Deletion goes through the manager's deleLogical, not the removeByIds used for column
        // definitions.
        matrixManager.deleLogical(ids);
        return new CommonResult<String>(true, "批量删除成功");
    }

    /**
     * 发布
     *
     * @param id 业务主键
     * @return 发布结果
     * @throws Exception 抛出所有异常
     */
    @GetMapping(value = "/publish")
    @ApiOperation(value = "发布", httpMethod = "GET", notes = "publish")
    public CommonResult<String> publish(@ApiParam(name = "id", value = "业务对象主键", required = true) @RequestParam String id)
            throws Exception {
        // Publishing is triggered by a GET request carrying only the matrix id.
        matrixManager.publish(id);
        return new CommonResult<String>(true, "发布成功");
    }

    /**
     * 保存管理员
     *
     * @param id 业务主键
     * @return 保存结果
     * @throws Exception 抛出所有异常
     */
    @GetMapping(value = "/saveManager")
    @ApiOperation(value = "保存管理员", httpMethod = "GET", notes = "saveManager")
    public CommonResult<String> saveManager(@ApiParam(name = "id", value = "业务对象主键", required = true) @RequestParam String id,
                                            @ApiParam(name = "userId", value = "管理员userId", required = true) @RequestParam String userId,
                                            @ApiParam(name = "fullname", value = "管理员名称", required = true) @RequestParam String fullname)
            throws Exception {
        // Read-modify-write: the stored matrix is loaded, only its manager id and name are
        // overwritten, and the whole entity is updated, so its other fields keep their stored
        // values.
        Matrix matrix = matrixManager.get(id);
        matrix.setManagerId(userId);
        matrix.setManagerName(fullname);
        matrixManager.update(matrix);
        return new CommonResult<String>(true, "保存成功");
    }

    /**
     * 获取矩阵配置数据
     *
     * @return 用户数据列表
     * @Exception 抛出所有异常
     */
    @PostMapping(value = "/getUsers")
    @ApiOperation(value = "获取矩阵配置数据", httpMethod = "POST", notes = "获取矩阵配置数据")
    public List<Map<String, Object>> getUsers(@RequestBody Map<String, Object> params)
            throws Exception {
        // The request map is passed through unchanged, and its keys are interpreted by the
        // manager.
        return matrixManager.getUsers(params);
    }

    // 以下处理矩阵数据逻辑
    /**
     * 获取矩阵配置数据
     *
     * @return 分页数据
     * @Exception 抛出所有异常
     */
    @PostMapping(value = "/data/list/{matrixId}")
    @ApiOperation(value = "获取矩阵配置数据", httpMethod = "POST", notes = "获取矩阵配置数据")
    public @ResponseBody Object dataList(@ApiParam(name = "matrixId", value = "矩阵id") @PathVariable String matrixId,
                                         @ApiParam(name = "queryFilter", value = "查询对象") @RequestBody QueryFilter<Matrix> queryFilter)
            throws Exception {
        // Only the filter's page bean is forwarded, so any conditions in the query filter are not
        // passed to getData.
        return matrixManager.getData(matrixId, queryFilter.getPageBean());
    }

    /**
     * 获取某条数据，主键为空时返回空白数据
     *
     * @return 数据
     * @Exception 抛出所有异常
     */
    @GetMapping(value = "/data/getOneData")
    @ApiOperation(value = "获取某条数据", httpMethod = "GET", notes = "获取某条数据")
    public @ResponseBody Object getOneData(@ApiParam(name = "pk", value = "pk") @RequestParam String pk
            , @ApiParam(name = "matrixId", value = "matrixId") @RequestParam String matrixId)
            throws Exception {
        // A non-empty pk reads that stored row of the matrix. A null or empty pk instead returns a
        // blank row for the matrix, built by getBlankOneData.
        if( StringUtil.isNotEmpty(pk)){
            return matrixManager.getOneData(matrixId, pk);
        }
        return matrixManager.getBlankOneData(matrixId);
    }

    /**
     * 保存矩阵数据
     *
     * @return 保存结果
     * @Exception 抛出所有异常
     */
    @PostMapping(value = "/data/save/{matrixId}")
    @ApiOperation(value = "获取矩阵配置数据", httpMethod = "POST", notes = "获取矩阵配置数据")
    public CommonResult<String> dataSave(@ApiParam(name = "matrixId", value = "矩阵id") @PathVariable String matrixId,
                                         @ApiParam(name = "data", value = "data") @RequestBody String data)
            throws Exception {
        // The body is taken as a raw string and passed on unparsed, so its format is decided by
        // saveData.
        matrixManager.saveData(matrixId, data);
        return new CommonResult<String>(true, "保存成功");
    }

    /**
     * 删除记录
     *
     * @param ids 业务主键
     * @return 删除结果
     * @Exception 抛出所有异常
     */
    @DeleteMapping("/data/remove/{matrixId}")
    @ApiOperation(value = "批量删除数据记录", httpMethod = "DELETE", notes = "批量删除数据记录")
    public CommonResult<String> dataRemove(@ApiParam(name = "matrixId", value = "矩阵id") @PathVariable String matrixId,
                                           @ApiParam(name = "ids", value = "业务主键数组,多个业务主键之间用逗号分隔", required = true) @RequestParam String... ids)
            throws Exception {
        // The ids come from a comma-separated parameter like ids=r1,r2, and removal is scoped to
        // the matrix named in the path.
        matrixManager.dataRemove(matrixId, ids);
        return new CommonResult<String>(true, "删除成功");
    }

}

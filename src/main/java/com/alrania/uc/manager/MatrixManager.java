package com.alrania.uc.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageBean;
import com.alrania.uc.model.Matrix;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public interface MatrixManager extends BaseManager<Matrix> {

    Matrix getByCode(String code);

    /**
     * 判断 code 是否存在
     */
    Boolean isCodeExist(String code, String id);

    /**
     * 新增和更新矩阵
     */
    void saveMatrix(Matrix matrix);

    /**
     * 矩阵删除
     */
    void deleLogical(String[] ids);

    /**
     * 矩阵发布
     */
    void publish(String id) throws SQLException;

    /**
     * 获取矩阵详情,包含列表基础信息
     */
    Matrix getDetail(String id);

    /**
     * 获取矩阵所有数据列表
     */
    Map<String, Object> getData(String matrixId, PageBean pageBean) throws Exception;

    /**
     * 获取矩阵单条数据
     */
    Map<String, Object> getOneData(String matrixId, String id) throws Exception;

    /**
     * 获取用于列表新增的的空白对象
     */
    Map<String, Object> getBlankOneData(String matrixId);

    /**
     * 新增/编辑列表记录
     */
    void saveData(String matrixId, String data) throws Exception;

    /**
     * 删除列表记录
     */
    void dataRemove(String matrixId, String[] idAry);

    /**
     * 根据规则配置查询到的数据
     *
     * @param params matrixCode  string 必填，矩阵code
     *               account   string 必填，查询账户
     *               roleCodes  array   非必填，查询账户的角色条件
     *               conds  Object   (key:冗余字段名，value:要精确匹配的冗余字段值)
     *               backConds  array  非必填，指定返回的列的冗余字段列表
     * @return 返回多条记录
     */
    List<Map<String, Object>> getUsers(Map<String, Object> params) throws Exception;
}

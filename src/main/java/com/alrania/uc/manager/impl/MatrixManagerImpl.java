/*
 * Keeps matrix definitions with their condition and role column definitions, and stores each
 * published matrix's rows in its own table named TABLE_NAME_PRE plus the matrix code. saveMatrix
 * writes the matrix and hands its columns to MatrixColDefManager. publish creates or extends the
 * table and marks the added columns as created. The data methods then read and write that table
 * through JdbcTemplate, and getUsers finds the rows where an account holds a role. A condition
 * column becomes a key column and a value column; a role column becomes one column.
 */
package com.alrania.uc.manager.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.alrania.base.exception.BaseException;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.FieldRelation;
import com.alrania.base.query.PageBean;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.base.util.StringUtil;
import com.alrania.uc.dao.MatrixDao;
import com.alrania.uc.manager.MatrixColDefManager;
import com.alrania.uc.manager.MatrixManager;
import com.alrania.uc.model.Matrix;
import com.alrania.uc.model.MatrixColDef;
import com.alrania.uc.model.MatrixParam;
import com.alrania.uc.model.User;
import com.alrania.uc.util.ContextUtil;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 矩阵；发布后的数据存于表 TABLE_NAME_PRE + 编码
 */
@Service
public class MatrixManagerImpl extends BaseManagerImpl<MatrixDao, Matrix> implements MatrixManager {

    @Resource
    MatrixColDefManager matrixColDefManager;

    @Resource
    JdbcTemplate jdbcTemplate;

    @Override
    public PageList<Matrix> query(QueryFilter<Matrix> queryFilter) {
        // The not-deleted test goes in a group of its own, so it is ANDed with the caller's
        // groups, e.g. (name = ? OR code = ?) AND (isDele = 0). The caller's filter is changed in
        // place.
        queryFilter.addFilter("isDele", 0, QueryOP.EQUAL, FieldRelation.AND, "isDele");
        return super.query(queryFilter);
    }

    @Override
    public Matrix getByCode(String code) {
        return baseMapper.getByCode(code);
    }

    @Override
    public Boolean isCodeExist(String code, String id) {
        return baseMapper.isCodeExist(code, id);
    }

    /**
     * One transaction covers the matrix row and all its column definitions, so a failed column
     * save also rolls back the matrix change.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveMatrix(Matrix matrix) {
        User user = ContextUtil.getCurrentUser();
        if (StringUtil.isEmpty(matrix.getId())) {
            matrix.setCreateBy(user.getUserId());
            matrix.setCreateTime(LocalDateTime.now());
            create(matrix);
        } else {
            matrix.setUpdateBy(user.getUserId());
            matrix.setUpdateTime(LocalDateTime.now());
            update(matrix);
        }
        // Columns are saved after the matrix so that a new matrix's id is read from the entity
        // once create has run.
        saveCols(matrix.getId(), matrix.getCondList(), MatrixColDef.COND_COL_TYPE);
        saveCols(matrix.getId(), matrix.getRoleList(), MatrixColDef.ROLE_COL_TYPE);
    }

    private void saveCols(String matrixId, List<MatrixColDef> cols, Integer colType) {
        if (cols != null) {
            // ifUpdateStatus is false, so editing a matrix keeps each column's created status
            // unless its code changes.
            cols.forEach(col -> matrixColDefManager.saveCol(matrixId, col, colType, false));
        }
    }

    @Override
    public void deleLogical(String[] ids) {
        baseMapper.deleLogical(ids);
    }

    /**
     * 表不存在时建表，否则添加未创建的列
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void publish(String id) {
        Matrix matrix = getMatrix(id);
        String table = tableName(matrix);
        // Counts tables with this name in the connection's current schema; the result chooses
        // between CREATE and ALTER.
        boolean exists = jdbcTemplate.queryForObject("SELECT COUNT(1) FROM information_schema.TABLES"
                + " WHERE TABLE_SCHEMA = DATABASE() AND TABLE_NAME = ?", Integer.class, table) > 0;
        // A new table gets every defined column; an existing table gets only the definitions whose
        // status is not 1, so statuses 1, 0, 0 give two additions.
        List<MatrixColDef> cols = matrixColDefManager.getColAllList(id, null).stream()
                .filter(col -> !exists || col.getStatus() != 1).collect(Collectors.toList());
        // Names with the CONDK_ prefix become VARCHAR(255) and all others TEXT. A condition column
        // thus gives a VARCHAR key and a TEXT value; a role column gives one TEXT column.
        List<String> columns = cols.stream().flatMap(col -> columnsOf(col).stream())
                .map(col -> quote(col) + (col.startsWith(MatrixColDef.CONDK_) ? " VARCHAR(255)" : " TEXT"))
                .collect(Collectors.toList());
        if (!exists) {
            // A new table always gets ID_ as its first column and primary key, since the data
            // methods find rows by it.
            columns.add(0, quote(MatrixColDef.ID_) + " VARCHAR(64) NOT NULL PRIMARY KEY");
            jdbcTemplate.execute("CREATE TABLE " + quote(table) + " (" + String.join(", ", columns) + ")");
        } else if (!columns.isEmpty()) {
            // IF NOT EXISTS skips a column that is already in the table instead of failing. Two
            // columns give ALTER TABLE t ADD COLUMN IF NOT EXISTS a TEXT, ADD COLUMN IF NOT EXISTS
            // b TEXT. MariaDB commits DDL implicitly, so a rollback does not undo this.
            jdbcTemplate.execute("ALTER TABLE " + quote(table) + " ADD COLUMN IF NOT EXISTS "
                    + String.join(", ADD COLUMN IF NOT EXISTS ", columns));
        }
        // Marks exactly the columns just added as created, so a later publish skips them.
        matrixColDefManager.updateStatus(cols.stream().map(MatrixColDef::getId).collect(Collectors.toList()), 1);
        // getUsers queries a matrix only when its status is 1.
        matrix.setStatus(1);
        update(matrix);
    }

    @Override
    public Matrix getDetail(String id) {
        Matrix matrix = get(id);
        // Logically deleted matrices are reported as absent.
        if (matrix == null || matrix.getIsDele() == 1) {
            return null;
        }
        matrix.setCondList(matrixColDefManager.getCondList(id));
        matrix.setRoleList(matrixColDefManager.getRoleList(id));
        return matrix;
    }

    @Override
    public Map<String, Object> getData(String matrixId, PageBean pageBean) {
        String table = tableOf(matrixId);
        Map<String, Object> map = new LinkedHashMap<>();
        // Pages are numbered from one: page 3 with size 10 gives LIMIT 10 OFFSET 20. Ordering by
        // ID_ keeps rows in a fixed order across pages.
        map.put("rows", jdbcTemplate.queryForList("SELECT * FROM " + table + " ORDER BY ID_ LIMIT ? OFFSET ?",
                pageBean.getPageSize(), (pageBean.getPage() - 1) * pageBean.getPageSize()));
        map.put("total", jdbcTemplate.queryForObject("SELECT COUNT(1) FROM " + table, Long.class));
        return map;
    }

    @Override
    public Map<String, Object> getOneData(String matrixId, String id) {
        List<Map<String, Object>> rows = jdbcTemplate.queryForList("SELECT * FROM " + tableOf(matrixId) + " WHERE ID_ = ?", id);
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public Map<String, Object> getBlankOneData(String matrixId) {
        Map<String, Object> map = new LinkedHashMap<>();
        // Builds a blank row: ID_ first, then each created data column, all set to empty strings.
        map.put(MatrixColDef.ID_, "");
        columnsOf(matrixId).forEach(col -> map.put(col, ""));
        return map;
    }

    /**
     * 无 ID_ 时新增，否则更新；只写入矩阵的列
     */
    @Override
    public void saveData(String matrixId, String data) {
        JSONObject row = JSONUtil.parseObj(data);
        // Only created data columns that appear as keys in the JSON are written. Other keys are
        // ignored, and on update any absent column keeps its value.
        List<String> columns = columnsOf(matrixId).stream().filter(row::containsKey).collect(Collectors.toList());
        List<Object> values = columns.stream().map(row::getStr).collect(Collectors.toList());
        String id = row.getStr(MatrixColDef.ID_);
        String table = tableOf(matrixId);
        // An empty or missing ID_ means insert. The new IdWorker id is appended last so it lines
        // up with the last placeholder.
        if (StringUtil.isEmpty(id)) {
            columns.add(MatrixColDef.ID_);
            values.add(IdWorker.getIdStr());
            jdbcTemplate.update("INSERT INTO " + table + " (" + columns.stream().map(MatrixManagerImpl::quote).collect(Collectors.joining(", "))
                    + ") VALUES (" + String.join(", ", Collections.nCopies(columns.size(), "?")) + ")", values.toArray());
        } else if (!columns.isEmpty()) {
            values.add(id);
            jdbcTemplate.update("UPDATE " + table + " SET " + columns.stream().map(col -> quote(col) + " = ?")
                    .collect(Collectors.joining(", ")) + " WHERE ID_ = ?", values.toArray());
        }
    }

    @Override
    public void dataRemove(String matrixId, String[] idAry) {
        // One placeholder per id, e.g. three ids give IN (?, ?, ?).
        jdbcTemplate.update("DELETE FROM " + tableOf(matrixId) + " WHERE ID_ IN ("
                + String.join(", ", Collections.nCopies(idAry.length, "?")) + ")", (Object[]) idAry);
    }

    /**
     * 账号在任一角色列（roleCodes 指定时只看这些列）中且条件列 conds 精确匹配的数据，返回 backConds（默认全部）条件列的键和值
     */
    @Override
    public List<Map<String, Object>> getUsers(Map<String, Object> params) {
        // Map entries are bound by property name onto MatrixParam.
        MatrixParam param = BeanUtil.toBean(params, MatrixParam.class);
        if (StringUtil.isEmpty(param.getMatrixCode()) || StringUtil.isEmpty(param.getAccount())) {
            throw new BaseException("矩阵编码和账号不能为空");
        }
        Matrix matrix = getByCode(param.getMatrixCode());
        // Unpublished matrices are rejected, since publish is what creates the table.
        if (matrix == null || matrix.getStatus() != 1) {
            throw new BaseException("矩阵不存在或未发布: " + param.getMatrixCode());
        }
        // Builds one FIND_IN_SET test per created role column, limited to roleCodes when that is
        // non-empty. Spaces are stripped from the stored comma list first, so a cell holding 'a,
        // b' still matches account b.
        List<String> roleConds = matrixColDefManager.getColList(matrix.getId(), MatrixColDef.ROLE_COL_TYPE).stream()
                .map(MatrixColDef::getCode)
                .filter(code -> BeanUtils.isEmpty(param.getRoleCodes()) || param.getRoleCodes().contains(code))
                .map(code -> "FIND_IN_SET(?, REPLACE(" + quote(MatrixColDef.ROLE_ + code) + ", ' ', '')) > 0")
                .collect(Collectors.toList());
        // With no role column to search nothing can match, so no query runs.
        if (roleConds.isEmpty()) {
            return new ArrayList<>();
        }
        // The account is bound once per role test, in the order of the OR clauses.
        List<Object> args = new ArrayList<>(Collections.nCopies(roleConds.size(), param.getAccount()));
        // Created condition columns keyed by code, in the order returned; a duplicate code keeps
        // the first.
        Map<String, MatrixColDef> condCols = matrixColDefManager.getColList(matrix.getId(), MatrixColDef.COND_COL_TYPE)
                .stream().collect(Collectors.toMap(MatrixColDef::getCode, Function.identity(), (a, b) -> a, LinkedHashMap::new));
        StringBuilder sql = new StringBuilder(" WHERE (").append(String.join(" OR ", roleConds)).append(")");
        if (param.getConds() != null) {
            // Each requested condition must name a created condition column, or condCol throws.
            // Its key column must equal the value exactly, e.g. conds {dept: d1} binds d1 after
            // the accounts.
            param.getConds().forEach((code, value) -> {
                sql.append(" AND ").append(quote(MatrixColDef.CONDK_ + condCol(condCols, code).getCode())).append(" = ?");
                args.add(value);
            });
        }
        // When backConds is empty, every created condition column is returned.
        List<String> backConds = BeanUtils.isEmpty(param.getBackConds()) ? new ArrayList<>(condCols.keySet()) : param.getBackConds();
        // Each returned condition adds its key and value columns after ID_; an unknown code throws
        // before any query runs.
        String select = backConds.stream().map(code -> condCol(condCols, code).getCode())
                .map(code -> ", " + quote(MatrixColDef.CONDK_ + code) + ", " + quote(MatrixColDef.CONDV_ + code))
                .collect(Collectors.joining());
        return jdbcTemplate.queryForList("SELECT ID_" + select + " FROM " + quote(tableName(matrix)) + sql, args.toArray());
    }

    private static MatrixColDef condCol(Map<String, MatrixColDef> condCols, String code) {
        MatrixColDef col = condCols.get(code);
        if (col == null) {
            throw new BaseException("条件列不存在: " + code);
        }
        return col;
    }

    private Matrix getMatrix(String id) {
        Matrix matrix = get(id);
        if (matrix == null) {
            throw new BaseException("矩阵不存在: " + id);
        }
        return matrix;
    }

    /**
     * Loads the matrix, throwing if it is absent, just to derive its quoted table name.
     */
    private String tableOf(String matrixId) {
        return quote(tableName(getMatrix(matrixId)));
    }

    /**
     * The table name follows the matrix code, so a code changed after publish points the data
     * methods at a different table.
     */
    private static String tableName(Matrix matrix) {
        return Matrix.TABLE_NAME_PRE + matrix.getCode();
    }

    /**
     * 矩阵表中已创建的数据列
     */
    private List<String> columnsOf(String matrixId) {
        // Covers every created column definition; a condition column expands to two names.
        return matrixColDefManager.getColList(matrixId, null).stream()
                .flatMap(col -> columnsOf(col).stream()).collect(Collectors.toList());
    }

    private static List<String> columnsOf(MatrixColDef col) {
        if (MatrixColDef.COND_COL_TYPE.equals(col.getColType())) {
            return Arrays.asList(MatrixColDef.CONDK_ + col.getCode(), MatrixColDef.CONDV_ + col.getCode());
        }
        return Collections.singletonList(MatrixColDef.ROLE_ + col.getCode());
    }

    private static String quote(String name) {
        // Wraps a name in backticks and doubles any backtick inside, e.g. a`b becomes `a``b`, so a
        // name cannot close the identifier early.
        return "`" + name.replace("`", "``") + "`";
    }
}

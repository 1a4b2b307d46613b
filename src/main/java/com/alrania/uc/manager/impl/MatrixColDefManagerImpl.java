/*
 * Saves and reads the column definitions of a matrix, split by type into condition and role
 * columns. MatrixManagerImpl calls saveCol while saving a matrix and reads the lists when
 * publishing, serving data and resolving users. After publish creates the columns, it calls
 * updateStatus with 1.
 */
package com.alrania.uc.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.util.StringUtil;
import com.alrania.uc.dao.MatrixColDefDao;
import com.alrania.uc.manager.MatrixColDefManager;
import com.alrania.uc.model.MatrixColDef;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class MatrixColDefManagerImpl extends BaseManagerImpl<MatrixColDefDao, MatrixColDef> implements MatrixColDefManager {

    @Override
    public List<MatrixColDef> getCondList(String matrixId) {
        return getColAllList(matrixId, MatrixColDef.COND_COL_TYPE);
    }

    @Override
    public List<MatrixColDef> getRoleList(String matrixId) {
        return getColAllList(matrixId, MatrixColDef.ROLE_COL_TYPE);
    }

    /**
     * 已在矩阵表中创建的列
     */
    @Override
    public List<MatrixColDef> getColList(String matrixId, Integer colType) {
        return baseMapper.getColList(matrixId, colType);
    }

    /**
     * 所有未删除的列定义
     */
    @Override
    public List<MatrixColDef> getColAllList(String matrixId, Integer colType) {
        return baseMapper.getColAllList(matrixId, colType);
    }

    /**
     * 按 id 或编码保存列定义；ifUpdateStatus 为 false 时已有列保留原状态，编码改变的列需重新创建
     */
    @Override
    public boolean saveCol(String matrixId, MatrixColDef colDef, Integer colType, boolean ifUpdateStatus) {
        colDef.setMatrixId(matrixId);
        colDef.setColType(colType);
        // Without an id, the definition is matched by matrix, code and type. A match gives it that
        // row's id, so saveOrUpdate updates the row instead of inserting a new one.
        MatrixColDef old = StringUtil.isEmpty(colDef.getId())
                ? baseMapper.getByCode(matrixId, colDef.getCode(), colType) : get(colDef.getId());
        if (old != null) {
            colDef.setId(old.getId());
            if (!ifUpdateStatus) {
                // Keeps the stored status while the code is unchanged. A renamed column gets 0:
                // e.g. status 1 with code a renamed to b drops to 0, so publish creates it again.
                colDef.setStatus(old.getCode().equals(colDef.getCode()) ? old.getStatus() : 0);
            }
        }
        return saveOrUpdate(colDef);
    }

    @Override
    public void updateStatus(List<String> ids, Integer status) {
        // An empty list issues no update, as when publish has nothing to add.
        if (!ids.isEmpty()) {
            baseMapper.updateStatus(ids, status);
        }
    }
}

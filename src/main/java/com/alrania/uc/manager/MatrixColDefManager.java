/*
 * Service contract for matrix column definitions: list a matrix's condition, role or typed
 * columns, save one column into a matrix with optional status update, and set status in bulk.
 */
package com.alrania.uc.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.uc.model.MatrixColDef;

import java.util.List;

public interface MatrixColDefManager extends BaseManager<MatrixColDef> {
    List<MatrixColDef> getCondList(String matrixId);

    List<MatrixColDef> getRoleList(String matrixId);

    List<MatrixColDef> getColList(String matrixId, Integer colType);

    List<MatrixColDef> getColAllList(String matrixId, Integer colType);

    boolean saveCol(String matrixId, MatrixColDef colDef, Integer colType, boolean ifUpdateStatus);

    void updateStatus(List<String> ids, Integer status);
}

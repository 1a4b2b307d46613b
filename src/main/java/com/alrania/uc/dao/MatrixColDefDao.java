/*
 * Declares the MyBatis mapper for matrix column definitions: BaseMapper supplies generic CRUD, and
 * the added methods read one matrix's columns by type or by code, or set one status on many ids at
 * once.
 */
package com.alrania.uc.dao;

import com.alrania.uc.model.MatrixColDef;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MatrixColDefDao extends BaseMapper<MatrixColDef> {

    List<MatrixColDef> getColList(@Param("matrixId") String matrixId, @Param("colType") Integer colType);

    List<MatrixColDef> getColAllList(@Param("matrixId") String matrixId, @Param("colType") Integer colType);

    MatrixColDef getByCode(@Param("matrixId") String matrixId, @Param("code") String code, @Param("colType") Integer colType);

    void updateStatus(@Param("ids") List<String> ids, @Param("status") Integer status);
}

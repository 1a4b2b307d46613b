/*
 * MyBatis mapper for matrices that adds lookup by code, a code check that also takes an id, and
 * logical deletion by id array.
 */
package com.alrania.uc.dao;

import com.alrania.uc.model.Matrix;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.apache.ibatis.annotations.Param;

public interface MatrixDao extends BaseMapper<Matrix> {
    Matrix getByCode(String code);

    Boolean isCodeExist(@Param("code") String code, @Param("id") String id);

    void deleLogical(@Param("ids") String[] ids);
}

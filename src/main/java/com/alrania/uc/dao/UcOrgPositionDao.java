/*
 * MyBatis-Plus mapper for UcOrgPosition rows; it inherits BaseMapper's CRUD methods and adds none.
 */
package com.alrania.uc.dao;

import com.alrania.uc.model.UcOrgPosition;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

public interface UcOrgPositionDao extends BaseMapper<UcOrgPosition> {
}

/*
 * MyBatis-Plus mapper giving generic CRUD over Role rows, registered by UcApplication's
 * MapperScan.
 */
package com.alrania.uc.dao;

import com.alrania.uc.model.Role;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

public interface RoleDao extends BaseMapper<Role> {
}

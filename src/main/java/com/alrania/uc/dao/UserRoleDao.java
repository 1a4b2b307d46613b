/*
 * MyBatis-Plus mapper for UserRole link rows, which RoleManagerImpl uses directly to check and
 * insert.
 */
package com.alrania.uc.dao;

import com.alrania.uc.model.UserRole;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

public interface UserRoleDao extends BaseMapper<UserRole> {
}

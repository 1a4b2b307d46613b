/*
 * MyBatis-Plus mapper giving generic CRUD over User rows, registered by UcApplication's
 * MapperScan.
 */
package com.alrania.uc.dao;

import com.alrania.uc.model.User;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

public interface UserDao extends BaseMapper<User> {
}

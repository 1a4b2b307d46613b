/*
 * MyBatis-Plus mapper giving generic CRUD over OrgUser rows, registered by UcApplication's
 * MapperScan.
 */
package com.alrania.uc.dao;

import com.alrania.uc.model.OrgUser;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

public interface OrgUserDao extends BaseMapper<OrgUser> {
}

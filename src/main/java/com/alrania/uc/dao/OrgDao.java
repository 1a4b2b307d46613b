/*
 * MyBatis-Plus mapper giving generic CRUD over Org rows, registered by UcApplication's MapperScan.
 */
package com.alrania.uc.dao;

import com.alrania.uc.model.Org;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

public interface OrgDao extends BaseMapper<Org> {
}

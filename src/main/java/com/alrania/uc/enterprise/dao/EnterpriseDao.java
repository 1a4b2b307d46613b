package com.alrania.uc.enterprise.dao;

import com.alrania.uc.enterprise.model.Enterprise;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <pre>
 * 描述：第三方数据-企业管理表 数据库访问层
 * 
 * </pre>
 */
public interface EnterpriseDao extends BaseMapper<Enterprise> {

}

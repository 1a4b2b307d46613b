package com.alrania.uc.enterprise.manager;

import cn.hutool.json.JSONObject;

import com.alrania.base.manager.BaseManager;
import com.alrania.uc.enterprise.model.Enterprise;
import com.alrania.uc.openApi.vo.Response;

import java.util.List;

/**
 * <pre>
 * 描述：第三方数据-企业管理表 业务接口
 * 
 * </pre>
 */
public interface EnterpriseManager extends BaseManager<Enterprise> {

	/**
	 * 保存或更新企业信息及组织关系
	 *
	 * @param entity 企业信息
	 */
	void saveOrUpdateEnterprise(Enterprise entity);

	/**
	 * 批量保存或更新企业信息及组织关系
	 *
	 * @param entities 企业信息列表
	 */
	void batchSaveOrUpdate(List<Enterprise> entities);

	Response saveOrUpdateUserByApi(JSONObject param);
}

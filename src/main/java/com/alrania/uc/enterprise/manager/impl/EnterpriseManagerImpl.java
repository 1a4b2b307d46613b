/*
 * Keeps enterprise records and the organization units built from them in step, and adds or updates
 * users sent through an API. A single enterprise is validated, looked up by company code, has its
 * organization created or renamed, and is then saved. A batch is split by existing codes into
 * creates, which are saved before their organizations are made, and updates, which are saved
 * before their organizations are renamed. The API path loops over user entries: each user is found
 * by account or mobile or else added, then given a master organization link and role codes. Each
 * public method runs in one transaction rolled back on any exception.
 */
package com.alrania.uc.enterprise.manager.impl;

import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.alrania.base.exception.BaseException;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.util.BeanUtils;
import com.alrania.bpm.exception.BusinessException;
import com.alrania.uc.enterprise.dao.EnterpriseDao;
import com.alrania.uc.enterprise.manager.EnterpriseManager;
import com.alrania.uc.enterprise.model.Enterprise;
import com.alrania.uc.manager.OrgManager;
import com.alrania.uc.manager.OrgUserManager;
import com.alrania.uc.manager.RoleManager;
import com.alrania.uc.manager.UserManager;
import com.alrania.uc.model.Org;
import com.alrania.uc.model.OrgUser;
import com.alrania.uc.model.User;
import com.alrania.uc.openApi.vo.Response;
import com.alrania.uc.params.org.OrgUserVo;
import com.alrania.uc.params.org.OrgVo;
import com.alrania.uc.params.user.UserVo;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * <pre>
 * 描述：第三方数据-企业管理表 业务接口实现类
 * 
 * </pre>
 */
@SuppressWarnings("all")
@Service
public class EnterpriseManagerImpl extends BaseManagerImpl<EnterpriseDao, Enterprise> implements EnterpriseManager {

	private static final Logger log = LoggerFactory.getLogger(EnterpriseManagerImpl.class);

	/**
	 * Organization service: looks organizations up by code, creates and renames them, and adds
	 * organization-user links.
	 */
	@Autowired
	private OrgManager orgManager;

	@Autowired
	private UserManager userManager;

	@Autowired
	private OrgUserManager orgUserManager;

	@Autowired
	private RoleManager roleManager;

	/**
	 * 保存或更新企业信息及组织关系
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void saveOrUpdateEnterprise(Enterprise entity) {
		// 1. 参数校验
		validateEnterprise(entity);

		// 2. 判断企业是否已存在
		boolean isExist = checkEnterpriseExist(entity.getCompanyCode());

		// 3. 同步组织信息
		syncOrganization(entity, !isExist);

		// 4. 保存或更新企业信息
		saveOrUpdateEnterpriseInfo(entity, !isExist);
	}

	/**
	 * 参数校验
	 */
	private void validateEnterprise(Enterprise entity) {
		// Rejects a null entity, then a blank company code, then a blank name, so only the first
		// failing check is reported.
		if (entity == null) {
			throw new BusinessException("企业信息不能为空");
		}
		if (StringUtils.isBlank(entity.getCompanyCode())) {
			throw new BusinessException("企业编码不能为空");
		}
		if (StringUtils.isBlank(entity.getCompanyName())) {
			throw new BusinessException("企业名称不能为空");
		}
	}

	/**
	 * 校验企业列表
	 */
	private void validateEnterprises(List<Enterprise> entities) {
		if (CollectionUtils.isEmpty(entities)) {
			return;
		}

		for (int i = 0; i < entities.size(); i++) {
			try {
				validateEnterprise(entities.get(i));
			} catch (BusinessException e) {
				// Prefixes the 1-based position of the failing item, so a blank code in the third
				// item becomes "第3条数据校验失败: 企业编码不能为空". Validation stops at the first bad item.
				throw new BusinessException("第" + (i + 1) + "条数据校验失败: " + e.getMessage());
			}
		}
	}

	/**
	 * 检查企业是否存在
	 */
	private boolean checkEnterpriseExist(String companyCode) {
		// Selects only the id column; the result decides whether the single-save path creates or
		// updates the organization.
		return lambdaQuery()
				.eq(Enterprise::getCompanyCode, companyCode)
				.select(Enterprise::getId)
				.oneOpt()
				.isPresent();
	}

	/**
	 * 同步组织信息
	 * 如果企业不存在：创建组织
	 * 如果企业已存在：更新组织名称
	 */
	private void syncOrganization(Enterprise entity, boolean isCreate) {
		try {
			if (isCreate) {
				// 创建组织
				createOrganization(entity);
			} else {
				// 更新组织名称
				updateOrganization(entity);
			}
		} catch (Exception e) {
			log.error("同步组织信息失败, 企业编码: {}, 是否创建: {}",
					entity.getCompanyCode(), isCreate, e);
			// Every failure, checked or not, is rewrapped as a BusinessException carrying the
			// original message, so the transaction rolls back.
			throw new BusinessException("组织信息同步失败: " + e.getMessage());
		}
	}

	/**
	 * 创建组织
	 */
	private void createOrganization(Enterprise entity) throws Exception {
		// 构建组织参数
		OrgVo orgVo = buildOrgVoForCreate(entity);

		// 调用组织服务创建组织，并记下组织ID；企业已保存时同步更新
		entity.setOrgId(orgManager.addOrg(orgVo).getId());
		// On the single-save create path the entity usually has no id yet, so the org id is
		// persisted later by saveOrUpdate. On the batch path saveBatch has already assigned ids,
		// so this update is what stores the org id.
		if (entity.getId() != null) {
			updateById(entity);
		}

		log.info("创建组织成功, 企业编码: {}", entity.getCompanyCode());
	}

	/**
	 * 构建创建组织的OrgVo
	 */
	private OrgVo buildOrgVoForCreate(Enterprise entity) {
		OrgVo orgVo = new OrgVo();
		orgVo.setCode(entity.getCompanyCode());                  // 组织编码
		orgVo.setDemId("1258608622670319616");                  // 维度ID（固定值）
		orgVo.setExceedLimitNum(0);                              // 超出限制数
		orgVo.setGrade(entity.getOrgType());                     // 级别
		orgVo.setLimitNum(0);                                    // 限制数量
		orgVo.setName(entity.getCompanyName());                  // 组织名称
		orgVo.setNowNum(0);                                      // 当前数量
		orgVo.setOrgKind("ogn");                                 // 组织类型（固定值）
		// Each organization created here sits at the top level under parent "0" with all count
		// fields at zero.
		orgVo.setParentId("0");                                  // 父组织ID（默认0）
		return orgVo;
	}

	/**
	 * 更新组织名称
	 * 查询组织是否存在，不存在则创建，存在则更新名称
	 */
	private void updateOrganization(Enterprise entity) throws Exception {
		// 1. 查询组织是否存在
		Org org = orgManager.getByCode(entity.getCompanyCode());

		// An enterprise that exists without an organization gets one created here, which also sets
		// its orgId.
		if (org == null) {
			// 2. 组织不存在，创建组织
			log.warn("组织不存在, 企业编码: {}, 尝试创建", entity.getCompanyCode());
			createOrganization(entity);
			return;
		}

		// 3. 组织存在，比较名称，不相同才更新
		if (!StringUtils.equals(org.getName(), entity.getCompanyName())) {
			// Only the name is changed. Code, grade and parent stay as they were at creation.
			org.setName(entity.getCompanyName());
			orgManager.updateById(org);
			log.info("更新组织成功, 企业编码: {}, 新名称: {}",
					entity.getCompanyCode(), entity.getCompanyName());
		} else {
			log.debug("组织名称未变化, 无需更新, 企业编码: {}", entity.getCompanyCode());
		}
	}

	/**
	 * 创建组织，失败时记录日志并抛出业务异常
	 */
	private void createOrganizationSafely(Enterprise entity) {
		// Turns the checked exception from createOrganization into a BusinessException after
		// logging the company code.
		try {
			createOrganization(entity);
		} catch (Exception e) {
			log.error("创建组织失败, 企业编码: {}", entity.getCompanyCode(), e);
			throw new BusinessException("创建组织失败: " + e.getMessage());
		}
	}

	/**
	 * 更新组织，失败时记录日志并抛出业务异常
	 */
	private void updateOrganizationSafely(Enterprise entity) {
		// Same wrapping as createOrganizationSafely, but around the rename-or-create logic.
		try {
			updateOrganization(entity);
		} catch (Exception e) {
			log.error("更新组织失败, 企业编码: {}", entity.getCompanyCode(), e);
			throw new BusinessException("更新组织失败: " + e.getMessage());
		}
	}

	/**
	 * 保存或更新企业信息
	 */
	private void saveOrUpdateEnterpriseInfo(Enterprise entity, boolean isCreate) {
		// On update, the stored row's id is copied onto the entity so saveOrUpdate updates that
		// row instead of inserting a duplicate.
		if (!isCreate) {
			// 更新时需要设置ID
			setEnterpriseIdForUpdate(entity);
		}

		// 保存或更新
		boolean result = super.saveOrUpdate(entity);
		// A false result from the base save is treated as a failure and aborts the transaction.
		if (!result) {
			throw new BusinessException("保存企业信息失败");
		}

		log.info("企业信息{}成功, 企业编码: {}, 企业名称: {}",
				isCreate ? "创建" : "更新",
				entity.getCompanyCode(),
				entity.getCompanyName());
	}

	/**
	 * 设置更新企业的ID
	 */
	private void setEnterpriseIdForUpdate(Enterprise entity) {
		// 根据企业编码查询已存在的企业记录
		Enterprise existingEnterprise = getEnterpriseByCode(entity.getCompanyCode());
		// getEnterpriseByCode throws if the code has no row, so an update never proceeds with a
		// null id.
		entity.setId(existingEnterprise.getId());
	}

	/**
	 * 根据企业编码获取企业信息
	 */
	private Enterprise getEnterpriseByCode(String companyCode) {
		return lambdaQuery()
				.eq(Enterprise::getCompanyCode, companyCode)
				.oneOpt()
				.orElseThrow(() -> new BusinessException("企业不存在: " + companyCode));
	}

	/**
	 * 批量保存或更新企业列表
	 * 根据companyCode先查询企业是否存在，不存在则创建，存在则更新
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void batchSaveOrUpdate(List<Enterprise> entities) {
		// A null or empty list does nothing and opens no work.
		if (CollectionUtils.isEmpty(entities)) {
			return;
		}

		try {
			// 1. 参数校验
			validateEnterprises(entities);

			// 2. 查询已存在的企业
			Map<String, Enterprise> existMap = getExistingEnterprisesMap(entities);

			// 3. 分类处理
			List<Enterprise> toCreate = new ArrayList<>();
			List<Enterprise> toUpdate = new ArrayList<>();

			for (Enterprise entity : entities) {
				if (existMap.containsKey(entity.getCompanyCode())) {
					// 企业已存在，准备更新
					Enterprise existing = existMap.get(entity.getCompanyCode());
					// Carrying the stored id lets updateBatchById match the existing row; rows not
					// found get a null id so saveBatch inserts them.
					entity.setId(existing.getId());
					toUpdate.add(entity);
				} else {
					// 企业不存在，准备创建
					entity.setId(null); // 确保ID为null，让数据库自动生成
					toCreate.add(entity);
				}
			}

			// 4. 批量创建新企业
			batchCreateEnterprises(toCreate);

			// 5. 批量更新已存在企业
			batchUpdateEnterprises(toUpdate);

		} catch (Exception e) {
			log.error("批量保存企业信息失败", e);
			// BusinessExceptions, including validation messages, pass through unchanged; any other
			// exception is wrapped with its message.
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new BusinessException("批量保存失败: " + e.getMessage());
		}
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public Response saveOrUpdateUserByApi(JSONObject param) {
		// "0" with "操作成功" is returned unless an exception is caught, which switches the reply to
		// "500" with the error message.
		String code = "0";
		String message = "操作成功";
		String errDetail = "";
		try {
			// Expects the users under a "data" array in the request body; each element is mapped
			// to a UserVo.
			List<UserVo> data = JSONUtil.toList(param.getJSONArray("data"), UserVo.class);
			for (UserVo userVo : data) {
				// Called through this, so every user shares this method's single transaction. One
				// failing user rolls back all earlier users in the same request.
				this.saveOrUpdateUserByApi(userVo);
			}
		} catch (Exception e) {
			e.printStackTrace();
			code = "500";
			errDetail = e.getMessage();
			message = "操作失败:" + errDetail;
			// The exception is swallowed to build the reply, so rollback must be requested
			// explicitly or the partial work would commit.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
		}
		return new Response(code, message, errDetail);
	}

	/**
	 * 批量创建企业
	 */
	private void batchCreateEnterprises(List<Enterprise> enterprises) {
		if (CollectionUtils.isEmpty(enterprises)) {
			return;
		}

		// 批量保存企业信息
		boolean saveResult = super.saveBatch(enterprises);
		// Rows are inserted first so each entity has an id before createOrganization writes its
		// orgId back with updateById.
		if (!saveResult) {
			throw new BusinessException("批量创建企业失败");
		}

		// 创建对应的组织
		for (Enterprise enterprise : enterprises) {
			// Any organization failure aborts the whole batch, unlike the update path below.
			try {
				createOrganization(enterprise);
			} catch (Exception e) {

				throw new BusinessException("创建组织失败: " + e.getMessage());
			}
		}
	}

	/**
	 * 批量更新企业
	 */
	private void batchUpdateEnterprises(List<Enterprise> enterprises) {
		if (CollectionUtils.isEmpty(enterprises)) {
			return;
		}

		// 批量更新企业信息
		boolean updateResult = super.updateBatchById(enterprises);
		if (!updateResult) {
			throw new BusinessException("批量更新企业失败");
		}

		// 更新对应的组织名称
		for (Enterprise enterprise : enterprises) {
			// Rename failures here are only logged, so updated enterprise rows still commit even
			// if their organization was not renamed.
			try {
				updateOrganization(enterprise);
			} catch (Exception e) {
				log.error("更新组织失败, 企业编码: {}", enterprise.getCompanyCode(), e);
				// 组织更新失败不影响主流程
			}
		}

		log.info("批量更新{}个企业成功", enterprises.size());
	}

	/**
	 * 获取已存在的企业Map（以companyCode为key）
	 */
	private Map<String, Enterprise> getExistingEnterprisesMap(List<Enterprise> entities) {
		// 获取所有企业编码
		List<String> companyCodes = entities.stream()
				.map(Enterprise::getCompanyCode)
				.filter(StringUtils::isNotBlank)
				.distinct()
				.collect(Collectors.toList());

		// Blank codes are dropped and duplicates removed before the IN query. If two stored rows
		// share a code, Collectors.toMap throws IllegalStateException, which batchSaveOrUpdate
		// wraps as a BusinessException.
		if (CollectionUtils.isEmpty(companyCodes)) {
			return Collections.emptyMap();
		}

		// 查询已存在的企业
		return lambdaQuery()
				.in(Enterprise::getCompanyCode, companyCodes)
				.list()
				.stream()
				.collect(Collectors.toMap(Enterprise::getCompanyCode, e -> e));
	}

	public void saveOrUpdateUserByApi(UserVo userVo) throws Exception {
		// Incoming id and tenant id are cleared so the id comes only from the lookup below, and
		// status is forced to 1.
		userVo.setStatus(1);
		userVo.setId(null);
		userVo.setTenantId(null);
		String userId = "";
		//按账号或手机号查找已有用户，存在则更新
		LambdaQueryWrapper<User> userQW = new LambdaQueryWrapper<>();
		// Matches either account or mobile among rows not flagged deleted, taking the newest by
		// create time, so one record is chosen even if several match.
		userQW.and(query -> query.eq(User::getAccount, userVo.getAccount()).or().eq(User::getMobile, userVo.getMobile()))
				.eq(User::getIsDelete, "0").orderByDesc(User::getCreateTime).last("limit 1");
		User userHis = userManager.getBaseMapper().selectOne(userQW);
		// When found, the stored id is set on the VO so updateUserById changes that user.
		// Otherwise a new user is added and its id kept for linking.
		if (BeanUtils.isNotEmpty(userHis)) {
			userId = userHis.getId();
			userVo.setId(userHis.getId());
			userManager.updateUserById(userVo);
		} else {
			//接口初始密码随机生成（Spwz@随机串），不可由手机号推出
			userVo.setPassword("Spwz@" + UUID.randomUUID());
			userId = userManager.addUser(userVo).getId();
		}


		//绑定组织--已经存在以前的组织关系 更新
		if (BeanUtils.isNotEmpty(userVo.getOrgCode())) {
			// An unknown org code throws BaseException, which the API caller turns into a "500"
			// reply and a rollback.
			Org org = orgManager.getByCode(userVo.getOrgCode());
			if (BeanUtils.isEmpty(org)) {
				throw new BaseException("组织编号未找到");
			}
			// An existing link between this org and user is only marked master; a new link is
			// created by account and org code.
			OrgUser orgUser = orgUserManager.getOrgUser(org.getId(), userId, null);
			if (BeanUtils.isEmpty(orgUser)) {
				OrgUserVo orgUserVo = new OrgUserVo();
				orgUserVo.setAccount(userVo.getAccount());
				orgUserVo.setOrgCode(userVo.getOrgCode());
				orgUserVo.setIsMaster(1);
				orgManager.addOrgUser(orgUserVo);
			} else {
				orgUser.setIsMaster(1);
				orgUserManager.updateById(orgUser);
			}
		}


		//角色 （根据合同权限，商家平台权限），多个角色逗号隔开
		List<String> roleList = new ArrayList<>();
		// Example: contrFlag 1 with businessType "2" builds the role string "htqsr,qyd,gysd". "0"
		// gives only "qyd", and "1" gives only "gysd".
		if (BeanUtils.isNotEmpty(userVo.getContrFlag()) && userVo.getContrFlag() == 1) {
			//合同权限
			roleList.add("htqsr");
		}
		if (BeanUtils.isNotEmpty(userVo.getBusinessType())) {
			if (userVo.getBusinessType().equals("0")) {
				roleList.add("qyd");
			} else if (userVo.getBusinessType().equals("1")) {
				roleList.add("gysd");
			} else {
				roleList.add("qyd");
				roleList.add("gysd");
			}
		}
		// Roles are saved only when at least one code was chosen, so a user with neither flag
		// keeps the roles they already have.
		if (roleList.size() > 0) {
			roleManager.saveUserRoles(String.join(",", roleList), userVo.getAccount());
		}
	}

}

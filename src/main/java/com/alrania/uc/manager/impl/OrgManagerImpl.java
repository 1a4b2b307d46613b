/*
 * Handles organizations and user membership, turning org codes and user accounts into ids before
 * writing uc_org_user rows. Membership writes go through OrgUserManager and account lookups
 * through UserManager. setMaster runs in one transaction, so clearing the user's other primary
 * flags and setting the new one commit together.
 */
package com.alrania.uc.manager.impl;

import com.alrania.base.exception.BaseException;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.uc.dao.OrgDao;
import com.alrania.uc.manager.OrgManager;
import com.alrania.uc.manager.OrgUserManager;
import com.alrania.uc.manager.UserManager;
import com.alrania.uc.model.Org;
import com.alrania.uc.model.OrgUser;
import com.alrania.uc.model.User;
import com.alrania.uc.params.org.OrgUserVo;
import com.alrania.uc.params.org.OrgVo;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class OrgManagerImpl extends BaseManagerImpl<OrgDao, Org> implements OrgManager {

    @Resource
    UserManager userManager;

    @Resource
    OrgUserManager orgUserManager;

    @Override
    public Org getByCode(String code) {
        // one() expects at most one org per code; MyBatis-Plus throws when several rows match.
        return lambdaQuery().eq(Org::getCode, code).one();
    }

    @Override
    public Org addOrg(OrgVo orgVo) {
        Org org = new Org();
        // Spring copies the properties whose names and types match from the VO before the insert.
        BeanUtils.copyProperties(orgVo, org);
        save(org);
        return org;
    }

    @Override
    public void addOrgUser(OrgUserVo orgUserVo) {
        OrgUser orgUser = new OrgUser();
        // Both lookups throw BaseException for an unknown code or account before anything is
        // saved.
        orgUser.setOrgId(getExistingOrg(orgUserVo.getOrgCode()).getId());
        orgUser.setUserId(getExistingUser(orgUserVo.getAccount()).getId());
        orgUser.setIsMaster(orgUserVo.getIsMaster());
        // Each call inserts a new membership row.
        orgUserManager.save(orgUser);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void setMaster(String account, String orgCode) {
        User user = getExistingUser(account);
        // A null relId drops the relation filter, so any membership of the user in that org
        // qualifies.
        OrgUser orgUser = orgUserManager.getOrgUser(getExistingOrg(orgCode).getId(), user.getId(), null);
        if (orgUser == null) {
            throw new BaseException("用户不在该组织中: " + orgCode);
        }
        // Clears the primary flag on all of the user's memberships first, then sets it on the
        // chosen one. In the reverse order, the new flag would be cleared too.
        orgUserManager.lambdaUpdate().eq(OrgUser::getUserId, user.getId()).set(OrgUser::getIsMaster, 0).update();
        orgUser.setIsMaster(1);
        orgUserManager.updateById(orgUser);
    }

    private Org getExistingOrg(String code) {
        Org org = getByCode(code);
        if (org == null) {
            throw new BaseException("组织不存在: " + code);
        }
        return org;
    }

    private User getExistingUser(String account) {
        User user = userManager.getByAccount(account);
        if (user == null) {
            throw new BaseException("用户不存在: " + account);
        }
        return user;
    }
}

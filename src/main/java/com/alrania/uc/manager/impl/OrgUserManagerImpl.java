/*
 * Looks up membership rows by org id, user id and an optional relation id.
 */
package com.alrania.uc.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.util.StringUtil;
import com.alrania.uc.dao.OrgUserDao;
import com.alrania.uc.manager.OrgUserManager;
import com.alrania.uc.model.OrgUser;

import org.springframework.stereotype.Service;

@Service
public class OrgUserManagerImpl extends BaseManagerImpl<OrgUserDao, OrgUser> implements OrgUserManager {

    @Override
    public OrgUser getOrgUser(String orgId, String userId, String relId) {
        // last appends raw limit 1 so one() sees at most one row even when several memberships
        // match; an empty relId is left out of the where clause.
        return lambdaQuery().eq(OrgUser::getOrgId, orgId).eq(OrgUser::getUserId, userId)
                .eq(StringUtil.isNotEmpty(relId), OrgUser::getRelId, relId).last("limit 1").one();
    }
}

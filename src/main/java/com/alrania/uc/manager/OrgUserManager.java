/*
 * Service for user–organization membership rows, with a single-row lookup by org, user and an
 * optional relation.
 */
package com.alrania.uc.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.uc.model.OrgUser;

public interface OrgUserManager extends BaseManager<OrgUser> {

    /**
     * 获取用户在组织中的关系，relId 为空时不作为条件
     */
    OrgUser getOrgUser(String orgId, String userId, String relId);
}

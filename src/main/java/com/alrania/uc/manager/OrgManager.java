/*
 * Organization service that adds lookup by code, creation from an OrgVo, and membership and
 * primary-organization handling keyed by account and org code.
 */
package com.alrania.uc.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.uc.model.Org;
import com.alrania.uc.params.org.OrgUserVo;
import com.alrania.uc.params.org.OrgVo;

public interface OrgManager extends BaseManager<Org> {

    Org getByCode(String code);

    Org addOrg(OrgVo orgVo);

    void addOrgUser(OrgUserVo orgUserVo);

    /**
     * 设置用户的主组织，用户的其他组织不再为主组织
     */
    void setMaster(String account, String orgCode);
}

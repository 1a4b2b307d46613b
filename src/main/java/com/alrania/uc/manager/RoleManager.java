/*
 * Role service that adds granting roles to an account by role code.
 */
package com.alrania.uc.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.uc.model.Role;

public interface RoleManager extends BaseManager<Role> {

    /**
     * 为账号添加角色，多个角色编码逗号隔开
     */
    void saveUserRoles(String roleCodes, String account);
}

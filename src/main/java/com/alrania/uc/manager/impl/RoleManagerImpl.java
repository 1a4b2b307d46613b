/*
 * Grants roles to a user by writing user-role link rows through UserRoleDao. The account is
 * resolved through UserManager and each role code through this service's own query.
 */
package com.alrania.uc.manager.impl;

import com.alrania.base.exception.BaseException;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.uc.dao.RoleDao;
import com.alrania.uc.dao.UserRoleDao;
import com.alrania.uc.manager.RoleManager;
import com.alrania.uc.manager.UserManager;
import com.alrania.uc.model.Role;
import com.alrania.uc.model.User;
import com.alrania.uc.model.UserRole;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class RoleManagerImpl extends BaseManagerImpl<RoleDao, Role> implements RoleManager {

    @Resource
    UserManager userManager;

    @Resource
    UserRoleDao userRoleDao;

    @Override
    public void saveUserRoles(String roleCodes, String account) {
        User user = userManager.getByAccount(account);
        if (user == null) {
            throw new BaseException("用户不存在: " + account);
        }
        // Codes are split on commas without trimming, so 'admin, user' looks up ' user' with its
        // leading space.
        for (String code : roleCodes.split(",")) {
            // one() expects role codes to be unique.
            Role role = lambdaQuery().eq(Role::getCode, code).one();
            if (role == null) {
                throw new BaseException("角色不存在: " + code);
            }
            // An existing link is left as it is, so repeating a code or granting a role again adds
            // no row.
            boolean exists = userRoleDao.exists(new LambdaQueryWrapper<UserRole>()
                    .eq(UserRole::getRoleId, role.getId()).eq(UserRole::getUserId, user.getId()));
            if (!exists) {
                UserRole userRole = new UserRole();
                userRole.setRoleId(role.getId());
                userRole.setUserId(user.getId());
                userRoleDao.insert(userRole);
            }
        }
    }
}

/*
 * User service that adds lookup by account, creation from a UserVo and update by id from a UserVo.
 */
package com.alrania.uc.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.uc.model.User;
import com.alrania.uc.params.user.UserVo;

public interface UserManager extends BaseManager<User> {

    User getByAccount(String account);

    User addUser(UserVo userVo);

    void updateUserById(UserVo userVo);
}

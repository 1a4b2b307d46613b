/*
 * User service where deletion is a flag: account lookups only match rows whose isDelete is "0",
 * and new users start with that flag and the current time.
 */
package com.alrania.uc.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.uc.dao.UserDao;
import com.alrania.uc.manager.UserManager;
import com.alrania.uc.model.User;
import com.alrania.uc.params.user.UserVo;

import java.time.LocalDateTime;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class UserManagerImpl extends BaseManagerImpl<UserDao, User> implements UserManager {

    @Override
    public User getByAccount(String account) {
        // one() expects at most one live user per account.
        return lambdaQuery().eq(User::getAccount, account).eq(User::getIsDelete, "0").one();
    }

    @Override
    public User addUser(UserVo userVo) {
        User user = new User();
        BeanUtils.copyProperties(userVo, user);
        user.setIsDelete("0");
        user.setCreateTime(LocalDateTime.now());
        save(user);
        return user;
    }

    @Override
    public void updateUserById(UserVo userVo) {
        User user = new User();
        // Copies every matching property, so null VO fields reach updateById, which leaves those
        // columns unchanged under MyBatis-Plus's default field strategy.
        BeanUtils.copyProperties(userVo, user);
        updateById(user);
    }
}

/*
 * Keeps the current user per thread. The request filter sets it before handling and removes it
 * afterwards, so a reused thread starts empty.
 */
package com.alrania.uc.util;

import com.alrania.uc.model.User;

/**
 * 当前请求的上下文
 */
public class ContextUtil {

    private static final ThreadLocal<User> CURRENT_USER = new ThreadLocal<>();

    /**
     * 当前登录用户
     */
    public static User getCurrentUser() {
        return CURRENT_USER.get();
    }

    public static void setCurrentUser(User user) {
        CURRENT_USER.set(user);
    }

    public static void clearCurrentUser() {
        CURRENT_USER.remove();
    }
}

/*
 * STAND-IN for the sign-in service, which this project does not rebuild.
 * It trusts the account named in the X-Account request header: it loads that user from the user
 * table and hands it to ContextUtil for the request. A request under /uc/ without a known account
 * gets 401. It checks no password or token.
 */
package com.alrania.uc.stub;

import com.alrania.uc.manager.UserManager;
import com.alrania.uc.model.User;
import com.alrania.uc.util.ContextUtil;

import java.io.IOException;

import javax.annotation.Resource;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Component;
import org.springframework.web.filter.OncePerRequestFilter;

@Component
public class SignInStubFilter extends OncePerRequestFilter {

    public static final String ACCOUNT_HEADER = "X-Account";

    @Resource
    UserManager userManager;

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
            throws ServletException, IOException {
        String account = request.getHeader(ACCOUNT_HEADER);
        User user = account == null ? null : userManager.getByAccount(account);
        if (user == null && request.getRequestURI().startsWith(request.getContextPath() + "/uc/")) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED, "未登录");
            return;
        }
        ContextUtil.setCurrentUser(user);
        try {
            chain.doFilter(request, response);
        } finally {
            ContextUtil.clearCurrentUser();
        }
    }
}

/*
 * Lombok-backed response holder with a success flag and a message; the one-argument constructor
 * marks success.
 */
package com.alrania.base.model;

import lombok.Data;

/**
 * 通用返回结果
 */
@Data
public class CommonResult<E> {
    private boolean state;
    private String message;

    public CommonResult(String message) {
        this(true, message);
    }

    public CommonResult(boolean state, String message) {
        this.state = state;
        this.message = message;
    }
}

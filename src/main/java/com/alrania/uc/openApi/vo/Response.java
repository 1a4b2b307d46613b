/*
 * Result body for open-API calls: success is code "0" with an empty detail, and an error copies
 * its message into the detail field.
 */
package com.alrania.uc.openApi.vo;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 开放接口返回结果
 */
@Data
@AllArgsConstructor
public class Response {
    private String code;
    private String message;
    private String errDetail;

    public static Response ok() {
        return new Response("0", "操作成功", "");
    }

    public static Response error(String code, String message) {
        return new Response(code, message, message);
    }
}

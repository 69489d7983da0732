package com.app.base.business.network;

/**
 * 接口统一返回体。code 为 0 或 200 时成功，data 为业务数据；否则 message（为空时用 msg）为错误信息。
 * 4101 表示登录已过期。
 */
public class HttpResponse<T> {
    private int code;
    private T data;
    private String message;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

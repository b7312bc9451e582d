/*
 * Base for backend replies: code and msg have getters only, so they are filled by whatever
 * deserialises the reply.
 */
package com.zenbeno.libs.base.mvp;

import java.io.Serializable;

/**
 * Common reply of the backend: {"code":int,"msg":String,...}.
 */
public class BaseBean implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

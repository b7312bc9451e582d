package com.zenbeno.libs.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

public class GsonUtil {
    /**
     * One Gson serves all calls; Gson instances can be shared across threads.
     */
    private static final Gson GSON = new Gson();

    /**
     * Null for a null or empty text; a malformed text throws Gson's JsonSyntaxException.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GSON.fromJson(json, cls);
    }
}

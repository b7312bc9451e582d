/*
 * Writes error and info lines under one shared tag.
 */
package com.zenbeno.libs.log;

import android.util.Log;

public class Debug {
    private static final String TAG = "Debug";

    public static void e(String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.e(TAG, String.valueOf(msg));
    }

    public static void Logi(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}

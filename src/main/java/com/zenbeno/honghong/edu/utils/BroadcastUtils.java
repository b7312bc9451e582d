package com.zenbeno.honghong.edu.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

/**
 * In-app broadcasts (LocalBroadcastManager on both sides): the WeChat sign-in code goes from
 * WXEntryActivity to VerifyActivity this way.
 */
public class BroadcastUtils {

    /**
     * Only intents whose action equals action reach the receiver. Unregister it through this
     * helper before its owner goes away.
     */
    public static void registerBroadcastReceiver(Context context, BroadcastReceiver receiver, String action) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(action));
    }

    /**
     * Pass the same receiver object that was registered.
     */
    public static void unRegisterBroadcastReceiver(Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    /** Sends action with the extra "msg". */
    public static void sendBroadcast(Context context, String action, String msg) {
        Intent intent = new Intent(action);
        intent.putExtra("msg", msg);
        // LocalBroadcastManager delivers only within this process, so other apps never receive the
        // code.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}

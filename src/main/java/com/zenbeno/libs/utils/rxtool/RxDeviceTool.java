/*
 * Static reads of the device's current screen orientation and of this app's own version name.
 */
package com.zenbeno.libs.utils.rxtool;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

public class RxDeviceTool {

    public static boolean isPortrait(Context context) {
        // Only ORIENTATION_PORTRAIT counts, so landscape and undefined both give false.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

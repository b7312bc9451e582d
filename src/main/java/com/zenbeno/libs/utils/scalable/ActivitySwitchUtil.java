/*
 * Starts an activity by class, either plainly or with a Bundle extra, and can finish the caller
 * afterwards.
 */
package com.zenbeno.libs.utils.scalable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ActivitySwitchUtil {

    public static void openNewActivity(Activity from, Class<?> to) {
        // Shorthand that keeps the current activity open.
        openNewActivity(from, to, false);
    }

    public static void openNewActivity(Activity from, Class<?> to, boolean finishCurrent) {
        from.startActivity(new Intent(from, to));
        // finish runs after startActivity, so the caller is still alive when it launches the next
        // screen. Finishing removes it from the back stack, so Back does not return to it.
        if (finishCurrent) {
            from.finish();
        }
    }

    /**
     * Starts the activity with the bundle as an extra under key, e.g. "bundle" (read back with
     * getIntent().getBundleExtra(key)).
     */
    public static void openNewActivity(Activity from, Class<?> to, String key, Bundle bundle, boolean finishCurrent) {
        Intent intent = new Intent(from, to);
        intent.putExtra(key, bundle);
        from.startActivity(intent);
        if (finishCurrent) {
            from.finish();
        }
    }
}

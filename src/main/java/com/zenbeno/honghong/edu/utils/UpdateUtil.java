/*
 * Asks the backend for its newest version and offers a newer one in a dialog on whichever activity
 * is in front. init() has to run once first: its lifecycle callbacks keep the static field resumed
 * pointing at the resumed activity. startUpdate() calls check(), which compares the server's
 * versionCode with the installed one and passes the newer version, or null, to its callback. The
 * dialog's download button hands the package URL to ACTION_VIEW, so another app carries out the
 * download.
 */
package com.zenbeno.honghong.edu.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.zenbeno.honghong.edu.MApplication;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.bean.main.VersionBean;
import com.zenbeno.honghong.edu.constant.API;
import com.zenbeno.honghong.edu.listener.HttpCallBackListenerImpl;

/**
 * 版本更新: asks the backend for its latest version; a newer versionCode than the app's is offered
 * in a dialog whose download button opens the package's URL.
 */
public class UpdateUtil {

    /** Result of {@link #check}: null when the app is the latest version. */
    public interface UpdateCallback {
        void onResult(VersionBean.DataBean newVersion);
    }

    /**
     * Resumed activity, or null after it pauses; written only by the callbacks registered in
     * init().
     */
    private static Activity resumed;

    /** Keeps track of the activity in front, for the dialog of {@link #startUpdate()}. */
    public static void init() {
        MApplication.getInstance().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity activity) {
                resumed = activity;
            }

            public void onActivityPaused(Activity activity) {
                // Cleared only if it is still the same activity, so a late pause of an older
                // activity can't wipe out a newer one that has already resumed.
                if (resumed == activity) {
                    resumed = null;
                }
            }

            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static void check(final UpdateCallback callback) {
        API.appVersion(null, new HttpCallBackListenerImpl<VersionBean>() {
            @Override
            protected void onDealSuccess(VersionBean bean) {
                VersionBean.DataBean version = bean.getData();
                // Strictly greater: server 12 against installed 11 passes the version, 11 against
                // 11 passes null.
                callback.onResult(version != null && version.getVersionCode() > appVersionCode() ? version : null);
            }

            // On failure the callback is not called at all, so callers get nothing rather than
            // null.
            @Override
            protected void onDealError(int code, String msg) {
            }
        });
    }

    public static void startUpdate() {
        check(new UpdateCallback() {
            @Override
            public void onResult(final VersionBean.DataBean version) {
                // Read when the response arrives rather than when the check started, since the
                // user may have changed screens meanwhile; with nothing in front the offer is
                // dropped.
                final Activity activity = resumed;
                if (version == null || activity == null) {
                    return;
                }
                new AlertDialog.Builder(activity)
                        .setTitle(activity.getString(R.string.update_found, version.getVersionName()))
                        .setMessage(version.getContent())
                        .setNegativeButton(R.string.update_later, null)
                        .setPositiveButton(R.string.update_download, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Uses the activity that showed the dialog as the context for
                                // opening the URL.
                                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getUrl())));
                            }
                        })
                        .show();
            }
        });
    }

    private static int appVersionCode() {
        try {
            MApplication app = MApplication.getInstance();
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 makes any positive server versionCode count as newer.
            return 0;
        }
    }
}

/*
 * Application subclass whose onCreate stores the instance as a static singleton and starts the
 * QbSdk X5 environment. It then builds two paths under the external cache directory, creates the
 * image subfolder and runs UpdateUtil.init. All three static getters return null until onCreate
 * has run, so callers must not read them before the application is created.
 */
package com.zenbeno.honghong.edu;

import com.zenbeno.honghong.edu.utils.UpdateUtil;
import com.zenbeno.libs.HApplication;
import com.zenbeno.libs.utils.rxtool.RxFileTool;
import com.tencent.smtt.sdk.QbSdk;

public class MApplication extends HApplication {

    private static MApplication instance;
    private static String APP_EXTERNAL_CACHE_DIR;
    private static String APP_EXTERNAL_CACHE_DIR_ROOT;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        QbSdk.initX5Environment(this, null);
        //初始化SD卡缓存目录(存图片用的)
        APP_EXTERNAL_CACHE_DIR = getExternalCacheDir() + "/tempImage/";
        // Concatenating with an empty string turns the File into its path text. If
        // getExternalCacheDir returns null, the result is the string "null".
        APP_EXTERNAL_CACHE_DIR_ROOT = getExternalCacheDir() + "";
        RxFileTool.initDirectory(APP_EXTERNAL_CACHE_DIR);
        UpdateUtil.init();
    }

    public static String getAppExternalCacheDir() {
        return APP_EXTERNAL_CACHE_DIR;
    }

    public static String getAppExternalCacheDirRoot() {
        return APP_EXTERNAL_CACHE_DIR_ROOT;
    }

    public static MApplication getInstance() {
        return instance;
    }
}

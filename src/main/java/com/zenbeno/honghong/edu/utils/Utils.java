/*
 * App-wide helpers: sign-out, reading the stored signed-in user, Glide defaults, dp conversion and
 * status bar height. loginOut and ifLoginStateInvalid share the USER_VERIFY_INFO entry in
 * SharePrefUtil, so after loginOut removes it the lookup returns null.
 */
package com.zenbeno.honghong.edu.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.TypedValue;

import com.bumptech.glide.request.RequestOptions;
import com.zenbeno.honghong.edu.MApplication;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.bean.main.VerifyUserBean;
import com.zenbeno.honghong.edu.constant.SharePreferenceConst;
import com.zenbeno.honghong.edu.mvp.main.view.VerifyActivity;
import com.zenbeno.libs.utils.scalable.SharePrefUtil;

public class Utils {

    /**
     * 退出登录: 清除用户信息, 关闭所有页面, 回到登录页
     */
    public static void loginOut() {
        SharePrefUtil.removeObject(SharePreferenceConst.USER_VERIFY_INFO);
        SharePrefUtil.removeObject(SharePreferenceConst.USER_TOKEN);
        SharePrefUtil.removeObject(SharePreferenceConst.WX_USER_INFO);
        Context context = MApplication.getInstance();
        Intent intent = new Intent(context, VerifyActivity.class);
        // Starting from the application context needs NEW_TASK; CLEAR_TASK with it finishes the
        // whole task, so Back can't return to a signed-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * 已登录的用户, 未登录时为 null
     */
    public static VerifyUserBean ifLoginStateInvalid(Activity activity) {
        Object user = SharePrefUtil.readObject(SharePreferenceConst.USER_VERIFY_INFO);
        // Anything other than a VerifyUserBean, including no stored value, counts as signed out.
        return user instanceof VerifyUserBean ? (VerifyUserBean) user : null;
    }

    public static RequestOptions getGlideDefaultOptions() {
        return new RequestOptions()
                .placeholder(R.drawable.img_glide_default)
                .error(R.drawable.img_glide_default);
    }

    /**
     * dp 转为像素
     */
    public static float float2Dip(float dp, Context context) {
        // Example: 10dp at density 3.0 gives 30f.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * 状态栏高度(4.4 以上才有沉浸式状态栏, 以下为 0)
     */
    public static int getStatusHeight19(Context context) {
        // Below API 19 the content doesn't draw under the status bar, so there is no height to
        // allow for.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return 0;
        }
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the platform's own dimen by name; 0 if it isn't found.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}

/*
 * Tests the settings screen: the Wi-Fi-only switch and its preference, cache size and clearing,
 * the version check against the backend's "version" object, the about page, and logout. A
 * 2048-byte file is written to the external cache root before the screen starts, so the size shown
 * at start is not zero. Logout must remove the stored user and token and start VerifyActivity.
 */
package com.zenbeno.honghong.edu.mvp.account;

import android.os.Bundle;
import android.widget.TextView;

import com.zenbeno.honghong.edu.MApplication;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.mvp.account.view.EditProfileActivity;
import com.zenbeno.honghong.edu.mvp.account.view.SettingActivity;
import com.zenbeno.honghong.edu.mvp.main.view.VerifyActivity;
import com.zenbeno.libs.utils.scalable.SharePrefUtil;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SettingTest extends AccountTestBase {

    private static String text(SettingActivity s, int id) {
        return ((TextView) s.findViewById(id)).getText().toString();
    }

    /** Wi-Fi-only switch, cache size and clearing, version and its check, about. */
    @Test
    public void settingsSwitchCacheVersionAndAbout() throws IOException {
        login();
        File cache = new File(MApplication.getAppExternalCacheDirRoot());
        cache.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "video.tmp"))) {
            // 2048 zero bytes make the shown cache size begin with "2"; after clearing it begins
            // with "0".
            out.write(new byte[2048]);
        }
        SettingActivity setting = start(SettingActivity.class, (Bundle) null);
        assertEquals("v1.0", text(setting, R.id.tvVersion));
        assertTrue(text(setting, R.id.tvClear).startsWith("2"));

        click(setting.findViewById(R.id.ivSwitch));
        assertTrue(setting.findViewById(R.id.ivSwitch).isSelected());
        // The switch is saved under "LOAD_WITH_WIFI_ONLY".
        assertTrue(SharePrefUtil.getBoolean("LOAD_WITH_WIFI_ONLY", false));

        click(setting.findViewById(R.id.llClear));
        click(dialogWith("确定清除缓存吗？").findViewById(R.id.tvConfirm));
        assertFalse(new File(cache, "video.tmp").exists());
        assertTrue(text(setting, R.id.tvClear).startsWith("0"));

        click(setting.findViewById(R.id.llUpdate));
        dialogWith("已是最新版本").dismiss();
        // Raising versionCode to 2 in the backend data makes the next check report a new version.
        server.data().getAsJsonObject("version").addProperty("versionCode", 2);
        click(setting.findViewById(R.id.llUpdate));
        dialogWith("发现新版本");

        click(setting.findViewById(R.id.llAbout));
        EditProfileActivity about = start(EditProfileActivity.class, next(setting, EditProfileActivity.class));
        assertTrue(shown(about).contains("关于我们"));
        assertTrue(shown(about).contains("红红教育"));
    }

    /** Logout: after confirming, the stored user and token are gone and the launcher opens. */
    @Test
    public void logoutClearsUserAndOpensLauncher() {
        login();
        SettingActivity setting = start(SettingActivity.class, (Bundle) null);
        click(setting.findViewById(R.id.llLogout));
        click(dialogWith("确定退出登录吗？").findViewById(R.id.tvConfirm));
        assertNull(storedUser());
        assertEquals("", SharePrefUtil.getString("USER_TOKEN", ""));
        assertTrue(setting.isFinishing());
        // The launcher is started through the application, so its intent is read from the
        // application's shadow and not from the settings screen.
        assertEquals(VerifyActivity.class.getName(), org.robolectric.Shadows.shadowOf(
                org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}

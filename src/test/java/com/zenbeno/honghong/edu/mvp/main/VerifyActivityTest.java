/*
 * Tests the launcher's login paths. A stored user goes straight to the tabs, the default WeChat
 * account logs in at once, and the "newcomer" account gets a bind-phone form with an SMS code.
 * Each test creates the activity through launch, which keeps its controller so closeLauncher can
 * destroy it. WeChat sign-in completes when WXEntryActivity is built from the intent the tap
 * starts. Tests that need the form set WXStandIn.account to "newcomer" first, and the @After step
 * puts "wxuser1" back.
 */
package com.zenbeno.honghong.edu.mvp.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.mm.opensdk.openapi.WXStandIn;
import com.zenbeno.honghong.edu.BackendTestBase;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.mvp.main.view.VerifyActivity;
import com.zenbeno.honghong.edu.wxapi.WXEntryActivity;
import com.zenbeno.libs.utils.scalable.SharePrefUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The launcher: the login gate, WeChat login and binding a phone. */
public class VerifyActivityTest extends BackendTestBase {

    /**
     * Held for the whole test so that closeLauncher destroys the same activity.
     */
    private ActivityController<VerifyActivity> launcher;

    /** Closes the launcher, so its receiver leaves the (process-wide) LocalBroadcastManager. */
    @After
    public void closeLauncher() {
        // The account is a static field, so without this reset a "newcomer" set by one test would
        // carry into the next.
        WXStandIn.account = "wxuser1";
        launcher.destroy();
    }

    private VerifyActivity launch() {
        launcher = Robolectric.buildActivity(VerifyActivity.class).setup();
        return launcher.get();
    }

    /** Job 1, and the README's start command: no stored user shows WeChat login; the screen goes to a PNG. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startWithoutUserShowsWechatLogin() throws Exception {
        VerifyActivity activity = launch();

        // The WeChat button is on screen, the phone field is not in the layout at all, and nothing
        // has been started.
        assertTrue(activity.findViewById(R.id.ivWechat).isShown());
        assertNull(activity.findViewById(R.id.edPhone));
        assertNull(shadowOf(activity).getNextStartedActivity());

        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor's laid-out size. The NATIVE graphics mode on this test makes
        // drawing produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Written under the buildDir system property, or under target when it is unset. The parent
        // directory is made first because FileOutputStream does not create directories.
        File png = new File(System.getProperty("buildDir", "target"), "start.png").getAbsoluteFile();
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Start screen (" + decor.getWidth() + "x" + decor.getHeight() + "): " + png);
    }

    @Test
    public void storedUserSkipsLogin() {
        login();
        VerifyActivity activity = launch();

        // With a stored user the launcher starts MainActivity and finishes itself.
        assertStarted(MainActivity.class, shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    /** Jobs 2 and 3: an unknown WeChat account binds a phone with an SMS code and reaches the tabs. */
    @Test
    public void unknownWechatAccountBindsPhoneAndLogsIn() {
        VerifyActivity activity = openBindForm();

        TextView getCode = activity.findViewById(R.id.tvGetCode);
        // The first tap, with no phone entered, only gives a hint.
        getCode.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.edPhone)).setText("13900001111");
        getCode.performClick();
        // The code request runs in the background, so the test waits until the server has recorded
        // a code for this number. The button must then be disabled and show a countdown label.
        waitFor(() -> server.lastSmsCode("13900001111") != null);
        assertFalse(getCode.isEnabled());
        assertTrue(getCode.getText().toString().startsWith("重新发送("));

        // Login with the code field empty is refused with a hint.
        activity.findViewById(R.id.tvLogin).performClick();
        assertEquals(activity.getString(R.string.verify_code_can_not_be_null), ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.edCode)).setText(server.lastSmsCode("13900001111"));
        // The code the server recorded is entered, and a successful login finishes the launcher.
        activity.findViewById(R.id.tvLogin).performClick();
        waitFor(activity::isFinishing);

        // The tabs screen must have been started, with user info and a token stored. The started
        // intent is then built to check that the four tabs come up.
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertStarted(MainActivity.class, main);
        assertNotNull(SharePrefUtil.readObject("USER_VERIFY_INFO"));
        assertFalse(SharePrefUtil.getString("USER_TOKEN", "").isEmpty());
        MainActivity tabs = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals(4, tabs.tabLayout.getTabCount());
    }

    /** Rule of job 3: a code request the backend refuses gives the button back for good. */
    @Test
    public void refusedCodeRequestStopsCountdown() {
        VerifyActivity activity = openBindForm();
        TextView getCode = activity.findViewById(R.id.tvGetCode);
        ((EditText) activity.findViewById(R.id.edPhone)).setText("123");
        // The number 123 is one the test expects the backend to refuse.
        getCode.performClick();
        shadowOf(getMainLooper()).idle();
        // After the refusal the button must come back enabled.
        waitFor(getCode::isEnabled);

        // Three more seconds of main-looper time would advance a running countdown. The button
        // staying enabled with its first label shows that no countdown is running.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(getCode.isEnabled());
        assertEquals("获取验证码", getCode.getText().toString());
    }

    /** Rule of job 3: a bind that can't reach the backend says so and leaves the form as it was. */
    @Test
    public void unreachableBackendOnBindSaysSo() {
        VerifyActivity activity = openBindForm();
        ((EditText) activity.findViewById(R.id.edPhone)).setText("13900001111");
        ((EditText) activity.findViewById(R.id.edCode)).setText("123456");
        // The backend is cut off only after the form is filled, so the bind request is the call
        // that fails.
        backendOutOfReach();
        activity.findViewById(R.id.tvLogin).performClick();
        waitFor(() -> activity.getString(R.string.requestErr).equals(ShadowToast.getTextOfLatestToast()));

        // After the error toast the launcher stays open with the login button still shown.
        assertFalse(activity.isFinishing());
        assertTrue(activity.findViewById(R.id.tvLogin).isShown());
    }

    @Test
    public void knownWechatAccountLogsInAtOnce() {
        VerifyActivity activity = launch();
        tapWechat(activity);
        waitFor(activity::isFinishing);

        assertStarted(MainActivity.class, shadowOf(activity).getNextStartedActivity());
        // The default account never gets the bind form.
        assertNull(activity.findViewById(R.id.edPhone));
        assertFalse(SharePrefUtil.getString("USER_TOKEN", "").isEmpty());
    }

    /** Taps WeChat and lets the sign-in stand-in's answer reach WXEntryActivity, as the WeChat app would. */
    /** A WeChat account that the backend does not know: the bind-phone form shows. */
    private VerifyActivity openBindForm() {
        // Set before launch so that the tap signs in as "newcomer".
        WXStandIn.account = "newcomer";
        VerifyActivity activity = launch();
        tapWechat(activity);
        // The form appears only after the sign-in answer arrives, so the test polls for the phone
        // field.
        waitFor(() -> activity.findViewById(R.id.edPhone) != null);
        return activity;
    }

    private static void tapWechat(VerifyActivity activity) {
        activity.findViewById(R.id.ivWechat).performClick();
        // The tap must start WXEntryActivity, and building that activity from the same intent
        // delivers the sign-in answer to the app.
        Intent answer = shadowOf(activity).getNextStartedActivity();
        assertStarted(WXEntryActivity.class, answer);
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
    }

    static void assertStarted(Class<?> screen, Intent intent) {
        // A null intent fails here, before getComponent is read; otherwise the started class is
        // compared by name.
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }
}

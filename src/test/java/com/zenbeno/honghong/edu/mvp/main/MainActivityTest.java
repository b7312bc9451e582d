/*
 * Drives MainActivity and the screens it opens. The tab test taps each tab, checks every tab's
 * title, icon resource and fragment visibility, then tries the back-press exit. The other tests
 * change backend data or the stored token, or skip login, before starting the activity, then wait
 * for the asynchronous outcome. area finds a tab's fragment by class, and waitForStart polls the
 * application's queue of started activities.
 */
package com.zenbeno.honghong.edu.mvp.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenbeno.honghong.edu.BackendTestBase;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.mvp.account.view.AccountFragment;
import com.zenbeno.honghong.edu.mvp.home.view.HomeFragment;
import com.zenbeno.honghong.edu.mvp.lesson.view.LessonFragment;
import com.zenbeno.honghong.edu.mvp.library.view.LibraryFragment;
import com.zenbeno.honghong.edu.mvp.main.view.BindPhoneActivity;
import com.zenbeno.honghong.edu.mvp.main.view.VerifyActivity;
import com.zenbeno.libs.utils.scalable.SharePrefUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The main tabs, the update check at start and the forced logout. */
public class MainActivityTest extends BackendTestBase {

    /** Job 4: four tabs with titles and icons switch the four areas; back twice within 1.5 s leaves. */
    @Test
    public void tabsSwitchAreasAndBackTwiceLeaves() {
        login();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        String[] titles = {"首页", "课程", "题库", "我的"};
        int[] selected = {R.drawable.icon_home_pre, R.drawable.icon_course_pre, R.drawable.icon_title_library_pre, R.drawable.icon_mine_pre};
        int[] unselected = {R.drawable.icon_home, R.drawable.icon_course, R.drawable.icon_title_library, R.drawable.icon_mine};
        Class<?>[] areas = {HomeFragment.class, LessonFragment.class, LibraryFragment.class, AccountFragment.class};

        assertEquals(4, activity.tabLayout.getTabCount());
        // Tabs are tapped from last to first, and after each tap all four tabs are checked, so a
        // stale selection on any other tab also fails.
        for (int i = 3; i >= 0; i--) {
            activity.tabLayout.getChildAt(i).performClick();
            // Idling runs whatever the tap posted to the main looper before the checks read the
            // views.
            shadowOf(getMainLooper()).idle();
            for (int j = 0; j < 4; j++) {
                ViewGroup tab = (ViewGroup) activity.tabLayout.getChildAt(j);
                // Each tab view holds its icon at child 0 and its title at child 1.
                assertEquals(titles[j], ((TextView) tab.getChildAt(1)).getText().toString());
                ImageView icon = (ImageView) tab.getChildAt(0);
                // The icon is compared by the resource it was created from: the _pre drawable for
                // the selected tab, the plain one otherwise.
                assertEquals(i == j ? selected[j] : unselected[j], shadowOf(icon.getDrawable()).getCreatedFromResId());
                assertEquals(i == j, area(activity, areas[j]).isVisible());
            }
        }

        // The first back press only shows the hint toast and leaves the activity running. The
        // second, with no idle or clock advance between, finishes it.
        activity.onBackPressed();
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** Job 5: a newer version on the backend is offered at start. */
    @Test
    public void newerVersionIsOfferedAtStart() {
        login();
        // Both fields change while the test holds server's monitor, so any code synchronizing on
        // the same object sees the two changes together.
        synchronized (server) {
            server.data().getAsJsonObject("version").addProperty("versionCode", 2);
            server.data().getAsJsonObject("version").addProperty("versionName", "2.0");
        }
        Robolectric.setupActivity(MainActivity.class);

        // The version check finishes asynchronously after start, so the test polls for the dialog.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(offer.isShowing());
        assertTrue(shadowOf(offer).getTitle().toString().contains("2.0"));
    }

    /** Job 6: a reply with code 2003 logs the user out back to the launcher. */
    @Test
    public void expiredTokenLogsOutToLauncher() {
        login();
        // Replacing the stored token after login makes the activity's backend calls carry a token
        // the test expects to be refused.
        SharePrefUtil.setString("USER_TOKEN", "expired");
        Robolectric.setupActivity(MainActivity.class);

        Intent launcher = waitForStart(VerifyActivity.class);
        // The logout must start the launcher with FLAG_ACTIVITY_CLEAR_TASK, clear the stored user
        // info and show the token-expired toast.
        assertTrue((launcher.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(SharePrefUtil.readObject("USER_VERIFY_INFO"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.token_expire), ShadowToast.getTextOfLatestToast());
    }

    /** Job 7: Mine, when not logged in, opens the phone-login screen, which only answers with hints. */
    @Test
    public void mineOpensPhoneLoginWhenNotLoggedIn() {
        // There is no login() here, so the account tab shows its not-logged-in row.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.tabLayout.getChildAt(3).performClick();
        shadowOf(getMainLooper()).idle();
        area(activity, AccountFragment.class).getView().findViewById(R.id.llUnLogin).performClick();

        // The intent started by the row is found with waitForStart and built into the phone-login
        // screen.
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, waitForStart(BindPhoneActivity.class)).setup().get();
        bind.findViewById(R.id.tvGetCode).performClick();
        assertEquals("获取验证码", ShadowToast.getTextOfLatestToast());
        // Idling between the two taps lets the first tap's posted work run before the login tap.
        shadowOf(getMainLooper()).idle();
        bind.findViewById(R.id.tvLogin).performClick();
        assertEquals("登录", ShadowToast.getTextOfLatestToast());
        assertTrue(bind.isFinishing());
    }

    private static Fragment area(MainActivity activity, Class<?> type) {
        // Returns the first attached fragment of that class, and throws an AssertionError if there
        // is none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Waits until the screen of this class is started, passing over the other starts. */
    static Intent waitForStart(Class<?> screen) {
        // A one-slot array holds the match, because the lambda can only capture effectively final
        // locals.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i;
            // Each poll drains the whole queue and keeps the last matching intent. Intents for
            // other screens are dropped and can't be read afterwards.
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (screen.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}

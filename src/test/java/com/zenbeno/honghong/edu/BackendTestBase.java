package com.zenbeno.honghong.edu;

import android.content.Context;
import android.os.Looper;

import com.zenbeno.honghong.edu.bean.main.VerifyUserBean;
import com.zenbeno.libs.utils.GsonUtil;
import com.zenbeno.libs.utils.scalable.SharePrefUtil;
import com.zenbeno.stubserver.EduServer;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that reach the backend: the stand-in EduServer runs once on a free 127.0.0.1 port,
 * API and WeChat's OAuth calls point at it, and each test starts from the seed data with empty
 * preferences.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestBase {

    protected static EduServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Static, so one server serves every test class in the JVM; port 0 picks a free port.
        if (server == null) {
            server = EduServer.start(0);
        }
    }

    @Before
    public void resetBackend() throws Exception {
        // Set before each test because backendOutOfReach changes edu.app.url for a single test.
        System.setProperty("edu.app.url", server.base());
        System.setProperty("edu.wx.url", server.base());
        // Back to the seed data, so tests don't see each other's writes.
        server.reset();
        // commit, not apply, so the clear is finished before the test starts.
        RuntimeEnvironment.getApplication().getSharedPreferences(SharePrefUtil.FILE_NAME, Context.MODE_PRIVATE)
                .edit().clear().commit();
        // ButterKnife's click debouncer turns clicks back on in a posted task; a test that ended
        // before it ran would leave every bound click off for the next tests.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
    }

    /** Points the app at a port where nothing listens, so every request fails in transport. */
    protected static void backendOutOfReach() {
        // Nothing listens on loopback port 1, so connections are refused.
        System.setProperty("edu.app.url", "http://127.0.0.1:1");
    }

    /** Stores the seed user (id 1, bound to WeChat account wxuser1) and its token, as a login does. */
    protected void login() {
        VerifyUserBean user = GsonUtil.fromJson(server.loginReply(1), VerifyUserBean.class);
        SharePrefUtil.saveObject("USER_VERIFY_INFO", user);
        // The token comes from the same reply, so it matches the stored user.
        SharePrefUtil.setString("USER_TOKEN", user.getData().getToken());
    }

    /** Runs the main looper and waits until the condition holds (fails after about 10 s). */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                // Runs queued main-thread tasks, where results are delivered, before each check.
                shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("condition not met within 10 s");
                }
                // The short sleep lets background threads such as network replies progress between
                // checks.
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            // Rethrown as is, so the timeout message isn't wrapped.
            throw e;
        } catch (Exception e) {
            // Any other exception from the condition fails the test.
            throw new AssertionError(e);
        }
    }
}

package com.zenbeno.honghong.edu;

import android.os.HandlerThread;

import com.tencent.smtt.sdk.TbsDownloader;

import org.robolectric.TestLifecycleApplication;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;

import static org.robolectric.Shadows.shadowOf;

/**
 * The application Robolectric runs in tests (found by its name): MApplication, and after each test it
 * lets the X5 SDK's background thread finish its work and flushes pending preference writes. A write
 * cut off by the reset between tests left that thread waiting forever while holding the SDK's lock, and
 * the next test's MApplication.onCreate (QbSdk.initX5Environment) then hung.
 */
public class TestMApplication extends MApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        // The SDK's handler thread is null when it never started.
        HandlerThread tbs = TbsDownloader.getsTbsHandlerThread();
        if (tbs != null && tbs.getLooper() != null) {
            // Runs its pending tasks now, so none is cut off mid-write by the reset between tests.
            shadowOf(tbs.getLooper()).idle();
        }
        try {
            // QueuedWork is hidden API, reached by reflection; waitToFinish blocks until pending
            // apply() writes are done.
            ReflectionHelpers.callStaticMethod(Class.forName("android.app.QueuedWork"), "waitToFinish");
        } catch (ClassNotFoundException e) {
            // Without the class, preference writes can't be flushed, so the test fails here
            // instead of hanging later.
            throw new IllegalStateException(e);
        }
    }
}

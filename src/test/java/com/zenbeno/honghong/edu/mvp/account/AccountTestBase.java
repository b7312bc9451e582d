package com.zenbeno.honghong.edu.mvp.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbeno.honghong.edu.BackendTestBase;
import com.zenbeno.honghong.edu.bean.main.VerifyUserBean;
import com.zenbeno.libs.utils.scalable.SharePrefUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Starting the screens as the app joins them, and reading what they show. */
abstract class AccountTestBase extends BackendTestBase {

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so its
     * views exist and its first requests have been sent.
     */
    static <T extends Activity> T start(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** Starts c with the "bundle" extra as ActivitySwitchUtil passes it. */
    static <T extends Activity> T start(Class<T> c, Bundle bundle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), c);
        // A null bundle leaves the extra out, for screens that need no arguments.
        if (bundle != null) intent.putExtra("bundle", bundle);
        return start(c, intent);
    }

    /** The activity that from started next; it must be c. */
    static Intent next(Activity from, Class<?> c) {
        // getNextStartedActivity removes the intent from the queue, so each started screen can be
        // checked only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(c.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A click as a user gives it, then the main looper runs (ButterKnife lets the next click through then). */
    static void click(View v) {
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Clicks the list row that shows text. */
    static void clickRow(Activity a, String text) {
        // find lays the window out first, so a RecyclerView's rows exist before the search.
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull("no row shows " + text, v);
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        // The loop above stops at the RecyclerView's direct child, so the click lands on the whole
        // row and not on its text.
        click(v);
    }

    /** Lays the view out on a phone-sized screen and joins the text of every shown TextView. */
    static String shown(View root) {
        // Without a measure and layout pass, a RecyclerView in an undrawn window has no row views
        // and their text would be missing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    static String shown(Activity a) {
        return shown(a.getWindow().getDecorView());
    }

    private static void collect(View v, StringBuilder sb) {
        // The recursion stops at a view that is not VISIBLE, so its children are skipped too and
        // only text the user sees is joined.
        if (v.getVisibility() != View.VISIBLE) return;
        // The '|' after each text lets a test match a whole text: "通知0|" is found in "通知0|" but
        // not in "通知10|".
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /** The shown view under root whose text contains text, or that holds such a TextView. */
    static View find(View root, String text) {
        shown(root);
        return findIn(root, text);
    }

    private static View findIn(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // This returns the TextView itself, the first match in depth-first order; callers climb to
        // its parents when they need the row.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findIn(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The showing dialog once its text contains text. */
    static Dialog dialogWith(final String text) {
        // The text is part of the wait because an earlier dialog can still be the latest, or a
        // dialog can show before its text is set.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
        return ShadowDialog.getLatestDialog();
    }

    static VerifyUserBean.DataBean storedUser() {
        Object user = SharePrefUtil.readObject("USER_VERIFY_INFO");
        // Nothing stored under the key, or any other type, reads as no user; the logout test
        // expects that null.
        return user instanceof VerifyUserBean ? ((VerifyUserBean) user).getData() : null;
    }

    /**
     * This puts "type" as an int; the list screens take the same key as a serializable enum
     * instead.
     */
    static Bundle typeBundle(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        return bundle;
    }
}

package com.zenbeno.libs;

import android.view.View;
import android.widget.TextView;

import com.zenbeno.libs.widget.dialog.HDialog;
import com.zenbeno.libs.widget.dialog.HDialogStyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
@Config(application = HApplication.class)
public class HDialogTest {

    @Test
    public void setStyleBuildsTheViewsBeforeShow() {
        final List<String> calls = new ArrayList<>();
        final TextView content = new TextView(RuntimeEnvironment.getApplication());
        content.setId(View.generateViewId());
        HDialogStyle style = new HDialogStyle() {
            @Override
            public void setting(HDialog hDialog) {
                calls.add("setting");
            }

            @Override
            public View getContentView(HDialog hDialog) {
                calls.add("getContentView");
                return content;
            }

            @Override
            public void addAction(HDialog hDialog, int id, HDialog.OnHDialogClickListener listener, int style) {
            }
        };
        HDialog dialog = new HDialog(RuntimeEnvironment.getApplication());
        dialog.setStyle(style);

        assertEquals(Arrays.asList("getContentView", "setting"), calls);
        assertFalse(dialog.isShowing());
        assertSame(content, dialog.findViewById(content.getId()));
    }
}

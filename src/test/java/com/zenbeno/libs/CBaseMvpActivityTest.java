package com.zenbeno.libs;

import android.widget.TextView;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.base.CBaseMvpActivity;
import com.zenbeno.libs.base.mvp.BasePresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = HApplication.class)
public class CBaseMvpActivityTest {

    public static class TitledActivity extends CBaseMvpActivity {
        final List<String> calls = new ArrayList<>();

        @Override
        protected void featureSetting() {
            super.featureSetting();
            calls.add("featureSetting");
        }

        @Override
        public int setLayoutResource() {
            calls.add("setLayoutResource");
            return R.layout.libs_dialog_loading;
        }

        @Override
        public String setMainTitle() {
            // the bar exists already, so a subclass can style it here
            calls.add("setMainTitle bar=" + (hTitleBar != null));
            return "标题";
        }

        @Override
        protected BasePresenter initPresenter() {
            calls.add("initPresenter");
            return null;
        }

        @Override
        public void initialize() {
            calls.add("initialize");
        }
    }

    public static class BarlessActivity extends TitledActivity {
        @Override
        protected boolean unUseAllTitleBar() {
            return true;
        }

        @Override
        public int setLayoutResource() {
            calls.add("setLayoutResource");
            return 0;
        }
    }

    @Test
    public void titleBarIsBuiltBeforeSetMainTitleWhichRunsBeforeInitialize() {
        TitledActivity activity = Robolectric.buildActivity(TitledActivity.class).setup().get();

        assertEquals(Arrays.asList("featureSetting", "setMainTitle bar=true", "setLayoutResource",
                "initPresenter", "initialize"), activity.calls);
        TextView title = activity.findViewById(R.id.libs_title_text);
        assertEquals("标题", title.getText().toString());
        // the bar is the first child, the layout follows it
        assertNotNull(activity.findViewById(R.id.libs_title_left));
        assertEquals(2, ((android.view.ViewGroup) title.getParent().getParent()).getChildCount());

        // the loading dialog may be dismissed before any show and shown or dismissed twice
        activity.dismissLoadingDialog();
        activity.showLoadingDialog();
        activity.showLoadingDialog();
        activity.dismissLoadingDialog();
        activity.dismissLoadingDialog();
    }

    @Test
    public void withoutTitleBarSetMainTitleStillRunsBeforeInitializeAndLayoutZeroIsSkipped() {
        BarlessActivity activity = Robolectric.buildActivity(BarlessActivity.class).setup().get();

        assertEquals(Arrays.asList("featureSetting", "setMainTitle bar=false", "setLayoutResource",
                "initPresenter", "initialize"), activity.calls);
        assertNull(activity.findViewById(R.id.libs_title_text));
    }
}

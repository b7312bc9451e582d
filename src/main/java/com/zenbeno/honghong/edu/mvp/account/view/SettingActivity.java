/*
 * Runs the settings screen: it shows a Wi-Fi-only loading toggle kept in shared preferences, the
 * size of the app's external cache directory, and the installed version name. The bound views
 * route their clicks into onViewClicked. That method toggles the preference, asks for confirmation
 * before clearing the cache or logging out, or hands the update and about actions to the
 * presenter. The presenter answers an update check through onUpdateResult, which picks the dialog
 * to show. initialize reads into the bound view fields, so the views must be bound before it runs.
 */
package com.zenbeno.honghong.edu.mvp.account.view;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbeno.honghong.edu.MApplication;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.base.CBaseMvpActivity;
import com.zenbeno.honghong.edu.mvp.account.contract.SettingContract;
import com.zenbeno.honghong.edu.mvp.account.model.SettingModel;
import com.zenbeno.honghong.edu.mvp.account.presenter.SettingPresenter;
import com.zenbeno.honghong.edu.widget.style.ConfirmStyle;
import com.zenbeno.honghong.edu.widget.style.TwoConfirmStyle;
import com.zenbeno.honghong.edu.constant.SharePreferenceConst;
import com.zenbeno.libs.utils.rxtool.RxDeviceTool;
import com.zenbeno.libs.utils.rxtool.RxFileTool;
import com.zenbeno.libs.utils.rxtool.RxFormatTool;
import com.zenbeno.libs.utils.scalable.SharePrefUtil;
import com.zenbeno.libs.widget.dialog.HDialog;

import java.io.File;

public class SettingActivity extends CBaseMvpActivity<SettingPresenter> implements SettingContract.View {
    @BindView(R.id.ivSwitch)
    ImageView ivSwitch;
    @BindView(R.id.tvClear)
    TextView tvClear;
    @BindView(R.id.llClear)
    LinearLayout llClear;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.llUpdate)
    LinearLayout llUpdate;
    @BindView(R.id.llAbout)
    LinearLayout llAbout;
    @BindView(R.id.llLogout)
    LinearLayout llLogout;

    @Override
    protected SettingPresenter initPresenter() {
        // The presenter receives this activity as its view, and the model receives it too, as its
        // constructor argument.
        return new SettingPresenter(this, new SettingModel(this));
    }

    @Override
    public int setLayoutResource() {
        return R.layout.act_setting;
    }

    @Override
    public String setMainTitle() {
        return getString(R.string.setting);
    }

    @Override
    public void initialize() {
        // Each of the three calls reads the current state into its own view, so their order does
        // not matter.
        showSwitch();
        showCache();
        showVersion();
    }

    @OnClick({R.id.ivSwitch, R.id.llClear, R.id.llUpdate, R.id.llAbout, R.id.llLogout})
    public void onViewClicked(View view) {
        // All five bound views send their clicks here, and the case is chosen by view id; an id
        // not listed does nothing.
        switch (view.getId()) {
            case R.id.ivSwitch:
                configSwitch();
                break;
            case R.id.llClear:
                showClearCacheDialog();
                break;
            case R.id.llUpdate:
                presenter.update();
                break;
            case R.id.llAbout:
                presenter.toAbout(this);
                break;
            case R.id.llLogout:
                showLogoutDialog();
                break;
        }
    }

    private void showLogoutDialog() {
        HDialog dialog = new HDialog(this);
        TwoConfirmStyle style = new TwoConfirmStyle();
        dialog.setStyle(style);
        style.setTitle(getString(R.string.hint), Color.parseColor("#353535"));
        style.setContent(getString(R.string.logout_hint));
        style.setOnConfirmListenr(new TwoConfirmStyle.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Logout runs only from the confirm callback, so dismissing the dialog any other
                // way leaves the session untouched.
                presenter.logout(SettingActivity.this);
            }
        });
        dialog.show();
    }

    private void showClearCacheDialog() {
        HDialog dialog = new HDialog(this);
        TwoConfirmStyle style = new TwoConfirmStyle();
        dialog.setStyle(style);
        style.setTitle(getString(R.string.hint), Color.parseColor("#353535"));
        style.setContent(getString(R.string.clear_cache));
        style.setOnConfirmListenr(new TwoConfirmStyle.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Deletes through the directory's File, then recomputes the label, so the shown
                // size reflects whatever is left rather than the size before clearing.
                RxFileTool.deleteDirFiles(new File(MApplication.getAppExternalCacheDirRoot()));
                showCache();
            }
        });
        dialog.show();
    }

    private void configSwitch() {
        // Reads the stored flag, defaulting to false, and writes its negation; with nothing stored
        // yet, the first tap writes true.
        SharePrefUtil.setBoolean(SharePreferenceConst.LOAD_WITH_WIFI_ONLY,
                !SharePrefUtil.getBoolean(SharePreferenceConst.LOAD_WITH_WIFI_ONLY, false));
        // Re-reads the preference rather than flipping the icon directly, so the icon always
        // matches what was saved.
        showSwitch();
    }

    private void showSwitch() {
        // A selected icon means the flag is true; a missing key reads as false and shows the icon
        // unselected.
        ivSwitch.setSelected(SharePrefUtil.getBoolean(SharePreferenceConst.LOAD_WITH_WIFI_ONLY, false));
    }

    private void showCache() {
        // Sums the bytes under the cache root and turns the total into a size string with a unit
        // through byte2FitSize.
        tvClear.setText(RxFormatTool.byte2FitSize(RxFileTool.getFileAllSize(MApplication
                .getAppExternalCacheDirRoot())));
    }

    private void showVersion() {
        // Prefixes the version name with "v", so a version name of 1.2 shows as v1.2.
        tvVersion.setText("v" + RxDeviceTool.getAppVersionName(this));
    }

    @Override
    public void onUpdateResult(Object newVersion) {
        HDialog dialog = new HDialog(this);
        if (newVersion == null) {
            ConfirmStyle style = new ConfirmStyle();
            dialog.setStyle(style);
            style.setTitle(getString(R.string.hint));
            style.setContent(getString(R.string.is_lastest_version));
            style.setOnConfirmListenr(new ConfirmStyle.OnConfirmListener() {
                @Override
                public void onConfirm() {
                }
            });
        } else {
            TwoConfirmStyle style = new TwoConfirmStyle();
            dialog.setStyle(style);
            style.setTitle(getString(R.string.hint));
            style.setContent(getString(R.string.get_new_version));
            style.setCancel(getString(R.string.cancel));
            style.setConfirm(getString(R.string.download));
            style.setOnConfirmListenr(new TwoConfirmStyle.OnConfirmListener() {
                @Override
                public void onConfirm() {
                }
            });
        }
        dialog.show();
    }
}

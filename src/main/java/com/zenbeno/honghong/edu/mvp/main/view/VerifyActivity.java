/*
 * Sign-in screen driven by VerifyPresenter. It opens on the WeChat panel; the login code arrives
 * as a WX_LOGIN_SUCCEED broadcast and goes to the presenter, whose result either opens
 * MainActivity or reveals the phone-binding panel. Panels sit in ViewStubs and are shown on
 * demand, and a 60-second timer on the bind panel's code button spaces out code requests. A stored
 * user skips the screen entirely.
 */
package com.zenbeno.honghong.edu.mvp.main.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.base.CBaseMvpActivity;
import com.zenbeno.honghong.edu.bean.main.VerifyUserBean;
import com.zenbeno.honghong.edu.mvp.main.MainActivity;
import com.zenbeno.honghong.edu.mvp.main.contract.VerifyContract;
import com.zenbeno.honghong.edu.mvp.main.model.VerifyModel;
import com.zenbeno.honghong.edu.mvp.main.presenter.VerifyPresenter;
import com.zenbeno.honghong.edu.utils.BroadcastUtils;
import com.zenbeno.honghong.edu.widget.style.ChooseVerityStyle;
import com.zenbeno.honghong.edu.constant.SharePreferenceConst;
import com.zenbeno.libs.utils.scalable.ActivitySwitchUtil;
import com.zenbeno.libs.utils.scalable.SharePrefUtil;
import com.zenbeno.libs.widget.dialog.HDialog;

public class VerifyActivity extends
        CBaseMvpActivity<VerifyPresenter> implements VerifyContract.View, View.OnClickListener {

    @BindView(R.id.vsThirdLogin)
    ViewStub vsThirdLogin;
    @BindView(R.id.vsLocalLogin)
    ViewStub vsLocalLogin;
    @BindView(R.id.vsBindPhone)
    ViewStub vsBindPhone;
    /**
     * Created on the first verifyCodeTimer call, reused afterwards, and cancelled and cleared in
     * onDestroy.
     */
    private CountDownTimer mVerifyCodeTimer;
    /**
     * Set only in showBindPhoneView; the timer callbacks write to it, so the timer must not run
     * before the bind panel is shown.
     */
    private TextView mTvGetCode;

    @Override
    protected VerifyPresenter initPresenter() {
        return new VerifyPresenter(this, new VerifyModel(this));
    }

    @Override
    protected void featureSetting() {
        super.featureSetting();
        // USER_VERIFY_INFO is stored by onWechatLoginResult after a successful login, so its
        // presence sends the user straight to MainActivity.
        if (SharePrefUtil.readObject(SharePreferenceConst.USER_VERIFY_INFO) != null) {
            ActivitySwitchUtil.openNewActivity(this, MainActivity.class, true);
        }
    }

    @Override
    public void initialize() {
        // Registered before the panel appears so the broadcast from a WeChat login reaches the
        // presenter; onDestroy unregisters the same receiver.
        BroadcastUtils.registerBroadcastReceiver(this, broadcastReceiver, "WX_LOGIN_SUCCEED");
        showThirdLoginView();
    }

    private void showLocalLoginView() {
        // ViewStub.inflate works once per stub and throws on a second call, since the stub has
        // left its parent; this panel is reached from the old-user choice in onChooseVerifyType.
        vsLocalLogin.inflate();

        TextView tvLogin = findViewById(R.id.tvLogin);
        EditText edAccount = findViewById(R.id.edAccount);
        EditText edPassword = findViewById(R.id.edPassword);

        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.doLocalLogin(edAccount.getText().toString().trim(),
                        edPassword.getText().toString().trim());
            }
        });
    }

    private void showThirdLoginView() {
        vsThirdLogin.inflate();

        ImageView imageView = findViewById(R.id.ivWechat);
        imageView.setOnClickListener(this);
    }

    private void showBindPhoneView() {
        // Making a ViewStub visible inflates it the first time and later just shows the inflated
        // view, so repeated null login results do not throw; views are looked up and listeners set
        // again on each call.
        vsBindPhone.setVisibility(View.VISIBLE);

        EditText edPhone = findViewById(R.id.edPhone);
        EditText edCode = findViewById(R.id.edCode);
        mTvGetCode = findViewById(R.id.tvGetCode);
        TextView tvLogin = findViewById(R.id.tvLogin);

        mTvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getVerifyCode(edPhone.getText().toString().trim());
            }
        });

        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.doWxBind(edPhone.getText().toString().trim(),
                        edCode.getText().toString().trim());
            }
        });
    }

    @Override
    public int setLayoutResource() {
        return R.layout.act_verify;
    }

    @Override
    public String setMainTitle() {
        return null;
    }

    @Override
    protected boolean unUseAllTitleBar() {
        return true;
    }

    /**
     * Only the WeChat icon registers this listener, in showThirdLoginView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivWechat:
                presenter.doWechatLogin(this);
                break;
        }
    }

    @Override
    public void onWechatLoginResult(VerifyUserBean resp) {
        if (resp == null) {
            showBindPhoneView();
        } else {
            SharePrefUtil.saveObject(SharePreferenceConst.USER_VERIFY_INFO, resp);
            SharePrefUtil.setString(SharePreferenceConst.USER_TOKEN, resp.getData().getToken());
            ActivitySwitchUtil.openNewActivity(this, MainActivity.class, true);
        }
    }

    @Override
    public void onLocalLoginResult(Object bean) {
        ActivitySwitchUtil.openNewActivity(this, MainActivity.class, true);
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this action is handled; its "msg" extra carries the code passed to
            // getWxUserInfo.
            if ("WX_LOGIN_SUCCEED".equals(intent.getAction())) {
                String code = intent.getStringExtra("msg");
                presenter.getWxUserInfo(code);
            }
        }
    };

    @Override
    public void onChooseVerifyType() {
        HDialog dialog = new HDialog(this);
        ChooseVerityStyle style = new ChooseVerityStyle();
        dialog.setStyle(style);
        style.setTitle(getString(R.string.i_am_new));
        style.setContent(getString(R.string.i_am_old));
        style.setOnConfirmListenr(new ChooseVerityStyle.OnConfirmListener() {

            @Override
            public void onOldType() {
                showLocalLoginView();
            }

            @Override
            public void onNewType() {

            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Unregistering and cancelling run before super.onDestroy so no broadcast or tick reaches
        // the torn-down activity.
        BroadcastUtils.unRegisterBroadcastReceiver(this, broadcastReceiver);

        if (mVerifyCodeTimer != null) {
            mVerifyCodeTimer.cancel();
            mVerifyCodeTimer = null;
        }
        super.onDestroy();
    }

    /**
     * With start true it counts down 60 s in 1 s ticks, each disabling mTvGetCode and showing the
     * seconds left, e.g. 59500 ms left gives 59500 / 1000 = 59. With false it cancels and calls
     * onFinish directly, re-enabling the button and resetting its label at once.
     */
    public void verifyCodeTimer(boolean start) {
        if (mVerifyCodeTimer == null) {
            mVerifyCodeTimer = new CountDownTimer(60 * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    mTvGetCode.setEnabled(false);
                    mTvGetCode.setText("重新发送(" + (millisUntilFinished / 1000) + ")");
                }

                @Override
                public void onFinish() {
                    mTvGetCode.setEnabled(true);
                    mTvGetCode.setText("获取验证码");
                }
            };
        }

        if (start) {
            mVerifyCodeTimer.start();
        } else {
            mVerifyCodeTimer.cancel();
            mVerifyCodeTimer.onFinish();
        }
    }
}

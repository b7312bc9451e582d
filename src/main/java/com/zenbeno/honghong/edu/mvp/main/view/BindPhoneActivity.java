/*
 * Phone-binding screen; the click handler works without the presenter, and both buttons only show
 * a toast, the login button also closing the screen.
 */
package com.zenbeno.honghong.edu.mvp.main.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.base.CBaseMvpActivity;
import com.zenbeno.honghong.edu.mvp.main.contract.BindPhoneContract;
import com.zenbeno.honghong.edu.mvp.main.model.BindPhoneModel;
import com.zenbeno.honghong.edu.mvp.main.presenter.BindPhonePresenter;
import com.zenbeno.libs.utils.rxtool.RxToast;

/**
 * 绑定手机号
 */
public class BindPhoneActivity extends
        CBaseMvpActivity<BindPhonePresenter> implements BindPhoneContract.View {
    /**
     * These fields are assigned by ButterKnife from the layout given by setLayoutResource; they
     * are null before binding and after unbind.
     */
    @BindView(R.id.edPhone)
    EditText edPhone;
    @BindView(R.id.edCode)
    EditText edCode;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.edPassword)
    EditText edPassword;
    @BindView(R.id.tvLogin)
    TextView tvLogin;

    @Override
    protected BindPhonePresenter initPresenter() {
        return new BindPhonePresenter(this, new BindPhoneModel(this));
    }

    @Override
    public void initialize() {
    }

    @Override
    public int setLayoutResource() {
        return R.layout.layout_bind_phone;
    }

    @Override
    public String setMainTitle() {
        return null;
    }

    @Override
    protected boolean translucentStatusBar() {
        return true;
    }

    @Override
    protected boolean unUseAllTitleBar() {
        return true;
    }

    /**
     * One handler serves both buttons and picks by view id; the binding wraps it in a debouncing
     * listener, so rapid repeat taps are filtered out.
     */
    @OnClick({R.id.tvGetCode, R.id.tvLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvGetCode:
                RxToast.normal("获取验证码");
                break;
            case R.id.tvLogin:
                RxToast.normal("登录");
                finish();
                break;
        }
    }
}

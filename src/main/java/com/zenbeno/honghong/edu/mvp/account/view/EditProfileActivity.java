/*
 * One screen serves several profile and settings tasks, chosen by an int "type" read from the
 * intent's "bundle" extra. setMainTitle reads the type and returns the matching title. initialize
 * then uses the same stored type to pick one layout for the viewStub, inflate it and wire its
 * views. Nickname and signature edits go to presenter.alterUserInfo and feedback goes to
 * presenter.postFeedBack. The presenter answers through onAlterResult or onFeedBackResult, and
 * both paths end by closing the activity.
 */
package com.zenbeno.honghong.edu.mvp.account.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.base.CBaseMvpActivity;
import com.zenbeno.honghong.edu.bean.main.VerifyUserBean;
import com.zenbeno.honghong.edu.mvp.account.contract.EditProfileContract;
import com.zenbeno.honghong.edu.mvp.account.model.EditProfileModel;
import com.zenbeno.honghong.edu.mvp.account.presenter.EditProfilePresenter;
import com.zenbeno.honghong.edu.widget.style.ConfirmStyle;
import com.zenbeno.libs.utils.StringUtil;
import com.zenbeno.libs.utils.rxtool.RxToast;
import com.zenbeno.libs.utils.scalable.ActivitySwitchUtil;
import com.zenbeno.libs.widget.dialog.HDialog;

//编辑属性
public class EditProfileActivity extends CBaseMvpActivity<EditProfilePresenter> implements EditProfileContract.View {
    /**
     * Screen kinds passed under the key "type"; any other value makes the title null and inflates
     * nothing. TYPE_THIRD_BIND and TYPE_THIRD_BIND_MAIN share one title string.
     */
    public static final int TYPE_NICK_NAME = 1111;
    public static final int TYPE_PASSWORD = 2222;
    public static final int TYPE_PHONE = 3333;
    public static final int TYPE_THIRD_BIND = 4444;
    public static final int TYPE_SIGN = 5555;
    public static final int TYPE_FEED_BACK = 6666;
    public static final int TYPE_THIRD_BIND_MAIN = 7777;
    public static final int TYPE_ABOUT = 8888;
    /**
     * Assigned only in setMainTitle; until then it is 0, which matches no case in initialize.
     */
    private int type;
    @BindView(R.id.viewStub)
    ViewStub viewStub;

    @Override
    protected EditProfilePresenter initPresenter() {
        return new EditProfilePresenter(this, new EditProfileModel(this));
    }

    @Override
    public String setMainTitle() {
        // Callers must put a Bundle under "bundle"; without one, bundle is null and getInt throws.
        // A missing "type" key reads as 0 and gives a null title.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        type = bundle.getInt("type");
        switch (type) {
            case TYPE_NICK_NAME:
                return getString(R.string.edit_nickname);
            case TYPE_PASSWORD:
                return getString(R.string.edit_password);
            case TYPE_PHONE:
                return getString(R.string.edit_phone);
            case TYPE_THIRD_BIND:
                return getString(R.string.third_bind);
            case TYPE_SIGN:
                return getString(R.string.sign);
            case TYPE_FEED_BACK:
                return getString(R.string.feed_back);
            case TYPE_THIRD_BIND_MAIN:
                return getString(R.string.third_bind);
            case TYPE_ABOUT:
                return getString(R.string.about);
        }
        return null;
    }

    @Override
    public void initialize() {
        // Reads the type stored by setMainTitle, so setMainTitle must have run first. A ViewStub
        // inflates only once, so each path inflates exactly one layout.
        switch (type) {
            case TYPE_NICK_NAME:
                initNickName();
                break;
            case TYPE_PASSWORD:
                initPassword();
                break;
            case TYPE_PHONE:
                initPhone();
                break;
            case TYPE_THIRD_BIND:
                initThirdBind();
                break;
            case TYPE_SIGN:
                initSignView();
                break;
            case TYPE_FEED_BACK:
                initFeedBackView();
                break;
            case TYPE_THIRD_BIND_MAIN:
                initThirdBindMain();
                break;
            case TYPE_ABOUT:
                initAbout();
                break;
        }
    }


    private void initAbout() {
        // The about page needs no wiring; inflating it is all that happens.
        viewStub.setLayoutResource(R.layout.layout_setting_about);
        viewStub.inflate();

    }

    private void initThirdBindMain() {
        // findViewById is called only after inflate, because these views do not exist in the
        // hierarchy until the stub is replaced.
        viewStub.setLayoutResource(R.layout.layout_profile_third_bind_main);
        viewStub.inflate();
        LinearLayout llEmail = findViewById(R.id.llEmail);
        LinearLayout llWechat = findViewById(R.id.llWechat);
        LinearLayout llSina = findViewById(R.id.llSina);
        // The email row reopens this activity as TYPE_THIRD_BIND, passing its Bundle under the
        // same "bundle" key that setMainTitle reads.
        llEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", TYPE_THIRD_BIND);
                ActivitySwitchUtil.openNewActivity(EditProfileActivity.this, EditProfileActivity.class, "bundle", bundle, false);
            }
        });
    }

    private void initNickName() {
        viewStub.setLayoutResource(R.layout.layout_profile_edit_nickname);
        viewStub.inflate();
        EditText edNickName = findViewById(R.id.edNickName);
        TextView tvConfirm = findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends only when StringUtil.isFine accepts the raw text, but the value passed is
                // trimmed, so "  Ann " reaches the presenter as "Ann". The remaining arguments are
                // fixed at -1 and null.
                if (StringUtil.isFine(edNickName.getText().toString()))
                    presenter.alterUserInfo(2, edNickName.getText().toString().trim(), -1, null, null);
            }
        });
    }

    private void initPassword() {
        // Shares its layout with the phone screen, but unlike initPhone it only inflates the
        // layout and changes or wires no views.
        viewStub.setLayoutResource(R.layout.layout_profile_change_pw_phone);
        viewStub.inflate();
    }

    private void initPhone() {
        viewStub.setLayoutResource(R.layout.layout_profile_change_pw_phone);
        viewStub.inflate();
        EditText edPhone = findViewById(R.id.edPhone);
        EditText edCode = findViewById(R.id.edCode);
        EditText edPassword = findViewById(R.id.edPassword);
        TextView tvGetCode = findViewById(R.id.tvGetCode);
        TextView tvNewPw = findViewById(R.id.tvNewPw);
        TextView tvConfirm = findViewById(R.id.tvConfirm);
        ImageView ivPassword = findViewById(R.id.ivPassword);


        // The layout's password row is reused for the new phone number: the eye icon is hidden,
        // the hint cleared and the label replaced.
        ivPassword.setVisibility(View.GONE);
        edPassword.setHint("");
        tvNewPw.setText("新手机号");
        // Caps input at 11 characters; a 12th typed character is rejected by the filter.
        edPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        //获取验证码
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    private void initThirdBind() {
        // Inflates the email layout without wiring any of its views.
        viewStub.setLayoutResource(R.layout.layout_profile_email);
        viewStub.inflate();
    }

    private void initSignView() {
        viewStub.setLayoutResource(R.layout.layout_profile_sign);
        viewStub.inflate();
        EditText edSign = findViewById(R.id.edSign);
        TextView tvCount = findViewById(R.id.tvCount);
        TextView tvConfirm = findViewById(R.id.tvConfirm);

        // The counter changes only after the first edit, so until then it shows whatever the
        // layout sets.
        edSign.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 20, so 7 characters give "7 / 20". Nothing here
                // stops input past 20.
                tvCount.setText(s.length() + " / 20");
            }
        });


        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same check-then-trim flow as the nickname, but the text goes in the fourth
                // argument, with 6 as the first.
                if (StringUtil.isFine(edSign.getText().toString()))
                    presenter.alterUserInfo(6, null, -1, edSign.getText().toString().trim(), null);
            }
        });
    }

    private void initFeedBackView() {
        viewStub.setLayoutResource(R.layout.layout_setting_feedback);
        viewStub.inflate();
        EditText edContent = findViewById(R.id.edContent);
        EditText edContact = findViewById(R.id.edContact);
        EditText edName = findViewById(R.id.edName);
        TextView tvConfirm = findViewById(R.id.tvConfirm);
        // The shared confirm button is relabelled because this layout reuses it for posting.
        tvConfirm.setText(getString(R.string.post));
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three fields are trimmed and sent with no check here, so empty values reach
                // the presenter.
                presenter.postFeedBack(edContent.getText().toString().trim(), edContact.getText().toString().trim(),
                        edName.getText().toString().trim());
            }
        });
    }

    @Override
    public void onFeedBackResult(Object result) {
        // The result object is not read. Success is shown in a confirm dialog, and the activity
        // closes only when the user confirms.
        HDialog hDialog = new HDialog(this);
        ConfirmStyle confirmStyle = new ConfirmStyle();
        hDialog.setStyle(confirmStyle);
        confirmStyle.setTitle(getString(R.string.hint));
        confirmStyle.setContent(getString(R.string.feed_back_success));
        confirmStyle.setOnConfirmListenr(new ConfirmStyle.OnConfirmListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        });
        hDialog.show();
    }

    @Override
    public void onAlterResult(VerifyUserBean verifyUserBean) {
        // Shows a toast and finishes; the returned bean is not read.
        RxToast.normal(getString(R.string.alter_succeed));
        finish();
    }


    @Override
    public int setLayoutResource() {
        // Host layout containing viewStub, which each init method fills.
        return R.layout.act_edit_profile;
    }

}

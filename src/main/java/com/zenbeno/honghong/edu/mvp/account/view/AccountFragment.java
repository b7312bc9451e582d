/*
 * Shows the account tab: the user's avatar and name from stored login data, a dot for unread
 * messages, and menu entries that open other screens. The profile views are filled once in init
 * and again in every onStart. onStart also asks the presenter for unread status, and the answer
 * arrives in messagePoint to show or hide the dot. The class, activity and message entries open
 * AccountBaseListActivity with the Type it reads back from the "type" key inside a "bundle" extra.
 * Feedback reuses EditProfileActivity in a feedback mode.
 */
package com.zenbeno.honghong.edu.mvp.account.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.base.CBaseMvpFragment;
import com.zenbeno.honghong.edu.bean.home.MessagePointBean;
import com.zenbeno.honghong.edu.bean.main.VerifyUserBean;
import com.zenbeno.honghong.edu.mvp.account.model.AccountFragmentModel;
import com.zenbeno.honghong.edu.mvp.account.presenter.AccountFragmentPresenter;
import com.zenbeno.honghong.edu.mvp.main.view.BindPhoneActivity;
import com.zenbeno.honghong.edu.utils.Utils;
import com.zenbeno.libs.utils.scalable.ActivitySwitchUtil;
import com.zenbeno.libs.widget.SelectableRoundedImageView;

/**
 * 我的Fragment
 */

public class AccountFragment extends CBaseMvpFragment<AccountFragmentPresenter> {

    @BindView(R.id.llUnLogin)
    LinearLayout llUnLogin;
    @BindView(R.id.ivAvatar)
    SelectableRoundedImageView ivAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.llLogin)
    LinearLayout llLogin;
    @BindView(R.id.tvMyOrder)
    TextView tvMyOrder;
    @BindView(R.id.tvMyClass)
    TextView tvMyClass;
    @BindView(R.id.tvMyCollection)
    TextView tvMyCollection;
    @BindView(R.id.tvMyLive)
    TextView tvMyLive;
    @BindView(R.id.tvFeedback)
    TextView tvFeedback;
    @BindView(R.id.tvSetting)
    TextView tvSetting;
    @BindView(R.id.redIv)
    ImageView redIv;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;

    @Override
    protected int getViewId() {
        return R.layout.fra_account;
    }

    @Override
    protected AccountFragmentPresenter initPresenter() {
        return new AccountFragmentPresenter(this, new AccountFragmentModel(this));
    }

    @Override
    protected void init() {
        // If this yields null or no data, the avatar and name keep their layout defaults.
        VerifyUserBean userBean = Utils.ifLoginStateInvalid(getActivity());
        if (userBean != null && userBean.getData() != null) {
            Glide.with(this).load(userBean.getData().getAvatar_url()).into(ivAvatar);
            tvName.setText(userBean.getData().getUsername());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment starts again, so the unread dot and profile reflect changes
        // made in screens opened from here.
        presenter.messagePoint();
        VerifyUserBean userBean = Utils.ifLoginStateInvalid(getActivity());
        if (userBean != null && userBean.getData() != null) {
            Glide.with(this).load(userBean.getData().getAvatar_url()).into(ivAvatar);
            tvName.setText(userBean.getData().getUsername());
        }
    }

    @OnClick({R.id.llUnLogin, R.id.ivAvatar, R.id.tvInfo, R.id.tvMyOrder, R.id.tvMyClass, R.id.tvMyCollection,
            R.id.tvMyLive, R.id.tvMsg, R.id.tvFeedback, R.id.tvSetting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The avatar is bound for clicks but deliberately does nothing.
            case R.id.ivAvatar:
                break;
            case R.id.tvInfo:
                toNextActivity(ProfileActivity.class);
                break;
            case R.id.tvMyOrder:
                toNextActivity(MyOrderActivity.class);
                break;
            case R.id.tvMyClass:
                toListActivity(AccountBaseListActivity.Type.MY_CLASS);
                break;
            case R.id.tvMyCollection:
                toNextActivity(MyCollectionActivity.class);
                break;
            case R.id.tvMyLive:
                toListActivity(AccountBaseListActivity.Type.MY_ACTIVITY);
                break;
            case R.id.tvMsg:
                toListActivity(AccountBaseListActivity.Type.MY_SYS_MESSAGE);
                break;
            case R.id.tvFeedback:
                toFeedBack();
                break;
            case R.id.tvSetting:
                toNextActivity(SettingActivity.class);
                break;
            // The logged-out header leads to phone binding.
            case R.id.llUnLogin:
                toNextActivity(BindPhoneActivity.class);
                break;
        }
    }

    /**
     * @param
     * @方法名 toFeedBack
     * @描述 意见反馈
     * @返回值
     */

    private void toFeedBack() {
        Bundle bundle = new Bundle();
        // EditProfileActivity is opened with its feedback type, so the same screen serves as the
        // feedback form.
        bundle.putInt("type", EditProfileActivity.TYPE_FEED_BACK);
        ActivitySwitchUtil.openNewActivity(getActivity(), EditProfileActivity.class, "bundle", bundle, false);
    }

    private void toNextActivity(Class activityClass) {
        ActivitySwitchUtil.openNewActivity(getActivity(), activityClass);
    }

    private void toListActivity(AccountBaseListActivity.Type type) {
        Bundle bundle = new Bundle();
        // Key and wrapper must match what AccountBaseListActivity.setMainTitle reads, or that
        // screen cannot determine its list type.
        bundle.putSerializable("type", type);
        ActivitySwitchUtil.openNewActivity(getActivity(), AccountBaseListActivity.class, "bundle", bundle, false);
    }


    /**
     * @param bean
     * @方法名 messagePoint
     * @描述 获取未读消息状态
     * @返回值
     */

    public void messagePoint(MessagePointBean bean) {
        // The dot is hidden when there is no data or readed is 1; any other readed value shows it.
        // The bean itself is dereferenced without a null check.
        redIv.setVisibility(bean.getData() == null || bean.getData().getReaded() == 1 ? View.GONE : View.VISIBLE);
    }
}

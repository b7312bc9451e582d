/*
 * Shows the signed-in user's profile and sends each row to an editor or a chooser. onResume fills
 * the nickname, gender and sign from the stored user each time the screen returns, so edits made
 * in EditProfileActivity appear. A row click either opens EditProfileActivity with a type code or
 * shows a two-choice dialog. Gender choices update the label and send the change through the
 * presenter, and avatar choices ask the presenter to check permissions. The permission and picker
 * results come back through onRequestPermissionsResult and onActivityResult, and clickType carries
 * the camera-or-gallery choice across that round trip.
 */
package com.zenbeno.honghong.edu.mvp.account.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.base.CBaseMvpActivity;
import com.zenbeno.honghong.edu.bean.main.VerifyUserBean;
import com.zenbeno.honghong.edu.mvp.account.contract.ProfileContract;
import com.zenbeno.honghong.edu.mvp.account.model.ProfileModel;
import com.zenbeno.honghong.edu.mvp.account.presenter.ProfilePresenter;
import com.zenbeno.honghong.edu.utils.Utils;
import com.zenbeno.honghong.edu.widget.style.TwoSelectionStyle;
import com.zenbeno.libs.log.Debug;
import com.zenbeno.libs.utils.StringUtil;
import com.zenbeno.libs.utils.rxtool.RxToast;
import com.zenbeno.libs.utils.scalable.ActivitySwitchUtil;
import com.zenbeno.libs.widget.dialog.HDialog;

import java.util.ArrayList;

public class ProfileActivity extends CBaseMvpActivity<ProfilePresenter> implements
        ProfileContract.View{


    @BindView(R.id.tvAvatar)
    TextView tvAvatar;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.llNickName)
    LinearLayout llNickName;
    @BindView(R.id.tvGender)
    TextView tvGender;
    @BindView(R.id.llGender)
    LinearLayout llGender;
    @BindView(R.id.tvPassword)
    TextView tvPassword;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.llPhone)
    LinearLayout llPhone;
    @BindView(R.id.tvBind)
    TextView tvBind;
    @BindView(R.id.llBind)
    LinearLayout llBind;
    @BindView(R.id.tvSign)
    TextView tvSign;
    @BindView(R.id.llSign)
    LinearLayout llSign;
    /**
     * 0 means camera and 1 means gallery. The value is kept in a field because the permission
     * result arrives in a later callback that must know which option was chosen.
     */
    private int clickType = 1;

    @Override
    public void initialize() {

    }

    @Override
    protected ProfilePresenter initPresenter() {
        return new ProfilePresenter(this, new ProfileModel(this));
    }

    @Override
    public String setMainTitle() {
        return getString(R.string.profile);
    }

    @Override
    public int setLayoutResource() {
        return R.layout.act_profile;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // A null user leaves the labels unchanged.
        VerifyUserBean user = Utils.ifLoginStateInvalid(this);
        if(user!=null){
            tvNickName.setText(user.getData().getUsername());
            // A sex value of 0 shows the male label and any other value shows female, matching the
            // 0 and 1 that the gender dialog sends.
            tvGender.setText(user.getData().getSex()==0
                    ?getString(R.string.gender_male):getString(R.string.gender_famale));
            tvSign.setText(StringUtil.getFineText(user.getData().getSign()));
        }
    }
    @OnClick({R.id.tvAvatar, R.id.llNickName, R.id.llGender, R.id.tvPassword,
            R.id.llPhone,R.id.llBind,R.id.llSign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAvatar:
                showChangeAvatarDialog();
                break;
            case R.id.llNickName:
                // Each type tells EditProfileActivity which field to edit.
                toNextActivity(EditProfileActivity.TYPE_NICK_NAME);
                break;
            case R.id.llGender:
                showChooseGenderDialog();
                break;
            case R.id.tvPassword:
                toNextActivity(EditProfileActivity.TYPE_PASSWORD);
                break;
            case R.id.llBind:
                toNextActivity(EditProfileActivity.TYPE_THIRD_BIND_MAIN);
                break;
            case R.id.llPhone:
                toNextActivity(EditProfileActivity.TYPE_PHONE);
                break;
            case R.id.llSign:
                toNextActivity(EditProfileActivity.TYPE_SIGN);
                break;
            default:
                break;
        }
    }
    private void showChooseGenderDialog() {
        HDialog hDialog = new HDialog(this);
        TwoSelectionStyle twoSelectionStyle = new TwoSelectionStyle();
        hDialog.setStyle(twoSelectionStyle);
        twoSelectionStyle.setTitle(getString(R.string.gender_male));
        twoSelectionStyle.setContent(getString(R.string.gender_famale));
        // The dialog's two callbacks are reused for gender: onCamera picks male and sends 0, and
        // onGalley picks female and sends 1.
        twoSelectionStyle.setOnConfirmListenr(new TwoSelectionStyle.OnConfirmListener() {
            @Override
            public void onCamera() {
                tvGender.setText(getString(R.string.gender_male));
                // The label changes at once, before the update completes; the presenter call
                // carries the new sex value as its third argument and null for the others.
                presenter.alterUserInfo(3,null,0,null,null);
            }

            @Override
            public void onGalley() {
                tvGender.setText(getString(R.string.gender_famale));
                presenter.alterUserInfo(3,null,1,null,null);
            }
        });
        hDialog.show();
    }
    private void toNextActivity(int type){
        Bundle bundle = new Bundle();
        // EditProfileActivity receives the type inside a bundle stored under the extra name
        // "bundle".
        bundle.putInt("type",type);
        ActivitySwitchUtil.openNewActivity(this,EditProfileActivity.class,"bundle",bundle,false);
    }
    @Override
    public void showDialog() {
        showLoadingDialog();
    }

    @Override
    public void dismissDialog() {
        dismissLoadingDialog();
    }

    @Override
    public void showChangeAvatarDialog() {

        HDialog hDialog = new HDialog(this);
        TwoSelectionStyle twoSelectionStyle = new TwoSelectionStyle();
        hDialog.setStyle(twoSelectionStyle);
        twoSelectionStyle.setTitle(getString(R.string.photo));
        twoSelectionStyle.setContent(getString(R.string.select_by_galley));
        twoSelectionStyle.setOnConfirmListenr(new TwoSelectionStyle.OnConfirmListener() {
            @Override
            public void onCamera() {
                // clickType is set before the check so that onRequestPermissionsResult can resume
                // the same choice.
                clickType = 0;
                presenter.checkPermission(ProfileActivity.this, clickType);

            }

            @Override
            public void onGalley() {
                clickType = 1;
                presenter.checkPermission(ProfileActivity.this, clickType);
            }
        });
        hDialog.show();
    }

    @Override
    public void onSelectedPictureError() {
        RxToast.normal(getString(R.string.select_photo_error));
    }

    @Override
    public void onSelectedPicture(ArrayList<String> selectedPhotos) {
    }

    @Override
    public void onAlterResult(VerifyUserBean bean) {
    }

    @Override
    public void onPermissionGain(int type) {
        // Type 0 opens the camera and any other value opens the image picker.
        if (type == 0) {
            presenter.performCamera(this);
        } else {
            presenter.pickImage(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 20001 is handled, and the picked paths come in the
        // "select_result" extra.
        if (requestCode == 20001 && resultCode == RESULT_OK) {
            ArrayList<String> selectedList = data.getStringArrayListExtra("select_result");
            Debug.e("callback" + selectedList.get(0));
            // Only the first path is logged, but the whole list goes to the presenter.
            presenter.setPicturePath(selectedList);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 200 is handled here. Every entry in grantResults must be granted, otherwise
        // an error toast is shown.
        if (requestCode == 200) {
            // done starts true, so an empty grantResults array also counts as granted.
            boolean done = true;
            for (int grantResult : grantResults)
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    done = false;
                    break;
                }
            if (done) {
                // clickType, set when the dialog option was chosen, decides between camera and
                // gallery.
                onPermissionGain(clickType);
            } else {
                RxToast.error(getString(R.string.perssion_access_file_error));
            }
        }
    }

}

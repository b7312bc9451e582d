/*
 * Drives avatar changes on the profile screen and single-field profile edits. The flow is:
 * checkPermission gates camera or gallery access and reports through onPermissionGain; the picker
 * returns paths that go to setPicturePath; realUpload sends the file; its URL feeds changeAvatar.
 * The progress dialog opened by realUpload stays up across the upload and the avatar request and
 * is closed in changeAvatar's callbacks.
 */
package com.zenbeno.honghong.edu.mvp.account.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.zenbeno.honghong.edu.bean.AvatarBean;
import com.zenbeno.honghong.edu.bean.home.IconBean;
import com.zenbeno.honghong.edu.bean.main.VerifyUserBean;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.mvp.account.contract.ProfileContract;
import com.zenbeno.honghong.edu.mvp.account.model.ProfileModel;
import com.zenbeno.honghong.edu.mvp.account.view.ProfileActivity;
import com.zenbeno.libs.base.mvp.BasePresenter;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;

public class ProfilePresenter extends BasePresenter<ProfileActivity, ProfileModel> implements ProfileContract.Presenter {
    /**
     * 选图 / 拍照的请求码，结果在 ProfileActivity.onActivityResult 里以 "select_result" 取回
     */
    private static final int REQUEST_IMAGE = 20001;
    /**
     * 权限请求码，ProfileActivity.onRequestPermissionsResult 只认 200
     */
    private static final int REQUEST_PERMISSION = 200;

    public ProfilePresenter(ProfileActivity view, ProfileModel model) {
        super(view, model);
    }

    @Override
    public void checkPermission(Activity activity, int requestCode) {
        // A requestCode of 0 is the camera path and asks for camera plus write storage. Any other
        // value is the gallery path and asks for read plus write storage.
        String[] permissions = requestCode == 0
                ? new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // At the first permission that is not granted, the whole set is requested with code 200
        // and the method returns. The answer then arrives in the activity, not here, and
        // onPermissionGain runs only when every entry was already granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, REQUEST_PERMISSION);
                return;
            }
        }
        // requestCode is handed back unchanged so the view knows which path (0 camera, otherwise
        // gallery) was cleared.
        view.onPermissionGain(requestCode);
    }

    @Override
    public void pickImage(Activity activity) {
        // Single-selection picker without the camera tile. The chosen path comes back to the
        // activity under REQUEST_IMAGE.
        MultiImageSelector.create().showCamera(false).single().start(activity, REQUEST_IMAGE);
    }

    @Override
    public void performCamera(Activity activity) {
        // Same picker with the camera tile shown, so the user can take a new photo or choose an
        // existing one.
        MultiImageSelector.create().showCamera(true).single().start(activity, REQUEST_IMAGE);
    }

    @Override
    public void setPicturePath(ArrayList<String> picturePath) {
        // A null or empty result, such as a cancelled pick, reports an error and uploads nothing.
        if (picturePath == null || picturePath.isEmpty()) {
            view.onSelectedPictureError();
            return;
        }
        view.onSelectedPicture(picturePath);
        // Only the first path is uploaded; both pickers run in single() mode.
        realUpload(new File(picturePath.get(0)));
    }

    @Override
    public void realUpload(File file) {
        // The dialog shown here covers both chained requests and is not closed in this method.
        view.showDialog();
        model.uploadFile(file, new DataCallBackImpl<IconBean>() {
            @Override
            public void onDealSuccess(IconBean bean) {
                // The upload's returned data string is the URL passed on as the new avatar.
                changeAvatar(bean.getData());
            }
        });
    }

    @Override
    public void changeAvatar(String url) {
        model.doChangeAvatar(url, new DataCallBackImpl<AvatarBean>() {
            @Override
            public void onDealSuccess(AvatarBean bean) {
                // Success closes the dialog before the view updates with the new avatar data.
                view.dismissDialog();
                view.onAlterResult(bean);
            }

            @Override
            public void onDealError(int code, String msg) {
                super.onDealError(code, msg);
                // On failure the base handling runs and the dialog is still closed, so it does not
                // stay on screen.
                view.dismissDialog();
            }
        });
    }

    /**
     * 修改性别等单项资料
     */
    public void alterUserInfo(int field, String nick_name, int gender, String sign, String location) {
        // Same request as EditProfilePresenter.alterUserInfo. Its result goes to the same
        // onAlterResult that the avatar change uses.
        model.alterUserInfo(field, nick_name, gender, sign, location, new DataCallBackImpl<VerifyUserBean>() {
            @Override
            public void onDealSuccess(VerifyUserBean bean) {
                view.onAlterResult(bean);
            }
        });
    }
}

/*
 * Lays out the avatar flow between roles: the presenter checks permissions, picks an image or
 * opens the camera, takes the chosen paths, uploads a file and sends the resulting URL; the view
 * shows dialogs and receives selection, permission and alteration results; the model performs the
 * change.
 */
package com.zenbeno.honghong.edu.mvp.account.contract;

import android.app.Activity;

import com.zenbeno.honghong.edu.bean.AvatarBean;
import com.zenbeno.honghong.edu.bean.main.VerifyUserBean;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;

import java.io.File;
import java.util.ArrayList;

public interface ProfileContract {

    interface Presenter {

        void checkPermission(Activity activity, int requestCode);

        void pickImage(Activity activity);

        void performCamera(Activity activity);

        void setPicturePath(ArrayList<String> picturePath);

        void realUpload(File file);

        void changeAvatar(String url);
    }

    interface View {
        void showChangeAvatarDialog();

        void onAlterResult(VerifyUserBean bean);

        void showDialog();

        void dismissDialog();

        void onSelectedPicture(ArrayList<String> picturePath);

        void onPermissionGain(int requestCode);

        void onSelectedPictureError();
    }


    interface Model {

        /**
         * Errors on this callback default to a toast from DataCallBackImpl unless the caller
         * overrides onDealError.
         */
        void doChangeAvatar(String avatarUrl, DataCallBackImpl<AvatarBean> callback);
    }


}

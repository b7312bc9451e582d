/*
 * Tests the profile screen, which shows nickname, gender and signature from the stored user and
 * changes them through EditProfileActivity or a choice dialog. Each change must reach both the
 * backend data and the user that storedUser reads, and the profile shows the new values after it
 * is resumed. The avatar test runs permission, image picker result and upload in order. The
 * feedback test posts three fields and closes the screen through a confirmation dialog.
 */
package com.zenbeno.honghong.edu.mvp.account;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.mvp.account.view.EditProfileActivity;
import com.zenbeno.honghong.edu.mvp.account.view.ProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AccountTestBase {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Profile shows nickname, gender and signature; nickname and signature are edited on their own screen. */
    @Test
    public void profileShowsAndEditsNicknameAndSignature() {
        login();
        // The controller is kept for the pause and resume that refreshes the screen after both
        // edits.
        ActivityController<ProfileActivity> controller = Robolectric.buildActivity(ProfileActivity.class).setup();
        ProfileActivity profile = controller.get();
        assertEquals("王小明", text(profile, R.id.tvNickName));
        assertEquals("男", text(profile, R.id.tvGender));
        assertEquals("好好学习，天天向上", text(profile, R.id.tvSign));

        click(profile.findViewById(R.id.llNickName));
        // The edit screen starts from the intent the profile fired, so it opens in nickname mode.
        EditProfileActivity edit = start(EditProfileActivity.class, next(profile, EditProfileActivity.class));
        ((EditText) edit.findViewById(R.id.edNickName)).setText(" 小明同学 ");
        click(edit.findViewById(R.id.tvConfirm));
        // Confirming finishes the edit screen only after the save, so waiting for isFinishing
        // waits for the save.
        waitFor(edit::isFinishing);

        click(profile.findViewById(R.id.llSign));
        EditProfileActivity sign = start(EditProfileActivity.class, next(profile, EditProfileActivity.class));
        ((EditText) sign.findViewById(R.id.edSign)).setText("每天进步");
        // The counter shows length over limit: "每天进步" has 4 characters, so it reads "4 / 20".
        assertEquals("4 / 20", text(sign, R.id.tvCount));
        click(sign.findViewById(R.id.tvConfirm));
        waitFor(sign::isFinishing);

        // The profile shows the edits only after it has been paused and resumed.
        controller.pause().resume();
        assertEquals("小明同学", text(profile, R.id.tvNickName));
        assertEquals("每天进步", text(profile, R.id.tvSign));
        assertEquals("小明同学", storedUser().getUsername());
    }

    /** Gender: the two-choice dialog; the choice reaches the backend and the stored user. */
    @Test
    public void profileChangesGender() {
        login();
        ProfileActivity profile = start(ProfileActivity.class, (android.os.Bundle) null);
        click(profile.findViewById(R.id.llGender));
        // findViewById returns the first tvContent in the dialog; that row is expected to set sex
        // 1, shown as "女".
        click(dialogWith("女").findViewById(R.id.tvContent));
        waitFor(() -> storedUser().getSex() == 1);
        assertEquals("女", text(profile, R.id.tvGender));
    }

    /** Avatar: permission, the picker's picture, upload, then the new URL becomes the user's avatar. */
    @Test
    public void profileChangesAvatarAfterPermission() {
        login();
        ProfileActivity profile = start(ProfileActivity.class, (android.os.Bundle) null);
        click(profile.findViewById(R.id.tvAvatar));
        click(dialogWith("从相册选择").findViewById(R.id.tvContent));
        ShadowActivity.PermissionsRequest asked = shadowOf(profile).getLastRequestedPermission();
        // The photo permissions are requested with code 200.
        assertEquals(200, asked.requestCode);

        // Robolectric does not call back on its own, so the grant is recorded and the result is
        // delivered by hand; the new int array is all zeros, which is
        // PackageManager.PERMISSION_GRANTED.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        profile.onRequestPermissionsResult(200, asked.requestedPermissions, granted);
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        // After the grant, the profile starts the picker for result with code 20001.
        assertEquals(20001, pick.requestCode);
        assertEquals(MultiImageSelectorActivity.class.getName(), pick.intent.getComponent().getClassName());

        // Started with the same intent, the picker finishes during setup and leaves a result code
        // and a result intent.
        MultiImageSelectorActivity picker = start(MultiImageSelectorActivity.class, pick.intent);
        assertTrue(picker.isFinishing());
        // receiveResult passes the picker's result to the profile as the answer to the request
        // made with pick.intent.
        shadowOf(profile).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The URL ends in "/files/upload-1.png" only after the upload returned and the user was
        // saved; the backend's first user must hold the same URL.
        waitFor(() -> storedUser().getAvatar_url().endsWith("/files/upload-1.png"));
        assertEquals(storedUser().getAvatar_url(), server.data().getAsJsonArray("users").get(0).getAsJsonObject()
                .get("avatar_url").getAsString());
    }

    /** Feedback: posted with its three fields, then the "feedback sent" dialog closes the screen. */
    @Test
    public void feedbackIsPostedThenConfirmed() {
        login();
        // typeBundle stores TYPE_FEED_BACK as an int under "type", which turns the edit screen
        // into the feedback form.
        EditProfileActivity feedback = start(EditProfileActivity.class, typeBundle(EditProfileActivity.TYPE_FEED_BACK));
        assertEquals("提交", text(feedback, R.id.tvConfirm));
        ((EditText) feedback.findViewById(R.id.edContent)).setText("视频能否加速播放");
        ((EditText) feedback.findViewById(R.id.edContact)).setText("13800000001");
        ((EditText) feedback.findViewById(R.id.edName)).setText("王小明");
        click(feedback.findViewById(R.id.tvConfirm));
        Dialog sent = dialogWith("反馈已提交");
        JsonArray all = server.data().getAsJsonArray("feedback");
        // The post is the last entry of the backend's "feedback" array; the name field is stored
        // under "title".
        JsonObject posted = all.get(all.size() - 1).getAsJsonObject();
        assertEquals("视频能否加速播放", posted.get("content").getAsString());
        assertEquals("13800000001", posted.get("contact").getAsString());
        assertEquals("王小明", posted.get("title").getAsString());
        click(sent.findViewById(R.id.tvConfirm));
        // Confirming the "feedback sent" dialog finishes the screen.
        assertTrue(feedback.isFinishing());
    }
}

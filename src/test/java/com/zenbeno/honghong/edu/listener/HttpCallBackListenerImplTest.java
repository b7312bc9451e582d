package com.zenbeno.honghong.edu.listener;

import com.zenbeno.honghong.edu.BackendTestBase;
import com.zenbeno.honghong.edu.bean.home.MessagePointBean;
import com.zenbeno.honghong.edu.bean.lesson.CategoryBean;
import com.zenbeno.honghong.edu.bean.main.VerifyUserBean;
import com.zenbeno.honghong.edu.constant.API;
import com.zenbeno.honghong.edu.mvp.account.model.AccountFragmentModel;
import com.zenbeno.honghong.edu.mvp.main.model.VerifyModel;
import com.zenbeno.honghong.edu.mvp.main.view.VerifyActivity;
import com.zenbeno.libs.utils.scalable.SharePrefUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** A reply's way through API and HttpCallBackListenerImpl: success, server error, expired token, no server. */
public class HttpCallBackListenerImplTest extends BackendTestBase {

    @Test
    public void successAndServerErrorReachTheirCallbacks() {
        final VerifyUserBean[] user = new VerifyUserBean[1];
        final int[] code = {0};
        VerifyModel model = new VerifyModel(null);
        model.doGetWxLogin("openid-wxuser1", "unionid-wxuser1", new DataCallBackImpl<VerifyUserBean>() {
            @Override
            public void onDealSuccess(VerifyUserBean bean) {
                user[0] = bean;
            }
        });
        model.doGetWxLogin("openid-nobody", "unionid-nobody", new DataCallBackImpl<VerifyUserBean>() {
            @Override
            public void onDealSuccess(VerifyUserBean bean) {
                fail("unbound WeChat account logged in");
            }

            @Override
            public void onDealError(int c, String msg) {
                code[0] = c;
            }
        });
        waitFor(() -> user[0] != null && code[0] != 0);
        assertEquals("王小明", user[0].getData().getUsername());
        assertFalse(user[0].getData().getToken().isEmpty());
        assertEquals(1001, code[0]);
    }

    @Test
    public void expiredTokenLogsOut() {
        login();
        SharePrefUtil.setString("USER_TOKEN", "expired");
        new AccountFragmentModel(null).messagePoint(new DataCallBackImpl<MessagePointBean>() {
            @Override
            public void onDealSuccess(MessagePointBean bean) {
                fail("answered with an expired token");
            }
        });
        waitFor(() -> SharePrefUtil.readObject("USER_VERIFY_INFO") == null);
        assertEquals(VerifyActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void transportFailureReachesOnDealError() throws Exception {
        ServerSocket socket = new ServerSocket(0);
        System.setProperty("edu.app.url", "http://127.0.0.1:" + socket.getLocalPort());
        socket.close();
        final int[] code = {0};
        API.getLessonCategory(null, new HttpCallBackListenerImpl<CategoryBean>() {
            @Override
            protected void onDealSuccess(CategoryBean bean) {
                fail("answered without a server");
            }

            @Override
            protected void onDealError(int c, String msg) {
                code[0] = c;
            }
        });
        waitFor(() -> code[0] != 0);
        assertEquals(-200, code[0]);
    }
}

package com.zenbeno.honghong.edu.listener;

import com.zenbeno.honghong.edu.BackendTestBase;
import com.zenbeno.honghong.edu.bean.lesson.CategoryBean;
import com.zenbeno.honghong.edu.bean.main.VerifyUserBean;
import com.zenbeno.honghong.edu.constant.API;
import com.zenbeno.honghong.edu.mvp.main.model.VerifyModel;

import org.junit.Test;

import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

/** A reply's way through API and HttpCallBackListenerImpl: success, server error, no server (the expired token: MainActivityTest). */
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

/*
 * Displays a courseware file in a Tencent X5 WebView by loading the "path" extra as a URL with
 * JavaScript enabled. The screen has no presenter, so initPresenter returns null.
 */
package com.zenbeno.honghong.edu.mvp.home.view;

import android.app.Activity;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.base.CBaseMvpActivity;
import com.zenbeno.libs.base.mvp.BasePresenter;

/**
 * 课件/文档浏览（腾讯 X5 内核）
 */
public class FileDisplayActivity extends CBaseMvpActivity<BasePresenter> {

    public static class Companion {
        /**
         * Puts path, chapterId and id into the intent, but initialize here reads only path.
         */
        public static void show(Activity activity, String path, int chapterId, int id) {
            Intent intent = new Intent(activity, FileDisplayActivity.class);
            intent.putExtra("path", path);
            intent.putExtra("chapterId", chapterId);
            intent.putExtra("id", id);
            activity.startActivity(intent);
        }
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    public int setLayoutResource() {
        return R.layout.act_file_display;
    }

    @Override
    public String setMainTitle() {
        return "课件";
    }

    @Override
    public void initialize() {
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps navigation inside this WebView instead of handing links to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("path"));
    }
}

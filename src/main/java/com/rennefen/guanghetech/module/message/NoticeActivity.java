/*
 * Shows an H5 notice page in a WebView by supplying CommonWebViewActivity with the url, the
 * WebView and the WebViewClient through its provide methods. The url carries the current user's
 * token. Links open in the same WebView, and Back steps through the WebView's history before it
 * closes the screen.
 */
package com.rennefen.guanghetech.module.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.databinding.ActivityNoticeBinding;
import com.rennefen.guanghetech.model.User;
import com.zenvavia.common.base.CommonWebViewActivity;

public class NoticeActivity extends CommonWebViewActivity<ActivityNoticeBinding> {

    public static void start(Context context) {
        Intent starter = new Intent(context, NoticeActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    public String provideUrl() {
        // The token is put in with %s, so a null token becomes the text "null". type is always 1.
        return String.format("https://h5-pages.example/app/newliet.html?tokenId=%s&type=%s", User.getInstance().getToken(), 1
        );
    }

    @Override
    public WebView provideWebView() {
        return mBinding.webview;
    }

    @Override
    public WebViewClient provideWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded into the same WebView, and returning true tells the WebView
                // the navigation is handled, so no external browser opens. Each navigation adds to
                // the history that onBackPressed walks back through.
                mBinding.webview.loadUrl(url);
                return true;
            }
        };
    }

    @Override
    public void onBackPressed() {
        // Back moves back one page while history exists; on the first page it falls through to the
        // normal activity back.
        if (provideWebView().canGoBack()) {
            provideWebView().goBack();
        } else {
            super.onBackPressed();
        }
    }
}

/*
 * Activity base that shows a WebView found in its inflated layout and configures it through the
 * ICommonWebView hooks. initView looks the view up via provideWebView, installs the clients from
 * provideWebViewClient and provideWebChromeClient, and applies provideWebSettings. initData then
 * loads provideUrl. The generic binding type lets subclasses keep a typed mBinding while reusing
 * this setup.
 */
package com.zenvavia.common.base;

import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenvavia.common.R;

import java.io.File;

public class CommonWebViewActivity<B extends ViewDataBinding> extends BaseActivity<B> implements ICommonWebView {

    private WebSettings webSettings;
    /**
     * Set in initView and read afterwards by provideWebSettings and initData; it is null until
     * initView runs.
     */
    private WebView webview;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_common_webview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        webview = provideWebView();
        // Stops early when the layout has no view with the webview ID or an override returns null,
        // because every later step needs the view.
        if (webview == null) {
            throw new IllegalArgumentException("You should provide a WebView for this Activity:" + getClass() );
        }
        webview.setWebViewClient(provideWebViewClient());
        webview.setWebChromeClient(provideWebChromeClient());
        webSettings = webview.getSettings();
        // The settings object is changed in place; the returned reference is only kept in the
        // field.
        webSettings = provideWebSettings(webSettings);
        webview.setLayoutMode(2);
    }

    @Override
    protected void initData() {
        // After initView's check this is non-null unless a subclass overrides initView.
        if (webview != null) {
            webview.loadUrl(provideUrl());
        }
    }

    @Override
    public String provideUrl() {
        return "";
    }

    @Override
    public WebView provideWebView() {
        // Subclasses with another layout override this to return their own WebView; the lookup
        // starts at the root of mBinding, so mBinding must already be bound.
        return (WebView) mBinding.getRoot().findViewById(R.id.webview);
    }

    @Override
    public WebSettings provideWebSettings(WebSettings defaultSetting) {
        defaultSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        defaultSetting.setDomStorageEnabled(true);
        defaultSetting.setDatabaseEnabled(true);
        // Throws if the webview field is still null. Without external storage the internal cache
        // directory is used.
        File cacheDir = webview.getContext().getExternalCacheDir();
        defaultSetting.setAppCachePath((cacheDir != null ? cacheDir : webview.getContext().getCacheDir()).getPath());
        defaultSetting.setAppCacheEnabled(true);
        defaultSetting.setAllowFileAccess(true); // 设置可以访问文件
        defaultSetting.setJavaScriptEnabled(true);
        // 支持自动加载图片
        defaultSetting.setLoadsImagesAutomatically(true);
        return defaultSetting;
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
                // Returning false lets the WebView load clicked links itself, without the logging
                // done in the fragment version.
                return false;
            }
        };
    }

    @Override
    public WebChromeClient provideWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        };
    }
}

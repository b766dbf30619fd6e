/*
 * Fragment base that hosts one WebView from its bound layout and configures it through the
 * ICommonWebView hooks. initView installs the clients from provideWebViewClient and
 * provideWebChromeClient, then hands the view's settings to provideWebSettings, and initData loads
 * the page from provideUrl. Subclasses override these hooks, chiefly provideUrl, to change
 * behavior. The default settings enable JavaScript, DOM storage, databases, app cache and file
 * access.
 */
package com.zenvavia.common.base;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenvavia.common.R;
import com.zenvavia.common.databinding.FragmentCommonWebviewBinding;

import java.io.File;

public abstract class CommonWebVeiwFragment extends BaseFragment<FragmentCommonWebviewBinding> implements ICommonWebView {
    private WebSettings webSettings;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_common_webview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.webview.setWebViewClient(provideWebViewClient());
        mBinding.webview.setWebChromeClient(provideWebChromeClient());
        webSettings = mBinding.webview.getSettings();
        // provideWebSettings changes the settings object in place; the returned reference is only
        // stored in the field.
        webSettings = provideWebSettings(webSettings);
        mBinding.webview.setLayoutMode(2);
    }

    @Override
    protected void initData() {
        mBinding.webview.loadUrl(provideUrl());
    }

    @Override
    public String provideUrl() {
        // Subclasses override this to choose the page that initData loads.
        return "";
    }

    @Override
    public WebView provideWebView() {

        // initView uses the binding's webview directly rather than calling this, so overriding it
        // does not change which view gets configured.
        return mBinding.webview;
    }

    @Override
    public WebSettings provideWebSettings(WebSettings defaultSetting) {
        // LOAD_DEFAULT serves cached resources while they are still valid and otherwise goes to
        // the network.
        defaultSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        defaultSetting.setDomStorageEnabled(true);
        defaultSetting.setDatabaseEnabled(true);
        // getExternalCacheDir() returns null when external storage is unavailable; the internal
        // cache directory is used then.
        File cacheDir = mBinding.webview.getContext().getExternalCacheDir();
        defaultSetting.setAppCachePath((cacheDir != null ? cacheDir : mBinding.webview.getContext().getCacheDir()).getPath());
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
                // Returning false lets the WebView load every clicked link itself; the URL is only
                // logged.
                Log.d(TAG, "shouldOverrideUrlLoading: " + url);
                return false;
            }
        };
    }

    @Override
    public WebChromeClient provideWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Title changes go to the default handler; override this to show the page title
                // somewhere.
                super.onReceivedTitle(view, title);
            }
        };
    }
}

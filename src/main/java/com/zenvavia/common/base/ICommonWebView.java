/*
 * Hooks that a web-view screen supplies: the URL to load, the WebView itself, its settings
 * adjustments, and its page and chrome clients.
 */
package com.zenvavia.common.base;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public interface ICommonWebView {
    public String provideUrl();

    public WebView provideWebView();

    public WebSettings provideWebSettings(WebSettings defaultSetting);

    public WebViewClient provideWebViewClient();

    public WebChromeClient provideWebChromeClient();
}

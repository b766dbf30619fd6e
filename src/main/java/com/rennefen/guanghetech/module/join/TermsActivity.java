/*
 * Shows the join terms in a web view by giving CommonWebViewActivity the layout's webView and a
 * fixed terms URL. JoinFeeFragment opens it from its terms link.
 */
package com.rennefen.guanghetech.module.join;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.databinding.ActivityTermsBinding;
import com.zenvavia.common.base.CommonWebViewActivity;

/**
 * 加盟条款
 */
public class TermsActivity extends CommonWebViewActivity<ActivityTermsBinding> {

    public static void start(Context context) {
        Intent starter = new Intent(context, TermsActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_terms;
    }

    @Override
    public WebView provideWebView() {
        return mBinding.webView;
    }

    @Override
    public String provideUrl() {
        // The URL is a constant, so every launch loads the same terms page.
        return "https://html.example/protocol.html";
    }

}

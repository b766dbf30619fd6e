/*
 * Shows an article in a WebView, with an optional share button in the title bar. Callers launch it
 * through start, which packs every argument into the intent extras under fixed keys. initView
 * reads them back into fields and wires up the title and the share menu. initData then sets up the
 * WebView and loads either the HTML content or the url, so it depends on those fields already
 * being filled by initView.
 */
package com.rennefen.guanghetech.module.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityArticleDetailsBinding;
import com.rennefen.guanghetech.module.share.ShareModule;
import com.zenvavia.common.widget.TitleView2;

public class ArticleDetailActivity extends LaBaseActivity<ActivityArticleDetailsBinding> {

    /**
     * Filled from the "Id" extra; unlike the other fields it is public.
     */
    public String id;
    private String title;
    private String thumbnail;
    private String url;
    private String type;
    private String content;


    /**
     * The default is replaced in initView by the "isNeedShare" extra, which start always puts.
     */
    private boolean isNeedShare = true;


    public static void start(Context context, boolean isNeedShare, String Id, String title,
                             String thumbnail, String url,String type) {
        // Passes null content, so the page is always loaded from url.
        start(context, isNeedShare, Id, title, thumbnail, url, type, null);
    }

    /** content: the article's HTML, shown when url is empty. */
    public static void start(Context context, boolean isNeedShare, String Id, String title,
                             String thumbnail, String url, String type, String content) {
        // The keys here must match those read in initView; note "Id" is capitalized.
        Intent starter = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("Id", Id);
        bundle.putString("title",title);
        bundle.putString("thumbnail",thumbnail);
        bundle.putString("url",url);
        bundle.putString("type",type);
        bundle.putString("content", content);
        bundle.putBoolean("isNeedShare",isNeedShare);
        starter.putExtras(bundle);
        starter.setClass(context, ArticleDetailActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_article_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Assumes the activity was launched through start, so that extras exist.
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("Id");
        title = bundle.getString("title");
        thumbnail = bundle.getString("thumbnail");
        url = bundle.getString("url");
        type = bundle.getString("type");
        content = bundle.getString("content");
        isNeedShare = bundle.getBoolean("isNeedShare");

        // Share is built from the title, thumbnail and url extras, so it shares the url even when
        // inline content is shown.
        ShareModule shareModule = new ShareModule(this,title,thumbnail, url);
        // An empty title leaves the layout's default title in place.
        if (!TextUtils.isEmpty(title)){
            mBinding.tvTitle.setTittle(title);
        }
        // When sharing is off the right menu view is hidden; the listener below is still attached,
        // but the hidden view can't be tapped.
        mBinding.tvTitle.findViewById(R.id.tv_menu_right).setVisibility(isNeedShare?View.VISIBLE:View.GONE);
        mBinding.tvTitle.setOnTittleMenuClickListener(new TitleView2.OnTittleMenuClickListener() {
            @Override
            public void onMenuLeftClick(View view) {

            }

            @Override
            public void onMenuRightClick(View view) {
                shareModule.startShare();
            }
        });
    }

    @Override
    protected void initData() {
        mBinding.wv.getSettings().setJavaScriptEnabled(true);
        mBinding.wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The progress bar is shown when a page starts and hidden when it finishes, and in
                // between it is fed by onProgressChanged.
                mBinding.hpb.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mBinding.hpb.setVisibility(View.VISIBLE);
            }
        });
        mBinding.wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mBinding.hpb.setProgress(newProgress);
            }

        });
        // Inline HTML is used only when url is empty and content is non-null; in every other case
        // loadUrl gets url, even if it is empty. Because the base URL is null, relative links in
        // the content don't resolve against any site.
        if (TextUtils.isEmpty(url) && content != null) {
            mBinding.wv.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        } else {
            mBinding.wv.loadUrl(url);
        }
    }
}

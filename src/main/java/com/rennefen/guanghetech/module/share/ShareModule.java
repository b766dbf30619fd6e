/*
 * Turns a tap on a share entry into one action: a platform share through UMengShareUtil, a
 * clipboard copy, a screenshot save, or opening the QR-code screen. The constructor chosen fixes
 * shareType. The ScrollView-only constructor sets promotional mode, where platform shares send a
 * screenshot of that view; the others send a link card built from title, description, thumbnail
 * and URL. startShare(int, ShareView) fills an inline grid with template 1, and startShare() opens
 * a ShareDialog with template 2. Both send taps into the same listener, which stores the chosen
 * platform in mPlatForm before the image or link share reads it.
 */
package com.rennefen.guanghetech.module.share;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ScrollView;

import com.rennefen.guanghetech.util.ScreenShotUtil;
import com.zenvavia.common.utils.ToastUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xfhl.umengshare.UMengShareUtil;

public class ShareModule {
    private boolean shareType; // true-推广分享，false-正常分享
    private Context mContext;
    private String title;
    private String des;
    private String thumbnail;
    private String shareUrl;
    private ScrollView mScrollView;
    /**
     * Written by toShare and read later, including inside the asynchronous screenshot callback
     * that leads to share(filePath).
     */
    private SHARE_MEDIA mPlatForm;

    /**
     * Only the context and the view to capture are set, so title, description, thumbnail and URL
     * start as null. Copy-link then shows the empty-link toast, and the QR entry passes a null
     * thumbnail unless setThumbnail is called first.
     */
    public ShareModule(Context context, ScrollView scrollView) {
        mContext = context;
        mScrollView = scrollView;
        shareType = true;
    }

    /**
     * The title is reused as the description of the link card.
     */
    public ShareModule(Context context, String title, String thumbnail, String shareUrl) {
        mContext = context;
        this.title = title;
        this.des = title;
        this.thumbnail = thumbnail;
        this.shareUrl = shareUrl;
        shareType = false;
    }

    public ShareModule(Context context, String title, String des, String thumbnail, String shareUrl) {
        mContext = context;
        this.title = title;
        this.des = des;
        this.thumbnail = thumbnail;
        this.shareUrl = shareUrl;
        shareType = false;
    }

    /**
     * des is not set here, so a link share passes a null description; with shareType false, the
     * ScrollView is used only by the save-image entry.
     */
    public ShareModule(Context context, String title, String thumbnail, String shareUrl, ScrollView scrollView) {
        mContext = context;
        this.title = title;
        this.thumbnail = thumbnail;
        this.shareUrl = shareUrl;
        mScrollView = scrollView;
        shareType = false;
    }

    /**
     * initView adds a new RecyclerView on each call, so this expects a ShareView that has not been
     * initialised yet.
     */
    public void startShare(int spanCount, ShareView shareView) {
        shareView.initView(spanCount, ShareModelDataUtil.getDataTemplet1());
        shareView.setOnShareClickListener(onShareClickListener);
    }

    public void startShare() {
        new ShareDialog(mContext, ShareModelDataUtil.getDataTemplet2(), onShareClickListener).show();
    }

    /**
     * Chooses the action by the entry's label, so labels must match those in ShareModelDataUtil
     * exactly; a label with no matching case does nothing.
     */
    private ShareView.OnShareClickListener onShareClickListener = (position, model) -> {
        switch (model.getText()) {
            case "微信":
                toShare(SHARE_MEDIA.WEIXIN);
                break;
            case "朋友圈":
                toShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case "微博":
                toShare(SHARE_MEDIA.SINA);
                break;
            case "QQ":
                toShare(SHARE_MEDIA.QQ);
                break;
            case "复制链接":
                copyUrl();
                break;
            case "保存图片":
                createImage(false);
                break;
            case "二维码":
                // Passes the current thumbnail, which setThumbnail may have replaced after
                // construction.
                MyQrcodeActivity.start(mContext, thumbnail);
                break;
        }
    };

    /**
     * With shareType true, the platform gets a screenshot of mScrollView; otherwise it gets a link
     * card.
     */
    private void toShare(SHARE_MEDIA platForm) {
        mPlatForm = platForm;
        if (shareType) {
            createImage(true);
        } else {
            shareText();
        }
    }

    private void copyUrl() {
        if (TextUtils.isEmpty(shareUrl)) {
            ToastUtil.toast("复制的链接为空");
        } else {
            // The clipboard text is the title, two spaces, then the URL; a null title becomes the
            // text "null" through string concatenation.
            ClipboardManager cm = (ClipboardManager)
                    mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(title + "  " + shareUrl);
            ToastUtil.toast("复制成功！");
        }
    }

    /**
     * mScrollView is set only by the first and fourth constructors. When isShare is true a
     * successful capture goes to mPlatForm; when false it is only saved.
     */
    private void createImage(boolean isShare) {
        ScreenShotUtil screenShotUtil = new ScreenShotUtil(mContext);
        screenShotUtil.saveScrollView(mScrollView, (result, filePath) -> {
            // Only a successful capture made for sharing is sent to a platform, and only a
            // successful one made for saving shows the saved-path toast.
            if (result && isShare) {
                share(filePath);
            } else if (result)
                ToastUtil.toast("图片已保存到：" + filePath);
            else
                ToastUtil.toast("图片保存失败");
        });
    }

    private void share(String filePath) {
        // Casts the context to Activity, so any other kind of Context throws ClassCastException
        // here; the same applies in shareText.
        UMengShareUtil.shareImage((Activity) mContext, mPlatForm, filePath, new CommonUMengShareListener());
    }

    private void shareText() {
        UMengShareUtil.shareUrl((Activity) mContext, mPlatForm, shareUrl, title, des, thumbnail, new CommonUMengShareListener());
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}

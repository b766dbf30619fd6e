/*
 * Reports the result of a UMeng share with a short toast for success, failure or cancel; the start
 * of a share shows nothing.
 */
package com.rennefen.guanghetech.module.share;

import android.widget.Toast;

import com.rennefen.guanghetech.app.App;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class CommonUMengShareListener implements UMShareListener {

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        showShort("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        showShort("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        showShort("分享取消");
    }

    private void showShort(String text) {
        // Uses the application context, so the toast does not depend on any activity still being
        // alive.
        Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}

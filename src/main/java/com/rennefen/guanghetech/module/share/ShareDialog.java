/*
 * Bottom dialog that lists share targets in a ShareView and reports the chosen one to the caller.
 * The constructor inflates the layout, wires the close icon and item clicks, and sets the content.
 * show then pins the window to the bottom at full screen width, with a dimmed background and the
 * DialogWindowAnim style.
 */
package com.rennefen.guanghetech.module.share;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.rennefen.guanghetech.R;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends Dialog {
    /**
     * Share targets shown in the ShareView; the constructor replaces this list with the one it is
     * given, and clicks read from it by position.
     */
    private List<com.rennefen.guanghetech.module.share.ShareModel> mList = new ArrayList<>();
    private ImageView mIvClose;
    private ShareView mShareView;

    public ShareDialog(@NonNull Context context, int themeResId, List<com.rennefen.guanghetech.module.share.ShareModel> list, ShareView.OnShareClickListener onShareClickListener) {
        super(context, themeResId);
        mList = list;
        setCustomDialog(onShareClickListener);
    }

    public ShareDialog(@NonNull Context context, List<com.rennefen.guanghetech.module.share.ShareModel> list, ShareView.OnShareClickListener onShareClickListener) {
        this(context, R.style.DialogCommonStyle, list, onShareClickListener);
    }

    private void setCustomDialog(ShareView.OnShareClickListener onShareClickListener) {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.layout_share_dialog, null);
        mIvClose = (ImageView) mView.findViewById(R.id.iv_close);
        mIvClose.setOnClickListener(view -> dismiss());

        mShareView = (ShareView) mView.findViewById(R.id.view_share);
        mShareView.initView(4, mList);
        // The caller gets the model from mList at the clicked position, and the dialog closes
        // after every click even when there is no listener.
        mShareView.setOnShareClickListener((position, model) -> {
            if (onShareClickListener != null) {
                onShareClickListener.onItemClick(position, mList.get(position));
            }
            dismiss();
        });

        // Android only accepts window features before content is set, so the title is removed
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(mView);
    }

    @Override
    public void show() {
        super.show();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.DialogWindowAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        // The width is taken from the display's full pixel width, and dimAmount 0.8 strongly
        // darkens the screen behind the dialog.
        lp.width = dm.widthPixels; // 设置宽度
        lp.dimAmount = 0.8f;
        dialogWindow.setAttributes(lp);
    }
}

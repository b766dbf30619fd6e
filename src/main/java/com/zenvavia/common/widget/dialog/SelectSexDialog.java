/*
 * Shows a bottom-anchored dialog, inflated from dialog_select_sex, with three tappable views that
 * each report a fixed string to an OnSexClickListner. The dialog never dismisses itself on a tap;
 * the listener decides what happens next. show sizes and positions the window only after the
 * dialog is displayed.
 */
package com.zenvavia.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenvavia.common.R;
import com.zenvavia.common.utils.ScreenUtils;
import com.zenvavia.utils.DensityUtil;

public class SelectSexDialog extends Dialog {
    private TextView boy;
    private TextView girl;
    private TextView cancle;
    private OnSexClickListner onSexClickListner;
    public SelectSexDialog(@NonNull Context context) {
        // A theme id of 0 lets Dialog use the context's default dialog theme.
        this(context,0);
    }

    public SelectSexDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        setCustomDialog();
    }

    public void setOnSexClickListner(OnSexClickListner onSexClickListner){
        this.onSexClickListner = onSexClickListner;
    }

    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_sex,null);
        initView(mView);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Must run before setContentView, because Android refuses window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(mView);

    }

    private void initView(View mView) {
        boy = mView.findViewById(R.id.tv_boy);
        girl = mView.findViewById(R.id.tv_girl);
        cancle = mView.findViewById(R.id.tv_cancle);
        // Each handler checks for a listener, so taps made before setOnSexClickListner is called
        // are ignored.
        boy.setOnClickListener(v -> {
            if (onSexClickListner != null){
                onSexClickListner.select("男");
            }
        });
        girl.setOnClickListener(v -> {
            if (onSexClickListner != null){
                onSexClickListner.select("女");
            }
        });
        cancle.setOnClickListener(v -> {
            if (onSexClickListner != null){
                onSexClickListner.select("取消");
            }
        });
    }

    @Override
    public void show() {
        super.show();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        // 90% of the screen width, for example 972 px on a 1080 px wide screen; the height is 210
        // converted by DensityUtil.dp2px.
        lp.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.9); // 宽度
        lp.height = DensityUtil.dp2px(getContext(), 210); // 高度
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.DialogWindowAnim);
        // With bottom gravity this lifts the window 30 pixels off the bottom edge.
        lp.y = 30;
        dialogWindow.setAttributes(lp);//将属性设置给窗体
    }



    public interface OnSexClickListner{
        void select(String sex);
    }

}

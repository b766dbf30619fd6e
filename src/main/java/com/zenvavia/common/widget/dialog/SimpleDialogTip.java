/*
 * A two-button tip dialog built on BaseDialog: every constructor fills the content text and the
 * two button labels through initView, then may reveal an icon or a title row. Clicking either
 * button dismisses the dialog and then calls the matching ICallback method. The anim and gravity
 * given to initView are stored through setSetting and only take effect in show.
 */
package com.zenvavia.common.widget.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;

import com.zenvavia.common.R;
import com.zenvavia.common.databinding.DialogSimpleTipBinding;

public class SimpleDialogTip extends BaseDialog<DialogSimpleTipBinding> {

    /**
     * Set by initView after BaseDialog has already run initListener; the click lambdas read it
     * only at click time, so it is in place by then. A null listener makes either click throw
     * NullPointerException.
     */
    private ICallback mListener;

    public SimpleDialogTip(@NonNull Context context, String content, String leftTv, String rightTv, ICallback listener) {
        super(context,R.style.DialogCommonStyle);
        initView(content, leftTv, rightTv, listener,-1,Gravity.CENTER);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.dialog_simple_tip;
    }

    public SimpleDialogTip(@NonNull Context context,int src, String content, String leftTv, String rightTv, ICallback listener) {
        super(context,R.style.DialogCommonStyle);
        initView(content, leftTv, rightTv, listener,-1,Gravity.CENTER);

        mBinding.rlTitleOrIcon.setVisibility(View.VISIBLE);
        mBinding.ivDialogIcon.setVisibility(View.VISIBLE);
        mBinding.ivDialogIcon.setBackgroundResource(src);
    }

    /**
     * The only constructor that passes a custom animation and gravity; -1 for anim keeps the
     * default window animation, and -1 for gravity falls back to centre.
     */
    public SimpleDialogTip(@NonNull Context context, String title, String content, String leftTv,
                           String rightTv, int anim, int gravity, ICallback listener) {
        super(context,R.style.DialogCommonStyle);
        initView(content, leftTv, rightTv, listener,anim,gravity);

        // The title variants also set the content text to 16 sp to suit the title row.
        mBinding.rlTitleOrIcon.setVisibility(View.VISIBLE);
        mBinding.tvDialogTitle.setVisibility(View.VISIBLE);
        mBinding.tvDialogTitle.setText(title);
        mBinding.tvDialogContent.setTextSize(16);
    }


    /**
     * 显示框
     * @param title
     * @param content
     * @param leftTv
     * @param rightTv
     * @param listener
     */
    public SimpleDialogTip(@NonNull Context context, String title, String content, String leftTv, String rightTv, ICallback listener){
        super(context, R.style.DialogCommonStyle);
        initView(content, leftTv, rightTv, listener,-1, Gravity.CENTER);

        mBinding.rlTitleOrIcon.setVisibility(View.VISIBLE);
        mBinding.tvDialogTitle.setVisibility(View.VISIBLE);
        mBinding.tvDialogTitle.setText(title);
        mBinding.tvDialogContent.setTextSize(16);
    }

    private void initView(String content, String leftTv, String rightTv, ICallback listener,int anim,int gravity) {
        this.mListener = listener;
        mBinding.tvDialogContent.setText(content);
        mBinding.tvDialogLeft.setText(leftTv);
        mBinding.tvDialogRight.setText(rightTv);
        setSetting(anim,gravity);
    }

    @Override
    protected void initListener() {
        mBinding.tvDialogLeft.setOnClickListener(view -> {
            // dismiss runs first, so the dialog closes even if the callback then throws.
            dismiss();
            mListener.leftCallback();
        });

        mBinding.tvDialogRight.setOnClickListener(view -> {
            dismiss();
            mListener.rightCallback();
        });

    }

    public interface ICallback{
        /**
         * 回调方法
         */
        void leftCallback();

        void rightCallback();
    }
}

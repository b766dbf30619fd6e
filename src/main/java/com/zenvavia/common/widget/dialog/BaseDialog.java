/*
 * Base for dialogs whose content is a data-binding layout. The constructor inflates the subclass's
 * layout into mBinding, sets it as content and asks the subclass to attach listeners, all before
 * the subclass constructor body runs. A subclass may store an animation and a gravity through
 * setSetting, and show applies them to the window after the dialog appears.
 */
package com.zenvavia.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

public abstract class BaseDialog<V extends ViewDataBinding> extends Dialog {

    /**
     * 需要缓存的Binding
     */
    protected V mBinding;
    /**
     * -1 means unset: show then skips the animation and falls back to centre gravity, so
     * setSetting must be called before show to have any effect.
     */
    private int mAnim = -1;
    private int mGravity = -1;

    public BaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context,themeResId);
        setCustomDialog(context);
    }

    /**
     * 创建视图
     */
    private void setCustomDialog(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getContentViewLayoutID(), null, false);
        super.setContentView(mBinding.getRoot());
        initListener();
    }

    /**
     * 获取dialog的布局id
     *
     * @return 布局id
     */
    protected abstract @LayoutRes
    int getContentViewLayoutID();

    /**
     * 初始化监听器
     */
    protected abstract void initListener();

    protected void setSetting(int anim, int gravity) {
        mAnim = anim;
        mGravity = gravity;
    }

    @Override
    public void show() {
        super.show();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        if (mAnim != -1) {
            dialogWindow.setWindowAnimations(mAnim);
        }
        if (mGravity != -1) {
            dialogWindow.setGravity(mGravity);
        } else {
            dialogWindow.setGravity(Gravity.CENTER);
        }
        // A fixed 30-pixel y offset is applied to every dialog window, whatever gravity was
        // chosen.
        lp.y = 30;
        dialogWindow.setAttributes(lp);
    }
}

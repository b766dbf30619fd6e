/*
 * An abstract popup that stacks a footer bar, an optional top line, a subclass-supplied center
 * view and a header bar holding cancel, title and submit controls into one vertical layout, which
 * makeContentView returns to MyBasePopup. Most setters only store options that the make methods
 * read when the layout is built. The cancel, submit and title text and color setters and
 * setCancelVisible instead update the live views once they exist. Button clicks dismiss the popup
 * and then call the onCancel or onSubmit hooks, and the button getters work only after the header
 * has been built.
 */
package com.zenvavia.common.widget.picker;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.qqtheme.framework.util.ConvertUtils;

import com.zenvavia.common.R;

public abstract class ConfirmPopup<V extends View> extends MyBasePopup<View> {
    protected TextView cancelButton;
    protected TextView submitButton;
    protected View headerView;
    protected View titleView;
    protected View centerView;
    protected View footerView;

    protected boolean topLineVisible = true;
    protected int topLineColor = 0x50999999;
    /**
     * Used as raw pixels, unlike topHeight, topPadding and the content paddings, which go through
     * ConvertUtils.toPx.
     */
    protected int topLineHeightPixels = 1;
    protected int topBackgroundColor = 0xFFFFFFFF;
    protected int topHeight = 50;
    protected int topPadding = 15;
    protected int contentLeftAndRightPadding = 0;
    protected int contentTopAndBottomPadding = 0;
    protected boolean cancelVisible = true;
    protected CharSequence cancelText = "";
    protected CharSequence submitText = "";
    protected CharSequence titleText = "";
    protected int cancelTextColor = 0xFF33B5E5;
    protected int submitTextColor = 0xFF33B5E5;
    protected int titleTextColor = 0xFF000000;
    protected int pressedTextColor = 0xFF0288CE;
    /**
     * A size of 0 means keep the TextView's default text size; makeHeaderView applies only nonzero
     * sizes.
     */
    protected int cancelTextSize = 0;
    protected int submitTextSize = 0;
    protected int titleTextSize = 0;
    protected int backgroundColor = 0xFFFFFFFF;

    public ConfirmPopup(Activity activity) {
        super(activity);
        // The system cancel and OK strings are the default labels until setCancelText or
        // setSubmitText replaces them.
        cancelText = activity.getString(android.R.string.cancel);
        submitText = activity.getString(android.R.string.ok);
    }

    /**
     * This setter, like the others that only assign a field, takes effect the next time
     * makeContentView builds the layout; calling it after that changes nothing on screen.
     */
    public void setTopLineColor(@ColorInt int topLineColor) {
        this.topLineColor = topLineColor;
    }

    public void setTopLineHeight(int topLineHeightPixels) {
        this.topLineHeightPixels = topLineHeightPixels;
    }

    public void setTopBackgroundColor(@ColorInt int topBackgroundColor) {
        this.topBackgroundColor = topBackgroundColor;
    }

    public void setTopHeight(@IntRange(from = 10, to = 80) int topHeight) {
        this.topHeight = topHeight;
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    /**
     * 设置是否展示线
     * @param topLineVisible
     */
    public void setTopLineVisible(boolean topLineVisible) {
        this.topLineVisible = topLineVisible;
    }

    public void setContentPadding(int leftAndRight, int topAndBottom) {
        contentLeftAndRightPadding = leftAndRight;
        contentTopAndBottomPadding = topAndBottom;
    }

    /**
     * Before the header exists, the flag is stored and applied when cancelButton is created;
     * afterwards only the live button's visibility changes and the field keeps its old value.
     */
    public void setCancelVisible(boolean cancelVisible) {
        if (cancelButton != null) {
            cancelButton.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);
        } else {
            this.cancelVisible = cancelVisible;
        }
    }

    public void setCancelText(CharSequence cancelText) {
        if (cancelButton != null) {
            cancelButton.setText(cancelText);
        } else {
            this.cancelText = cancelText;
        }
    }

    /**
     * Resolves the string resource through the activity and delegates to the CharSequence
     * overload.
     */
    public void setCancelText(@StringRes int textRes) {
        setCancelText(activity.getString(textRes));
    }

    public void setSubmitText(CharSequence submitText) {
        if (submitButton != null) {
            submitButton.setText(submitText);
        } else {
            this.submitText = submitText;
        }
    }

    public void setSubmitText(@StringRes int textRes) {
        setSubmitText(activity.getString(textRes));
    }

    public void setTitleText(CharSequence titleText) {
        // A caller-supplied title view that is not a TextView cannot show text, so in that case
        // the text is only stored.
        if (titleView != null && titleView instanceof TextView) {
            ((TextView) titleView).setText(titleText);
        } else {
            this.titleText = titleText;
        }
    }

    public void setTitleText(@StringRes int textRes) {
        setTitleText(activity.getString(textRes));
    }

    /**
     * The stored color is combined with pressedTextColor into a ColorStateList when the cancel
     * button is built; setting a color on the live button replaces that state list with a single
     * color.
     */
    public void setCancelTextColor(@ColorInt int cancelTextColor) {
        if (cancelButton != null) {
            cancelButton.setTextColor(cancelTextColor);
        } else {
            this.cancelTextColor = cancelTextColor;
        }
    }

    public void setSubmitTextColor(@ColorInt int submitTextColor) {
        if (submitButton != null) {
            submitButton.setTextColor(submitTextColor);
        } else {
            this.submitTextColor = submitTextColor;
        }
    }

    public void setTitleTextColor(@ColorInt int titleTextColor) {
        if (titleView != null && titleView instanceof TextView) {
            ((TextView) titleView).setTextColor(titleTextColor);
        } else {
            this.titleTextColor = titleTextColor;
        }
    }

    /**
     * Used only as the pressed-state color of the cancel button.
     */
    public void setPressedTextColor(int pressedTextColor) {
        this.pressedTextColor = pressedTextColor;
    }

    public void setCancelTextSize(@IntRange(from = 10, to = 40) int cancelTextSize) {
        this.cancelTextSize = cancelTextSize;
    }

    public void setSubmitTextSize(@IntRange(from = 10, to = 40) int submitTextSize) {
        this.submitTextSize = submitTextSize;
    }

    public void setTitleTextSize(@IntRange(from = 10, to = 40) int titleTextSize) {
        this.titleTextSize = titleTextSize;
    }

    public void setBackgroundColor(@ColorInt int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * A view set here replaces the default centered title TextView in the header, so it must be
     * set before the header is built.
     */
    public void setTitleView(View titleView) {
        this.titleView = titleView;
    }

    /**
     * Throws until setTitleView has supplied a view or makeHeaderView has built one.
     */
    public View getTitleView() {
        if (titleView == null) {
            throw new NullPointerException("please call show at first");
        }
        return titleView;
    }

    /**
     * cancelButton and submitButton are created only by the default header branch, so with a
     * custom headerView these getters keep throwing.
     */
    public TextView getCancelButton() {
        if (cancelButton == null) {
            throw new NullPointerException("please call show at first");
        }
        return cancelButton;
    }

    public TextView getSubmitButton() {
        if (submitButton == null) {
            throw new NullPointerException("please call show at first");
        }
        return submitButton;
    }

    /**
     * A custom header is added as is: no cancel, title or submit controls are created for it and
     * no click handling is attached.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    @Override
    protected final View makeContentView() {
        LinearLayout rootLayout = new LinearLayout(activity);

        // 设置根布局的大小
        rootLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        // 设置布局背景颜色
        rootLayout.setBackgroundColor(backgroundColor);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setGravity(Gravity.CENTER);
        rootLayout.setPadding(0, 0, 0, 0);
        rootLayout.setClipToPadding(false);

        // The order of adding sets the vertical position: the footer bar goes first at the top,
        // then the line and the center view, so the header bar ends up at the bottom.
        View footerView = makeFooterView();
        if (footerView != null) {
            rootLayout.addView(footerView);
        }

        // The line height is in raw pixels, for example the default 1 gives a 1 px line across the
        // full width.
        if (topLineVisible) {
            View lineView = new View(activity);
            lineView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    topLineHeightPixels));
            lineView.setBackgroundColor(topLineColor);
            rootLayout.addView(lineView);
        }
        // Reusing the cached instance keeps the center view's state across repeated builds.
        if (centerView == null) {
            centerView = makeCenterView();
        }
        int lr = 0;
        int tb = 0;
        // Zero or negative padding stays 0; a positive value such as 10 is converted with
        // ConvertUtils.toPx, and the same value is used on both sides of each axis.
        if (contentLeftAndRightPadding > 0) {
            lr = ConvertUtils.toPx(activity, contentLeftAndRightPadding);
        }
        if (contentTopAndBottomPadding > 0) {
            tb = ConvertUtils.toPx(activity, contentTopAndBottomPadding);
        }
        centerView.setPadding(lr, tb, lr, tb);
        // A View may have only one parent; if an earlier build attached centerView, it is detached
        // first, otherwise addView would throw IllegalStateException.
        ViewGroup vg = (ViewGroup) centerView.getParent();
        if (vg != null) {
            vg.removeView(centerView);
        }
        // Height 0 with weight 1 makes the center view take all the height the footer, line and
        // header leave over.
        rootLayout.addView(centerView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
        View headerView = makeHeaderView();
        if (headerView != null) {
            rootLayout.addView(headerView);
        }
        return rootLayout;
    }

    @Nullable
    protected View makeHeaderView() {
        View headerView;
        // Returns the custom header unchanged when one was set; otherwise it builds a
        // RelativeLayout bar topHeight high holding the title, a divider line and the submit
        // button, and creates cancelButton.
        if (this.headerView != null) {
            headerView = this.headerView;
        } else {
            RelativeLayout layout = new RelativeLayout(activity);
            headerView = layout;
            int height = ConvertUtils.toPx(activity, topHeight);
            layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
            layout.setBackgroundColor(topBackgroundColor);
            layout.setGravity(Gravity.CENTER);

            // 取消按钮只创建，不加入布局
            cancelButton = new TextView(activity);
            // Reads cancelVisible, which setCancelVisible stores only while no button exists.
            cancelButton.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);
            RelativeLayout.LayoutParams cancelParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            cancelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            cancelParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            cancelButton.setLayoutParams(cancelParams);
            cancelButton.setBackgroundColor(activity.getResources().getColor(R.color.backgroundColor));
            cancelButton.setGravity(Gravity.CENTER);
            // topPadding is reused as the horizontal padding of both buttons and as the title's
            // side margins.
            int padding = ConvertUtils.toPx(activity, topPadding);
            cancelButton.setPadding(padding, 0, padding, 0);
            if (!TextUtils.isEmpty(cancelText)) {
                cancelButton.setText(cancelText);
            }
            cancelButton.setTextColor(ConvertUtils.toColorStateList(cancelTextColor, pressedTextColor));
            if (cancelTextSize != 0) {
                cancelButton.setTextSize(cancelTextSize);
            }
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dismiss runs before the hook, so onCancel runs with the popup already
                    // dismissed.
                    dismiss();
                    onCancel();
                }
            });

            // Builds a title only when none was supplied by setTitleView or an earlier build; the
            // text, color and size fields are read only here, so later changes must go through
            // setTitleText and setTitleTextColor on the live view.
            if (titleView == null) {
                TextView textView = new TextView(activity);
                RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                int margin = ConvertUtils.toPx(activity, topPadding);
                titleParams.leftMargin = margin;
                titleParams.rightMargin = margin;
                titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                titleParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                textView.setLayoutParams(titleParams);
                textView.setGravity(Gravity.CENTER);
                if (!TextUtils.isEmpty(titleText)) {
                    textView.setText(titleText);
                }
                textView.setTextColor(titleTextColor);
                if (titleTextSize != 0) {
                    textView.setTextSize(titleTextSize);
                }
                titleView = textView;
            }
            layout.addView(titleView);

            submitButton = new TextView(activity);
            RelativeLayout.LayoutParams submitParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // 确定按钮靠右
            submitParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            submitParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            submitButton.setLayoutParams(submitParams);
            submitButton.setBackgroundColor(Color.parseColor("#f3f4f5"));
            submitButton.setGravity(Gravity.CENTER);
            submitButton.setPadding(padding, 0, padding, 0);
            // TextUtils.isEmpty skips null or empty text, which leaves the button blank.
            if (!TextUtils.isEmpty(submitText)) {
                submitButton.setText(submitText);
            }
            submitButton.setTextColor(Color.parseColor("#565656"));
            if (submitTextSize != 0) {
                submitButton.setTextSize(submitTextSize);
            }
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    onSubmit();
                }
            });

            //添加分割线
            View lineView = new View(activity);
            // A 1-pixel, full-width divider inside the header bar.
            RelativeLayout.LayoutParams lineViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            lineView.setLayoutParams(lineViewParams);
            lineView.setBackgroundColor(Color.parseColor("#999999"));
            layout.addView(lineView);

            //添加确定按钮
            layout.addView(submitButton);
        }
        return headerView;
    }

    /**
     * 添加自定义底部布局
     * @return
     */
    @Nullable
    protected View makeFooterView() {
        // Without a custom footer, builds a bar 60 high (converted with ConvertUtils.toPx) in the
        // header's background color, holding one centered label with fixed text, size 16 and
        // titleTextColor.
        View footerView;
        if (this.footerView != null) {
            footerView = this.footerView;
        } else {
            // 创建一个根布局
            RelativeLayout layout = new RelativeLayout(activity);
            footerView = layout;
            int height = ConvertUtils.toPx(activity, 60);

            // 设置布局高度
            layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));


            layout.setBackgroundColor(topBackgroundColor);
            // 设置居中
            layout.setGravity(Gravity.CENTER);

            TextView textView = new TextView(activity);
            RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            titleParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            textView.setLayoutParams(titleParams);
            textView.setGravity(Gravity.CENTER);

            // The label text is fixed and does not read titleText.
            textView.setText("生日");

            textView.setTextColor(titleTextColor);
            textView.setTextSize(16);
            layout.addView(textView);

        }
        return footerView;
    }

    /**
     * Called from makeContentView only while centerView is null, so a subclass builds its center
     * view once per popup instance.
     */
    @NonNull
    protected abstract V makeCenterView();

    /**
     * Hook run after dismiss when the submit button is clicked; it does nothing by default.
     */
    protected void onSubmit() {

    }

    /**
     * Hook run after dismiss when the cancel button is clicked; it does nothing by default.
     */
    protected void onCancel() {

    }

}

/*
 * Builds a title bar from XML attributes through a data-binding layout. The constructor reads the
 * attributes into fields, then inflates the binding and replays each value through its public
 * setter. The same setters therefore serve both initial setup and later changes, and they keep the
 * fields in step with the views. The back image finishes the host Activity, and the two menu texts
 * send clicks to an OnTittleMenuClickListener read at click time. A status-bar view can be shown
 * in the layout, and ImmersionBar can optionally recolor the real status bar.
 */
package com.zenvavia.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.zenvavia.common.R;
import com.zenvavia.common.databinding.TitleViewBinding;
import com.zenvavia.common.utils.ScreenUtils;

public class TitleView2 extends RelativeLayout {

    private String TAG = getClass().getSimpleName();
    private Context mContext;

    private TitleViewBinding mBinding;

    private String tittle;
    /**
     * These initial values last only until parseAttr reassigns every field with its own defaults;
     * there statusBarBackgroundColor defaults to colorPrimaryDark rather than colorPrimary.
     */
    private int titleTextColor = -1;
    private int backButtonVisibility = View.VISIBLE;
    private int backButtonRes = R.mipmap.icon_back_white;
    private String menuLeftText, menuRightText;
    private int menuLeftTextColor = -1, menuRightTextColor = -1;
    private int menuLeftImg, menuRightImg;
    private int statusBarBackgroundColor = getResources().getColor(R.color.colorPrimary);
    private int statusBarVisibility = GONE;
    private boolean fitStatusBarTextColor = false;
    private int toolbarBackgroundColor = getResources().getColor(R.color.colorPrimary);
    private int dividerColor = getResources().getColor(R.color.colorPrimary);
    private int dividerVisibility = View.GONE;

    private OnTittleMenuClickListener onTittleMenuClickListener;

    public TitleView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        parseAttr(attrs);
        initView();
    }

    private void parseAttr(AttributeSet attrs) {
        Resources.Theme theme = mContext.getTheme();
        // Default style attribute and resource are both 0, so values come only from the XML
        // attributes and the theme.
        TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.TitleView2, 0, 0);
        tittle = typedArray.getString(R.styleable.TitleView2_title);
        // Colors default to -1 when absent, and that value is passed unchanged to setTextColor.
        titleTextColor = typedArray.getColor(R.styleable.TitleView2_titleTextColor, -1);
        backButtonRes = typedArray.getResourceId(R.styleable.TitleView2_backButtonRes, R.mipmap.icon_back_white);
        // Visibility attributes are read as raw ints and passed to setVisibility, so their XML
        // values must match View.VISIBLE, INVISIBLE or GONE.
        backButtonVisibility = typedArray.getInt(R.styleable.TitleView2_backButtonVisibility, View.VISIBLE);
        menuLeftText = typedArray.getString(R.styleable.TitleView2_menuLeftText);
        menuLeftTextColor = typedArray.getColor(R.styleable.TitleView2_menuLeftTextColor, -1);
        menuLeftImg = typedArray.getResourceId(R.styleable.TitleView2_menuLeftImg, 0);
        menuRightText = typedArray.getString(R.styleable.TitleView2_menuRightText);
        menuRightTextColor = typedArray.getColor(R.styleable.TitleView2_menuRightTextColor, -1);
        menuRightImg = typedArray.getResourceId(R.styleable.TitleView2_menuRightImg, 0);
        statusBarBackgroundColor = typedArray.getColor(R.styleable.TitleView2_statusBarBackgroundColor, getResources().getColor(R.color.colorPrimaryDark));
        statusBarVisibility = typedArray.getInt(R.styleable.TitleView2_statusBarVisibility, View.GONE);
        fitStatusBarTextColor = typedArray.getBoolean(R.styleable.TitleView2_fitStatusBarTextColor, false);
        toolbarBackgroundColor = typedArray.getColor(R.styleable.TitleView2_toolbarBackgroundColor, getResources().getColor(R.color.colorPrimary));
        dividerColor = typedArray.getColor(R.styleable.TitleView2_dividerColor, getResources().getColor(R.color.colorPrimary));
        dividerVisibility = typedArray.getInt(R.styleable.TitleView2_dividerVisibility, View.GONE);
        typedArray.recycle();
    }

    private void initView() {
        // Attaches the layout to this view. The binding must exist before any setter runs, since
        // every setter writes through it.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.title_view, this, true);

        setTittle(tittle);
        setTitleTextColor(titleTextColor);

        setBackButtonVisibility(backButtonVisibility);
        setBackButtonRes(backButtonRes);

        setMenuLeftText(menuLeftText);
        setMenuLeftTextColor(menuLeftTextColor);
        setMenuLeftImg(menuLeftImg);

        setMenuRightText(menuRightText);
        setMenuRightTextColor(menuRightTextColor);
        setMenuRightImg(menuRightImg);

        // The status-bar background is set before setFitStatusBarTextColor because that method
        // reads statusBarBackgroundColor to color the real status bar.
        setStatusBarVisibility(statusBarVisibility);
        setStatusBarBackgroundColor(statusBarBackgroundColor);
        setFitStatusBarTextColor(fitStatusBarTextColor);
        setToolbarBackgroundColor(toolbarBackgroundColor);

        setDividerColor(dividerColor);
        setDividerVisibility(dividerVisibility);

        // Back finishes the Activity directly instead of calling onBackPressed; with a
        // non-Activity context the click does nothing.
        mBinding.ivBack.setOnClickListener(v -> {
            if (mContext instanceof Activity) {
                ((Activity) mContext).finish();
            }
        });

        // The listener is checked on each click, so clicks before setOnTittleMenuClickListener is
        // called are ignored.
        mBinding.tvMenuLeft.setOnClickListener(v -> {
            if (onTittleMenuClickListener != null) {
                onTittleMenuClickListener.onMenuLeftClick(v);
            }
        });

        mBinding.tvMenuRight.setOnClickListener(v -> {
            if (onTittleMenuClickListener != null) {
                onTittleMenuClickListener.onMenuRightClick(v);
            }
        });

    }


    public void setOnTittleMenuClickListener(OnTittleMenuClickListener listener) {
        onTittleMenuClickListener = listener;
    }

    public interface OnTittleMenuClickListener {
        void onMenuLeftClick(View view);

        void onMenuRightClick(View view);
    }

    public void setTittle(String tittle) {
        this.tittle = tittle;
        mBinding.tvTitle.setText(tittle);
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
        mBinding.tvTitle.setTextColor(titleTextColor);
    }

    public void setBackButtonVisibility(int backButtonVisibility) {
        this.backButtonVisibility = backButtonVisibility;
        mBinding.ivBack.setVisibility(backButtonVisibility);
    }

    public void setBackButtonRes(int backButtonRes) {
        this.backButtonRes = backButtonRes;
        mBinding.ivBack.setImageResource(backButtonRes);
    }

    public void setMenuLeftText(String menuLeftText) {
        this.menuLeftText = menuLeftText;
        mBinding.tvMenuLeft.setText(menuLeftText);
    }

    public void setMenuLeftTextColor(int menuLeftTextColor) {
        this.menuLeftTextColor = menuLeftTextColor;
        mBinding.tvMenuLeft.setTextColor(menuLeftTextColor);
    }

    public void setMenuLeftImg(int menuLeftImg) {
        this.menuLeftImg = menuLeftImg;
        // The drawable is drawn left of the text at its intrinsic size; an id of 0 removes it.
        mBinding.tvMenuLeft.setCompoundDrawablesWithIntrinsicBounds(menuLeftImg, 0, 0, 0);
    }

    public void setMenuRightText(String menuRightText) {
        this.menuRightText = menuRightText;
        mBinding.tvMenuRight.setText(menuRightText);
    }

    public void setMenuRightTextColor(int menuRightTextColor) {
        this.menuRightTextColor = menuRightTextColor;
        mBinding.tvMenuRight.setTextColor(menuRightTextColor);
    }

    public String getMenuRightText() {
        // Reads the view's current text, so it also reflects changes made directly through the
        // binding.
        return mBinding.tvMenuRight.getText().toString();
    }

    public void setMenuRightImg(int menuRightImg) {
        this.menuRightImg = menuRightImg;
        // The right menu's image is also placed on the left side of its text.
        mBinding.tvMenuRight.setCompoundDrawablesWithIntrinsicBounds(menuRightImg, 0, 0, 0);
    }

    public void setStatusBarBackgroundColor(int statusBarBackgroundColor) {
        this.statusBarBackgroundColor = statusBarBackgroundColor;
        mBinding.statusBar.setBackgroundColor(statusBarBackgroundColor);
    }

    public void setStatusBarVisibility(int statusBarVisibility) {
        this.statusBarVisibility = statusBarVisibility;
        mBinding.statusBar.setVisibility(statusBarVisibility);
        // Only VISIBLE and INVISIBLE resize the view to the status bar height, so INVISIBLE
        // reserves that height without drawing. For GONE the layout params are left as they were,
        // which has no effect since a gone view takes no space.
        if (statusBarVisibility == View.VISIBLE || statusBarVisibility == View.INVISIBLE) {
            mBinding.statusBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(mContext)));
        }
    }

    public void setFitStatusBarTextColor(boolean fitStatusBarTextColor) {
        this.fitStatusBarTextColor = fitStatusBarTextColor;
        // Acts only when the flag is true and the context is an Activity; passing false leaves any
        // earlier ImmersionBar setup in place. Dark status-bar icons are requested whatever the
        // background color.
        if (fitStatusBarTextColor) {
            if (mContext instanceof Activity) {
                ImmersionBar.with((Activity) mContext)
                        .statusBarColorInt(statusBarBackgroundColor)
                        .statusBarDarkFont(true)
                        .init();
            }
        }
    }

    public void setToolbarBackgroundColor(int toolbarBackgroundColor) {
        this.toolbarBackgroundColor = toolbarBackgroundColor;
        mBinding.toolbar.setBackgroundColor(toolbarBackgroundColor);
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        mBinding.divider.setBackgroundColor(dividerColor);
    }


    public void setDividerVisibility(int dividerVisibility) {
        this.dividerVisibility = dividerVisibility;
        mBinding.divider.setVisibility(dividerVisibility);
    }


    /**
     * Gives callers direct access to the views; changes made through it bypass the stored fields.
     */
    public TitleViewBinding getBinding() {
        return mBinding;
    }
}

/*
 * Builds a title bar from XML attributes: the constructor reads the attributes into fields, then
 * inflates the layout and applies them, so parseAttr must run before initView. The bar has a back
 * area that calls the host Activity's onBackPressed, a title, and a right-hand text and image
 * whose clicks go to an OnTittleMenuClickListener. That listener is read at click time, so it can
 * be set after construction. A spacer view can stand in for the system status bar, and a white
 * mode changes the colors, the back icon and the real status bar through ImmersionBar.
 */
package com.zenvavia.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.zenvavia.common.R;
import com.zenvavia.common.utils.ScreenUtils;

public class TitleView extends RelativeLayout {

    private String TAG = getClass().getSimpleName();

    /**
     * Values read from XML in parseAttr and applied once by initView; of the public setters, only
     * the two status-bar ones write back into these fields.
     */
    private String tittle;
    private boolean canBack;
    private boolean canSave;
    private String mSaveTxt;
    private int rightDrawable;
    private boolean isWhite;
    private boolean mIsShowCustomeStatusBar = false;
    private boolean mIsTransparentCustomeStatusBar = false;

    /**
     * Resolved from resources before the constructor body runs; parseAttr then overwrites
     * mToolbarBgColor with the XML value or the same colorPrimary default.
     */
    private int mToolbarBgColor = getResources().getColor(R.color.colorPrimary);
    private int mStatusBarBgColor = getResources().getColor(R.color.colorPrimaryDark);

    private RelativeLayout mRlBack;
    private TextView mTvLeft;
    private TextView mTvTittle;
    private TextView mTvSave;
    private ImageView mIvRight;

    private OnTittleMenuClickListener onTittleMenuClickListener;
    private View mStatusBarView;
    private Context mContext;
    private View rootView;

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        parseAttr(attrs);
        initView();
    }

    private void initView() {
        // With a non-null root and attach set to true, inflate adds the layout to this view and
        // returns this view, so rootView is the TitleView itself.
        rootView = LayoutInflater.from(mContext).inflate(R.layout.ange_view_title1, this);

        mRlBack = rootView.findViewById(R.id.ange_rl_title_left);
        mTvSave = rootView.findViewById(R.id.ange_tv_title_right);
        mTvTittle = rootView.findViewById(R.id.ange_tv_title);
        mIvRight = rootView.findViewById(R.id.iv_right);
        mStatusBarView = rootView.findViewById(R.id.view_status_bar);
        mTvLeft = rootView.findViewById(R.id.tv_left);


        mTvTittle.setText(tittle);

        // Visibility is applied before transparency because setCustomeStatusBarVisibility resets
        // the spacer to colorPrimaryDark; setStatusBarTransparent then replaces that with black
        // when both flags are on.
        setToolbarBgColor(mToolbarBgColor);
        setCustomeStatusBarVisibility(mIsShowCustomeStatusBar);
        setStatusBarTransparent(mIsTransparentCustomeStatusBar);

        // White mode runs after the XML toolbar color and overrides it with white; it casts the
        // context to Activity, so the view needs an Activity context when this flag is set.
        if (isWhite) {
            setTittleColor(getResources().getColor(R.color.color_565656));
            setBackBg(R.mipmap.icon_black_back);
            setWhiteStatusBar((Activity) mContext);
            setToolbarBgColor(getResources().getColor(R.color.white));
        }

        if (canBack) {
            mRlBack.setVisibility(View.VISIBLE);
            setBack();
        }

        if (canSave) {
            // The text appears only for non-empty text and the image only for a non-zero resource
            // id, so canSave with neither set shows nothing.
            if (!TextUtils.isEmpty(mSaveTxt)) {
                mTvSave.setVisibility(View.VISIBLE);
                mTvSave.setText(mSaveTxt);
                mTvSave.setOnClickListener(v -> {
                    if (onTittleMenuClickListener != null) {
                        onTittleMenuClickListener.onTittleTextClick(v);
                    }
                });
            }

            if (rightDrawable != 0) {
                mIvRight.setVisibility(View.VISIBLE);
                mIvRight.setImageResource(rightDrawable);
                mIvRight.setOnClickListener(v -> {
                    if (onTittleMenuClickListener != null) {
                        onTittleMenuClickListener.onTittleImageClick(v);
                    }
                });
            }
        }

    }

    /**
     * 设置自定义状态栏是否可见
     */
    public void setCustomeStatusBarVisibility(boolean isShowCustomeStatusBar) {
        mIsShowCustomeStatusBar = isShowCustomeStatusBar;
        // When shown, the spacer is as tall as the status bar height from ScreenUtils; when hidden
        // its height is 0, so it takes no space.
        if (mIsShowCustomeStatusBar) {
            mStatusBarView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(mContext)));
            mStatusBarView.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        } else {
            mStatusBarView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        }
    }

    /**
     * 设置自定义状态栏透明度
     */
    public void setStatusBarTransparent(boolean isTransparentStatusBar) {
        mIsTransparentCustomeStatusBar = isTransparentStatusBar;
        // Has an effect only while the spacer is shown; turning the spacer on later resets its
        // color to colorPrimaryDark without rereading this flag.
        if (mIsShowCustomeStatusBar) {
            if (isTransparentStatusBar) {
                mStatusBarView.setBackgroundColor(getResources().getColor(R.color.black));
            } else {
                mStatusBarView.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
            }
        }
    }

    /**
     * 设置标题文本内容
     */
    public void setTitle(String title) {
        mTvTittle.setText(title);
    }

    public void setRightText(String rightText) {
        mTvSave.setText(rightText);
    }

    /**
     * Takes a color resource id and resolves it, unlike setTittleColor, which takes a resolved
     * color value.
     */
    public void setRightTextColor(int color) {
        mTvSave.setTextColor(getResources().getColor(color));
    }

    public void setTittleColor(int color) {
        mTvTittle.setTextColor(color);
    }


    /**
     * Recolors the window's real status bar to white with dark icons through ImmersionBar, apart
     * from the in-layout spacer.
     */
    public void setWhiteStatusBar(Activity activity) {
        ImmersionBar.with(activity)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

    }

    public void setBackBg(int backDrawable) {
        mTvLeft.setBackgroundResource(backDrawable);
    }

    public void setToolbarBgColor(int color) {
        rootView.findViewById(R.id.toolbar).setBackgroundColor(color);
    }

    public void setBack() {
        mRlBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a non-Activity context the click does nothing.
                if (mContext instanceof Activity) {
                    ((Activity) mContext).onBackPressed();
                }
            }
        });
    }

    /**
     * Toggles both right-hand views together, whether or not XML configured them.
     */
    public void setSaveVisibility(boolean isShow) {
        if (isShow) {
            mTvSave.setVisibility(VISIBLE);
            mIvRight.setVisibility(VISIBLE);
        } else {
            mTvSave.setVisibility(GONE);
            mIvRight.setVisibility(GONE);
        }
    }

    public TextView getTvSave() {
        return mTvSave;
    }

    public ImageView getIvSave() {
        return mIvRight;
    }

    public RelativeLayout getBack() {
        return mRlBack;
    }


    private void parseAttr(AttributeSet attrs) {
        // When an attribute is absent: no title, back and save off, colorPrimary background, no
        // right image, status-bar flags and white mode off. The array is recycled at the end.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.TitleView);

        tittle = typedArray.getString(R.styleable.TitleView_tittle_title);
        canBack = typedArray.getBoolean(R.styleable.TitleView_tittle_back, false);
        canSave = typedArray.getBoolean(R.styleable.TitleView_tittle_save, false);
        mSaveTxt = typedArray.getString(R.styleable.TitleView_tittle_save_text);
        mToolbarBgColor = typedArray.getColor(R.styleable.TitleView_tittle_bg_color,
                getResources().getColor(R.color.colorPrimary));
        rightDrawable = typedArray.getResourceId(R.styleable.TitleView_tittle_save_img, 0);
        mIsTransparentCustomeStatusBar = typedArray.getBoolean(R.styleable.TitleView_tittle_is_transparent_custome_status_bar, false);
        mIsShowCustomeStatusBar = typedArray.getBoolean(R.styleable.TitleView_tittle_is_show_custome_status_bar, false);
        isWhite = typedArray.getBoolean(R.styleable.TitleView_tittle_toolbar_is_while, false);
        typedArray.recycle();
    }

    public void setOnTittleMenuClickListener(OnTittleMenuClickListener listener) {
        onTittleMenuClickListener = listener;
    }


    public interface OnTittleMenuClickListener {
        void onTittleTextClick(View view);

        void onTittleImageClick(View view);
    }
}

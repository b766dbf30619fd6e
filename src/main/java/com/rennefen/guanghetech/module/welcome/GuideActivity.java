/*
 * Shows a three-image swipeable introduction, then leaves for the main or login screen. initView
 * fills the image list first, because initPoints and the adapter both size themselves from it. It
 * then builds one indicator dot per image, attaches the page listener and the adapter, and pushes
 * the jump button and dot row down by about a quarter of the screen height. The page listener
 * keeps the dots and currentPosition in step and shows the jump button only on the last page.
 * Pressing the button stores the "isGuide" flag as false, so the splash screen skips this guide
 * next time.
 */
package com.rennefen.guanghetech.module.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rennefen.guanghetech.MainActivity;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.databinding.ActivityGuideBinding;
import com.rennefen.guanghetech.model.User;
import com.rennefen.guanghetech.module.user.login.LoginActivity;
import com.zenvavia.common.base.BaseActivity;
import com.zenvavia.common.utils.SPUtil;
import com.zenvavia.common.utils.ScreenUtils;
import com.zenvavia.utils.DensityUtil;

import java.util.Arrays;
import java.util.List;

public class GuideActivity extends BaseActivity<ActivityGuideBinding> {

    /**
     * Index of the page whose dot is currently highlighted; onPageSelected reads it to reset the
     * previous dot before overwriting it.
     */
    private int currentPosition = 0;

    private boolean isLastPage = false;

    private boolean isDragPage = false;

    /**
     * SplashActivity calls this and finishes itself right after, so the guide becomes the only
     * screen left from launch.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, GuideActivity.class);
        context.startActivity(starter);
    }

    private List<Integer> mImages;

    //判断是否可以跳转
    private boolean canJumpPage = true;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mImages = Arrays.asList(
                R.mipmap.guide_new_01,
                R.mipmap.guide_new_02,
                R.mipmap.guide_new_03
        );
        initPoints();
        initListener();
        mBinding.vp.setAdapter(new StartPagerAdapter());
        mBinding.btnJump.setOnClickListener(v -> jumpTo(v));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.btnJump.getLayoutParams();
        // The top margin is 25.5% of the screen height, truncated to int; on a 2000 px tall screen
        // that is 510 px. The dot row below gets the same offset.
        layoutParams.setMargins(0, (int) (ScreenUtils.getScreenHeight(this) * 0.255), 0, 0);
        RelativeLayout.LayoutParams pointsLayoutParams = (RelativeLayout.LayoutParams) mBinding.llPoints.getLayoutParams();
        pointsLayoutParams.setMargins(0, (int) (ScreenUtils.getScreenHeight(this) * 0.255), 0, 0);
    }

    @Override
    protected void initData() {

    }

    //初始化指示点
    private void initPoints() {
        // One dot per image, so adding an image to mImages adds a dot with no other change. The 8
        // dp margins on both sides leave 16 dp between neighbours.
        for (int i = 0; i < mImages.size(); i++) {
            ImageView point = new ImageView(this);
            if (i == 0) {
                point.setImageResource(R.drawable.shape_indicator_bgwhite_strokeprimary_primary_6dp);
            } else {
                point.setImageResource(R.drawable.shape_indicator_bgorange_width_6dp);
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = DensityUtil.dp2px(this, 8);
            lp.rightMargin = DensityUtil.dp2px(this, 8);
            mBinding.llPoints.addView(point, lp);
        }
        // Requires at least one image, since with an empty list getChildAt(0) returns null and
        // this call throws.
        mBinding.llPoints.getChildAt(0).setSelected(true);
    }

    private void initListener() {
        mBinding.vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                //切换当前的position的指示点为白色，上一个置为橙色
                ((ImageView) (mBinding.llPoints.getChildAt(currentPosition))).setImageResource(R.drawable.shape_indicator_bgorange_width_6dp);
                ((ImageView) (mBinding.llPoints.getChildAt(position))).setImageResource(R.drawable.shape_indicator_bgwhite_strokeprimary_primary_6dp);
                // The old dot is reset before the new one is set, so if the same index is selected
                // again the white drawable, set second, still wins.
                currentPosition = position;

                isLastPage = position == mImages.size() - 1;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // The position here is the page at the left edge of the scroll. The button
                // therefore appears only once the last page has settled, and it hides as soon as a
                // swipe back from the last page begins.
                if (position == mImages.size() - 1) {
                    mBinding.btnJump.setVisibility(View.VISIBLE);
                    mBinding.llPoints.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.btnJump.setVisibility(View.INVISIBLE);
                    mBinding.llPoints.setVisibility(View.VISIBLE);
                }
            }


            @Override
            public void onPageScrollStateChanged(int state) {
                // True only while the user's finger is moving the pager.
                isDragPage = state == ViewPager.SCROLL_STATE_DRAGGING;
            }
        });
    }

    public void jumpTo(View view) {
        // SplashActivity reads this flag with a default of true; writing false here is what stops
        // the guide from showing on later launches.
        SPUtil.put("isGuide", false);
        jump();
    }

    private void jump() {
        // Chooses the next screen by login state, then finishes so back navigation does not return
        // to the guide.
        if (User.getInstance().isLogin()) {
            MainActivity.start(this);
        } else {
            LoginActivity.start(this);
        }
        finish();
    }

    /**
     * Builds each page on demand as a plain ImageView. The view itself is the page key, which is
     * why isViewFromObject compares by identity and destroyItem removes the object directly.
     */
    private class StartPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(GuideActivity.this);
            imageView.setImageResource(mImages.get(position));
            // FIT_XY stretches the image to the page size and ignores its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}

/*
 * Decides where the app goes after launch. initData refreshes user info when the user is logged in
 * and reads the guide flag. It then shows either a saved advertisement image with a five-second
 * skippable countdown, or the default splash image for three seconds. Both timers end in jump.
 * jump sends first-time users to the guide, otherwise lets the presenter check join state for
 * logged-in users or opens login, and finishes this screen in every branch. onDestroy cancels
 * whichever timer exists, so no tick fires after the screen is gone.
 */
package com.rennefen.guanghetech.module.welcome;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseActivity;
import com.rennefen.guanghetech.databinding.ActivitySplashBinding;
import com.rennefen.guanghetech.model.User;
import com.rennefen.guanghetech.module.user.UserContract;
import com.rennefen.guanghetech.module.user.UserPresenterImpl;
import com.rennefen.guanghetech.module.user.login.LoginActivity;
import com.zenvavia.common.image.ImageLoader;
import com.zenvavia.common.utils.SPUtil;
import com.zenvavia.common.utils.ScreenUtils;

public class SplashActivity extends LaMvpBaseActivity<ActivitySplashBinding, UserContract.Presenter> {

    private CountDownTimer countDownTimer;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sizes the placeholder view to the status bar height so the content below starts under
        // the bar.
        mBinding.vStatusBar.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(this)));
        mBinding.vStatusBar.setBackgroundResource(R.color.divider_dark);
    }

    /**
     * Defaults to true, matching the default used when reading "isGuide", so a missing flag shows
     * the guide.
     */
    private boolean mIsGuide = true;

    @Override
    protected void initData() {
        if (User.getInstance().isLogin()) {
            mPresenter.getUserInfo();
        }
        mIsGuide = (boolean) SPUtil.get("isGuide", true);

        String adviceImagePath = (String) SPUtil.get("adviceSavePath", "");
        boolean hasNewAdvice = (boolean) SPUtil.get("hasNewAdvice", false);
        // The ad image is used only when the new-ad flag is set and the saved path is non-empty;
        // otherwise the default image and the shorter timer are used.
        if (hasNewAdvice && !TextUtils.isEmpty(adviceImagePath)) {
            ImageLoader.load(mBinding.iv, adviceImagePath, -1);
            countDownTimer = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Whole seconds left, truncated. The first tick, near 5000 ms, shows 5s or 4s,
                    // and the label then counts down each second.
                    int second = (int) (millisUntilFinished / 1000);
                    mBinding.tvJump.setText(second + "s 跳过");
                    // Leaving happens on the tick that reads 1, about a second before the timer
                    // ends.
                    if (second == 1) {
                        jump();
                    }
                }

                @Override
                public void onFinish() {
                    // A late or skipped tick may never read 1; the end of the timer then leaves.
                    if (!isFinishing()) {
                        jump();
                    }
                }
            };
            countDownTimer.start();
            mBinding.tvJump.setOnClickListener(view -> {
                // Cancelling first keeps a later tick or onFinish from calling jump a second time.
                this.countDownTimer.cancel();
                jump();
            });
        } else {
            ImageLoader.load(mBinding.iv, R.mipmap.splash, -1);
            countDownTimer = new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The skip label is hidden on every tick because this default splash cannot be
                    // skipped.
                    mBinding.tvJump.setVisibility(View.GONE);
                }

                @Override
                public void onFinish() {
                    jump();
                }
            };
            countDownTimer.start();
        }
    }

    private void jump() {
        if (mIsGuide) {
            GuideActivity.start(this);
        } else {
            if (User.getInstance().isLogin()) {
                ((UserPresenterImpl) mPresenter).checkJoinState(this);
            } else {
                LoginActivity.start(this);
            }
        }
        finish();
    }

    @Override
    protected UserContract.Presenter createPresenter() {
        return new UserPresenterImpl(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}

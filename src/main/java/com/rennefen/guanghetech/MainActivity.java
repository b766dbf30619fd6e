/*
 * Runs the main screen. A bottom navigation bar drives a pager that holds three fragments: mall
 * home, shopping cart and me. Its BBS item opens BBSActivity instead of turning a page. The
 * UserPresenterImpl made in createPresenter refreshes user info and join state on every resume. A
 * second presenter, MallHomePresenterImpl, requests banners from initData, and its result comes
 * back through getBannerImage. That method downloads the first banner picture on a background
 * thread and tracks it in SPUtil under the keys adviceServicePath, adviceSavePath and
 * hasNewAdvice. onDo lets other code close this screen with code 0 or switch to the cart tab with
 * code 2.
 */
package com.rennefen.guanghetech;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;

import com.gyf.barlibrary.ImmersionBar;
import com.rennefen.guanghetech.base.LaMvpBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityMainBinding;
import com.rennefen.guanghetech.module.bbs.BBSActivity;
import com.rennefen.guanghetech.module.mall.home.HomeBannerResponse;
import com.rennefen.guanghetech.module.mall.home.MallHomeContract;
import com.rennefen.guanghetech.module.mall.home.MallHomeFragment;
import com.rennefen.guanghetech.module.mall.home.MallHomePresenterImpl;
import com.rennefen.guanghetech.module.mall.shopping_car.ShoppingCartFragment;
import com.rennefen.guanghetech.module.user.UserPresenterImpl;
import com.rennefen.guanghetech.module.user.info.MeFragment;
import com.rennefen.guanghetech.util.BottomNavigationViewHelper;
import com.rennefen.guanghetech.util.image.ImageDownLoadCallBack;
import com.rennefen.guanghetech.util.image.ImageDownloadRunnable;
import com.rennefen.guanghetech.widget.LaProgressDialog;
import com.zenvavia.common.channel.ChannelManager;
import com.zenvavia.common.utils.SPUtil;
import com.zenvavia.common.utils.StatusbarUtil;
import com.zenvavia.common.utils.SystemUtil;
import com.zenvavia.common.utils.WebViewUtil;
import com.zenvavia.common.widget.vp.CommonViewPagerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends LaMvpBaseActivity<ActivityMainBinding, UserPresenterImpl>
        implements MallHomeContract.MallHomeBaseView {


    /**
     * Holds the fragments in the order mall, cart, me, so the pager indexes 0, 1 and 2 used in
     * initListener must match that order.
     */
    private CommonViewPagerAdapter adapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, MainActivity.class);
        context.startActivity(starter);
    }

    /**
     * Kept apart from mPresenter. It is created in initData, and its banner reply arrives in
     * getBannerImage, which this activity implements as MallHomeBaseView.
     */
    MallHomePresenterImpl mallHomePresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusbarUtil.transparencyBar(this);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected UserPresenterImpl createPresenter() {
        return new UserPresenterImpl(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        initFragment();
        initListener();
        BottomNavigationViewHelper.disableShiftMode(mBinding.bnv);
    }

    @Override
    protected void initData() {
        mallHomePresenter = new MallHomePresenterImpl(this);
        mallHomePresenter.getBannerImage(0);
    }

    @Override
    public void onBackPressed() {
        // Delegates to SystemUtil.quickQuiet and does not call super, so this method does not
        // finish the activity by itself.
        SystemUtil.quickQuiet(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so both requests repeat whenever the user comes back, for example
        // from BBSActivity.
        mPresenter.getUserInfo();
        mPresenter.checkJoinState(this);
    }


    @Override
    protected void onDestroy() {
        WebViewUtil.clearCache(this);
        super.onDestroy();
    }

    @Override
    public Dialog provideProgressDialog() {
        return new LaProgressDialog(this);
    }

    private void initListener() {
        // Returning true marks the tapped item as selected. The BBS case returns false, so the
        // highlighted tab stays where it was while BBSActivity opens.
        mBinding.bnv.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_main_bottom_mall:
                    setStatusBar(R.color.divider_dark, true);
                    mBinding.vp.setCurrentItem(0, false);
                    break;
                case R.id.menu_main_bottom_shop_car:
                    // Sends code 2 through ChannelManager to ShoppingCartFragment before page 1 is
                    // shown.
                    ChannelManager.key(ShoppingCartFragment.class).onDo(2);
                    setStatusBar(R.color.divider_dark, true);
                    mBinding.vp.setCurrentItem(1, false);
                    break;
                case R.id.menu_main_bottom_bbs:

                    BBSActivity.start(this);
                    return false;

                case R.id.menu_main_bottom_me:
                    // Only the me page uses a transparent status bar. The other pages use
                    // divider_dark.
                    setStatusBar(R.color.transparent, true);
                    mBinding.vp.setCurrentItem(2, false);
                    break;
            }
            return true;
        });

    }

    private void initFragment() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MallHomeFragment.newInstance());
        fragments.add(ShoppingCartFragment.newInstance());
        fragments.add(MeFragment.newInstance());
        adapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragments);
        // Swiping is turned off, so only the navigation bar changes pages. An offscreen limit of 3
        // is larger than the two neighbours any page can have, so all three fragments stay alive.
        mBinding.vp.setScrollable(false);
        mBinding.vp.setOffscreenPageLimit(3);
        mBinding.vp.setAdapter(adapter);
        // Matches page 0, the mall, which the pager shows first.
        setStatusBar(R.color.divider_dark, true);
    }

    @Override
    public void onDo(int requestCode, Object... content) {
        super.onDo(requestCode, content);
        switch (requestCode) {
            case 0://关闭该页面
                finish();
                break;
            // setSelectedItemId fires the same item listener as a tap, so the cart fragment is
            // notified and page 1 is shown.
            case 2:
                mBinding.bnv.setSelectedItemId(R.id.menu_main_bottom_shop_car);
                break;
            default:
                break;
        }
    }

    /**
     * Passing true for isDarkFont gives dark status bar text.
     */
    private void setStatusBar(@ColorRes int color, boolean isDarkFont) {
        ImmersionBar.with(this)
                .statusBarColor(color)
                .statusBarDarkFont(isDarkFont)
                .init();
    }


    @Override
    public void getBannerImage(HomeBannerResponse data) {
        // Only the first banner is used, and a null or empty list does nothing. For example, if
        // the stored URL is "a" and the new picture is "b", the new URL is saved and downloaded.
        // If the picture is "a" again, a download happens only when the saved file is missing.
        if (data.data != null && data.data.size() > 0) {
            String adviceImageServicePath = ((String) SPUtil.get("adviceServicePath", ""));
            if (!TextUtils.isEmpty(data.data.get(0).getPicture())
                    && !data.data.get(0).getPicture().equals(adviceImageServicePath)) {

                // The URL is stored before the download runs. If the download fails, it is cleared
                // again, so the next call fetches it anew.
                SPUtil.put("adviceServicePath", data.data.get(0).getPicture());
                downloadAdviceImage(data.data);
            } else {
                // Covers both an unchanged URL and an empty picture. In either case the image is
                // fetched again only if no file exists at the saved path.
                String adviceImagePath = ((String) SPUtil.get("adviceSavePath", ""));
                assert adviceImagePath != null;
                File file = new File(adviceImagePath);
                if (!file.exists()) {
                    downloadAdviceImage(data.data);
                }
            }

        }
    }

    private void downloadAdviceImage(List<HomeBannerResponse> data) {
        // Wraps the first picture URL in a one-element list and downloads it on a new thread, so
        // getBannerImage returns at once.
        Thread thread = new Thread(new ImageDownloadRunnable(MainActivity.this, Arrays.asList(data.get(0).getPicture()), new ImageDownLoadCallBack() {
            @Override
            public void onSuccess(ArrayList<String> filePath) {
                if (filePath != null && filePath.size() > 0) {
                    Log.e("保存成功", filePath.get(0));
                    // Stores the saved file's path, which is the value read back under
                    // adviceSavePath on later calls, and sets hasNewAdvice.
                    SPUtil.put("hasNewAdvice", true);
                    SPUtil.put("adviceSavePath", filePath.get(0));
                }
            }

            @Override
            public void onFail() {
                SPUtil.put("adviceServicePath", "");
            }
        }));
        thread.start();

    }
}

/*
 * Hosts four tabs (follow, found, message and me) as fragments in a pager whose swiping is turned
 * off, so the radio group's listener is what changes the page. The post button, and the PUBLISH
 * code arriving through onDo, both open the publish screen. The ME_LIST and ME_HEADER codes
 * refresh the fourth fragment. The first fragment calls back() through ViewUpdateBack with two of
 * its views. The activity then clears the isBBSGuide preference and runs a step-by-step highlight
 * guide over those views and its own buttons.
 */
package com.rennefen.guanghetech.module.bbs;

import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityBbsBinding;
import com.rennefen.guanghetech.model.User;
import com.rennefen.guanghetech.module.bbs.me.BBSMeFragment;
import com.rennefen.guanghetech.module.bbs.message.BBSMessageFragment;
import com.rennefen.guanghetech.module.bbs.publish.PublishTweetActivity;
import com.rennefen.guanghetech.widget.CommonFragmentViewPagerAdapter;
import com.zenvavia.common.utils.SPUtil;

import java.util.ArrayList;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.interfaces.HighLightInterface;
import zhy.com.highlight.shape.RectLightShape;

public class BBSActivity extends LaBaseActivity<ActivityBbsBinding> implements BBSFragment.ViewUpdateBack {

    /**
     * Launches this screen with a plain intent that carries no extras, so every tab starts from
     * its own defaults.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, BBSActivity.class);
        context.startActivity(starter);
    }


    /**
     * The order of the list is fixed by initFragment: 0 follow, 1 found, 2 message, 3 me. The
     * radio listener's page numbers and onDo's get(3) both depend on that order.
     */
    private ArrayList<Fragment> fragments;
    private CommonFragmentViewPagerAdapter mAdapter;
    /**
     * Kept in a field because the layout and click callbacks, created inside the builder chain,
     * call back into this same guide after it is built.
     */
    private HighLight mHighLight;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bbs;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        initFragment();

        // Maps each checked radio button to a pager index. Passing false jumps straight to the
        // page without a scroll animation.
        mBinding.rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_bbs_follow:
                    mBinding.vpHome.setCurrentItem(0, false);
                    break;
                case R.id.rb_bbs_found:
                    mBinding.vpHome.setCurrentItem(1, false);
                    break;
                case R.id.rb_bbs_msg:
                    // The message tab asks RefreshBbsUtil to refresh messages before switching, so
                    // the list is reloaded each time that tab is chosen.
                    RefreshBbsUtil.msgToRefresh();
                    mBinding.vpHome.setCurrentItem(2, false);
                    break;
                case R.id.rb_bbs_me:
                    mBinding.vpHome.setCurrentItem(3, false);
                    break;
            }
        });

        // The post button opens the publish screen directly instead of changing pages.
        mBinding.rbBbsPost.setOnClickListener(v -> showBBSPublishDialog());

    }

    /**
     * 打开发帖页面
     */
    private void showBBSPublishDialog() {
        PublishTweetActivity.start(this);
    }

    /**
     * Handles RefreshBbsUtil codes after the base class has seen them. PUBLISH opens the publish
     * screen. ME_LIST and ME_HEADER refresh the list or header of the fragment at index 3, and
     * only when the list exists and that slot holds a BBSMeFragment. Any other code gets no
     * handling here.
     */
    @Override
    public void onDo(int code, Object... objects) {
        super.onDo(code, objects);
        switch (code) {
            case RefreshBbsUtil.PUBLISH:
                showBBSPublishDialog();
                break;
            case RefreshBbsUtil.ME_LIST:
                if (fragments != null && fragments.size() > 2 && fragments.get(3) instanceof BBSMeFragment) {
                    ((BBSMeFragment) fragments.get(3)).refreshList();
                }
                break;
            case RefreshBbsUtil.ME_HEADER:
                if (fragments != null && fragments.size() > 2 && fragments.get(3) instanceof BBSMeFragment) {
                    ((BBSMeFragment) fragments.get(3)).refreshHeader();
                }
                break;
        }
    }


    /**
     * Builds the four pages in tab order. The me page is created with the current user's id, so
     * User must already hold user info when the view is set up.
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(BBSFragment.newInstance());
        fragments.add(BBSFoundFragment.newInstance(1));
        fragments.add(BBSMessageFragment.newInstance());
        fragments.add(BBSMeFragment.newInstance(User.getInstance().getUserInfo().getId()));

        mAdapter = new CommonFragmentViewPagerAdapter(getSupportFragmentManager(), fragments);
        mBinding.vpHome.setAdapter(mAdapter);
        mBinding.vpHome.setScrollable(false);//禁止左右滑动事件
        mBinding.vpHome.setCurrentItem(0);
        // With four pages, a limit of 4 keeps every page attached. That is why onDo can reach the
        // me fragment while another tab is on screen.
        mBinding.vpHome.setOffscreenPageLimit(4);//预加载页面
        // Checking the button also fires the radio listener above, which selects page 0 again
        // without animation.
        mBinding.rg.check(R.id.rb_bbs_follow);//默认选中关注
        ((BBSFragment) fragments.get(0)).setViewUpdateBack(this);
    }

    /**
     * Called by the first fragment with the view to point at and a back view. The guide flag is
     * stored as false before the guide is built, so it is not shown a second time.
     */
    @Override
    public void back(View attentionV,View backv) {
        SPUtil.put("isBBSGuide",false);
        showNextTipViewOnCreated(attentionV,backv);
    }

    /**
     * autoRemove(false) keeps the overlay until the guide ends, and enableNext makes it step
     * through one highlight at a time. Highlights are added only in the layout callback, once
     * target positions can be measured. Each tap on the overlay moves to the next one.
     */
    public void showNextTipViewOnCreated(View attentionV,View backv) {
        mHighLight = new HighLight(this)
                .autoRemove(false)//设置背景是否自动移除
                .enableNext()
                .setOnLayoutCallback(new HighLightInterface.OnLayoutCallback() {
                    @Override
                    public void onLayouted() {
                        // Four steps are added in this order: post button, attentionV, me tab,
                        // backv. Each OnPosCallback places that step's tip layout from the
                        // target's rectangle. For the post button, the bottom margin is set to the
                        // button's own height.
                        mHighLight.addHighLight(R.id.rb_bbs_post, R.layout.item_bbs_path4, new HighLight.OnPosCallback() {
                            @Override
                            public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
                                marginInfo.bottomMargin = rectF.height();
                            }
                        }, new RectLightShape())
                                .addHighLight(attentionV, R.layout.item_bbs_path3, new HighLight.OnPosCallback() {
                                    @Override
                                    public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
                                        // Places the tip's top edge at the bottom of attentionV,
                                        // so the tip starts just under that view.
                                        marginInfo.topMargin = rectF.bottom;
                                    }
                                }, new RectLightShape())
                                .addHighLight(R.id.rb_bbs_me, R.layout.item_bbs_path2, new HighLight.OnPosCallback() {
                                    @Override
                                    public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
                                        marginInfo.bottomMargin = rectF.height();
                                    }
                                }, new RectLightShape())
                                .addHighLight(backv, R.layout.item_bbs_path1, new HighLight.OnPosCallback() {
                                    @Override
                                    public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
                                        // The tip is moved right of backv by half its width again,
                                        // and down by half its height. For example, a rectangle
                                        // from 0 to 100 wide and 80 tall gives leftMargin 150 and
                                        // topMargin 40.
                                        marginInfo.leftMargin = rectF.right + rectF.width() / 2;
                                         marginInfo.topMargin = rectF.height() / 2;
                                    }
                                }, new RectLightShape())
                        ;
                        // Shown only after all four steps are added, so the first tap's next() has
                        // later steps to move to.
                        mHighLight.show();
                    }
                })
                .setClickCallback(new HighLightInterface.OnClickCallback() {
                    @Override
                    public void onClick() {
                        mHighLight.next();
                    }
                });

    }
}

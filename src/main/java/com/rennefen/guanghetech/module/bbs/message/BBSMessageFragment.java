/*
 * Hosts two child list fragments in a view pager that does not swipe: page 0 is the like list and
 * page 1 is the fans list. Two check boxes act as tabs. Their touch listeners keep one box and its
 * paired text view checked and switch the page. onDo handles RefreshBbsUtil codes: it updates the
 * two count badges and, for MSG, refreshes both child lists. The fragments list only exists after
 * initFragment runs at the end of initView, which is why onDo checks it for null.
 */
package com.rennefen.guanghetech.module.bbs.message;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaBaseFragment;
import com.rennefen.guanghetech.databinding.FragmentBbsMessageBinding;
import com.rennefen.guanghetech.module.bbs.RefreshBbsUtil;
import com.rennefen.guanghetech.widget.CommonFragmentViewPagerAdapter;
import com.zenvavia.common.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class BBSMessageFragment extends LaBaseFragment<FragmentBbsMessageBinding> {
    private CommonFragmentViewPagerAdapter mAdapter;
    /**
     * Page order matters: index 0 is the like fragment and index 1 is the fans fragment, and the
     * tab listeners and onDo rely on both.
     */
    private List<Fragment> fragments;

    public static BBSMessageFragment newInstance() {
        Bundle args = new Bundle();
        BBSMessageFragment fragment = new BBSMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_bbs_message;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The spacer spans full width and is as tall as the system status bar, so the content
        // starts below it.
        mBinding.vStatusBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.getStatusHeight(mContext)));
        // The back icon closes the whole hosting activity.
        mBinding.ivBack.setOnClickListener(v -> getActivity().finish());
        // The like tab is switched by touch, not by click; on release it checks this box and
        // tvPrice, unchecks the fans pair, and shows page 0.
        mBinding.rbBbsMsgPrice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Only an unchecked box has its down event taken by this listener; a
                        // checked box lets the view's own handling see the down.
                        boolean checked = ((CheckBox) v).isChecked();
                        if (checked) return false;//判断是否已经选中，已经选中就不消费按下事件
                        break;

                    case MotionEvent.ACTION_UP:
                        mBinding.rbBbsMsgFance.setChecked(false);
                        mBinding.rbBbsMsgPrice.setChecked(true);
                        mBinding.tvPrice.setChecked(true);
                        mBinding.tvFence.setChecked(false);
                        mBinding.vp.setCurrentItem(0);
                        break;
                }
                // Returning true on release keeps the CheckBox's own click from toggling it, so
                // only the code above sets the checked state; tapping the checked tab again just
                // sets the same state and page.
                return true; //这里不能返回false，如果返回false你还是可以正常点击。
            }
        });

        // Mirror of the like tab: on release it checks this box and tvFence, unchecks the like
        // pair, and shows page 1.
        mBinding.rbBbsMsgFance.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        boolean checked = ((CheckBox) v).isChecked();
                        if (checked) return false;//判断是否已经选中，已经选中就不消费按下事件
                        break;

                    case MotionEvent.ACTION_UP:
                        mBinding.rbBbsMsgFance.setChecked(true);
                        mBinding.rbBbsMsgPrice.setChecked(false);
                        mBinding.tvFence.setChecked(true);
                        mBinding.tvPrice.setChecked(false);
                        mBinding.vp.setCurrentItem(1);
                        break;
                }
                return true; //这里不能返回false，如果返回false你还是可以正常点击。
            }
        });

        initFragment();
    }


    /**
     * The add order fixes the page indices used by setCurrentItem and by onDo.
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(BBSMessagePriceFragment.newInstance());
        fragments.add(BBSMessageFanceFragment.newInstance());
        mAdapter = new CommonFragmentViewPagerAdapter(getChildFragmentManager(), fragments);
        // With swiping off, the page changes only through the two tabs.
        mBinding.vp.setScrollable(false);//关闭滑动
        mBinding.vp.setAdapter(mAdapter);
        // The starting checked state matches the pager's default page 0, the like list.
        mBinding.rbBbsMsgPrice.setChecked(true);
        mBinding.tvPrice.setChecked(true);
    }


    @Override
    public void onDo(int code, Object... objects) {
        super.onDo(code, objects);
        switch (code) {
            case RefreshBbsUtil.MSG_PRICE://获取新增点赞数量
                // A count in objects[0] is shown on the like badge, e.g. {5} shows "5" and makes
                // the badge visible; an empty objects array hides the badge.
                if (objects.length > 0) {
                    mBinding.tvThumbsup.setText(String.valueOf(objects[0]));
                }
                mBinding.tvThumbsup.setVisibility(objects.length > 0 ? View.VISIBLE : View.GONE);
                break;
            case RefreshBbsUtil.MSG_FANCE://获取新增粉丝数量
                // Same rule for the fans badge, e.g. {2} shows "2" and an empty array hides it.
                if (objects.length > 0) {
                    mBinding.tvFans.setText(String.valueOf(objects[0]));
                }
                mBinding.tvFans.setVisibility(objects.length > 0 ? View.VISIBLE : View.GONE);
                break;
            case RefreshBbsUtil.MSG://刷新消息列表
                // Requiring size > 1 makes both index reads in range; the instanceof checks make
                // sure each cast matches its page.
                if (fragments != null && fragments.size() > 1 && fragments.get(0) instanceof BBSMessagePriceFragment) {
                    BBSMessagePriceFragment fragment = (BBSMessagePriceFragment) fragments.get(0);
                    fragment.onRefresh();
                }
                if (fragments != null && fragments.size() > 1 && fragments.get(1) instanceof BBSMessageFanceFragment) {
                    BBSMessageFanceFragment fragment = (BBSMessageFanceFragment) fragments.get(1);
                    fragment.onRefresh();
                }
                break;
        }

    }
}

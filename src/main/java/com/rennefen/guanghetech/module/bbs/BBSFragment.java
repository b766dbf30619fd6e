/*
 * Hosts a two-page ViewPager of BBSFollowFragment pages, created with 3 and 2, and binds it to a
 * TabLayout. initView fits the status-bar spacer and wires the back button, then initFragment
 * builds the pages and titles. It also hooks tab selection so that switching tabs can refresh the
 * page being shown, and posts a check that hands the second tab's view to the host through
 * ViewUpdateBack for a guide. onDo lets outside code refresh either page by code. The fragments
 * list is shared by the tab listener, refreshOtherTab and onDo, and stays null until initView has
 * run.
 */
package com.rennefen.guanghetech.module.bbs;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaBaseFragment;
import com.rennefen.guanghetech.databinding.FragmentBbsBinding;
import com.rennefen.guanghetech.module.bbs.adapter.BBSFragmentAdapter;
import com.zenvavia.common.utils.SPUtil;
import com.zenvavia.common.utils.ScreenUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BBSFragment extends LaBaseFragment<FragmentBbsBinding> {

    /**
     * Callback that receives the second tab's view and the back button so the host can place a
     * guide over them; it must be set before the posted tab check in initFragment runs, because
     * back is called on it directly.
     */
    public interface ViewUpdateBack {
        void back(View tabView, View view);
    }

    private List<String> tabs; //tab名的列表
    /**
     * Pages in tab order: index 0 is the first tab and index 1 the second; refreshOtherTab and
     * onDo pick pages by these positions.
     */
    private List<Fragment> fragments;
    ViewUpdateBack viewUpdateBack;

    public static BBSFragment newInstance() {
        Bundle args = new Bundle();
        BBSFragment fragment = new BBSFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_bbs;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The spacer view is given the status bar's height so the content below starts under the
        // system bar.
        mBinding.vStatusBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(mContext)));
        mBinding.rlBack.setOnClickListener(v -> getActivity().finish());

        initFragment();
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        // The order of these two adds fixes the tab order, and the adapter pairs each page with
        // the title at the same index in tabs.
        fragments.add(BBSFollowFragment.newInstance(3));
        fragments.add(BBSFollowFragment.newInstance(2));

        tabs = Arrays.asList("推荐", "关注");

        BBSFragmentAdapter adapter = new BBSFragmentAdapter(getChildFragmentManager(), fragments, tabs);
        mBinding.vpHome.setAdapter(adapter);
        // setupWithViewPager builds one tab per adapter page, which is why the posted check below
        // expects exactly 2 tabs.
        mBinding.tl.setupWithViewPager(mBinding.vpHome);

        //设置选中监听事件
        mBinding.tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting tab 1 calls refreshOtherTab(0, 1), so if page 0 had a successful
                // click, page 1 reloads and page 0's flag is cleared; selecting tab 0 does the
                // reverse.
                if (tab == mBinding.tl.getTabAt(1)) {
                    refreshOtherTab(0, 1);
                } else if (tab == mBinding.tl.getTabAt(0)) {
                    refreshOtherTab(1, 0);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab == mBinding.tl.getTabAt(1)) {
                    if (fragments.get(1) instanceof BBSFollowFragment) {
                        BBSFollowFragment fragment = (BBSFollowFragment) fragments.get(1);
                    }
                }
            }
        });

        // Posting defers the check until the TabLayout has processed its tabs, so getTabView can
        // return a view that is already laid out; the guide is offered only when the stored
        // isBBSGuide flag is true, and it defaults to true when unset.
        mBinding.tl.post(() -> {
            if (mBinding.tl.getTabCount() == 2) {
                boolean isGuide = (boolean) SPUtil.get("isBBSGuide", true);
                if (isGuide) {     //判断是否需要引导页
                    viewUpdateBack.back(getTabView(1), mBinding.rlBack);
                }
            }
        });
    }

    /**
     * 设置当前的Tab对应的Fragment刷新
     *
     * @param oldIndex
     * @param newIndex
     */
    private void refreshOtherTab(int oldIndex, int newIndex) {
        // Example: oldIndex 0 and newIndex 1, with page 0's isSuccessClick true, makes page 1 call
        // onRefresh and resets page 0's flag to false; if the flag is false, nothing is refreshed.
        if (fragments.get(oldIndex) instanceof BBSFollowFragment) {
            BBSFollowFragment current = (BBSFollowFragment) fragments.get(oldIndex);
            if (current.isSuccessClick()) {
                BBSFollowFragment other = (BBSFollowFragment) fragments.get(newIndex);
                other.onRefresh();
                current.setSuccessClick(false);
            }
        }
    }

    /**
     * Reads the Tab's "view" field by reflection (support 28 names it "view"; older releases used
     * "mView"), so this depends on that field name in the support library in use.
     */
    public View getTabView(int position) {
        // v stays null when the field read throws IllegalAccessException, so callers may receive
        // null.
        View v = null;
        TabLayout.Tab tab = mBinding.tl.getTabAt(position);
        Field field = null;
        try {
            field = TabLayout.Tab.class.getDeclaredField("view");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        field.setAccessible(true);
        try {
            v = (View) field.get(tab);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return v;
    }

    public void setViewUpdateBack(ViewUpdateBack viewUpdateBack) {
        this.viewUpdateBack = viewUpdateBack;
    }

    /**
     * 刷新对应的tab
     *
     * @param code
     * @param objects
     */
    @Override
    public void onDo(int code, Object... objects) {
        // HOME1 refreshes page 0 and HOME2 refreshes page 1; the null and size checks make a call
        // before initFragment has built the list do nothing.
        super.onDo(code, objects);
        switch (code) {
            case RefreshBbsUtil.HOME1:
                if (fragments != null && fragments.size() > 1 && fragments.get(0) instanceof BBSFollowFragment) {
                    ((BBSFollowFragment) fragments.get(0)).onRefresh();
                }
                break;
            case RefreshBbsUtil.HOME2:
                if (fragments != null && fragments.size() > 1 && fragments.get(1) instanceof BBSFollowFragment) {
                    ((BBSFollowFragment) fragments.get(1)).onRefresh();
                }
                break;
        }
    }
}

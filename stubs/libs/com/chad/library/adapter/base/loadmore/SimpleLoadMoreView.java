// Stand-in for BaseRecyclerViewAdapterHelper (not served by any registry): the footer used when no LoadMoreView is set,
// three centred texts built in code.
package com.chad.library.adapter.base.loadmore;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Builds the loading, failed and end texts in code, with no progress indicator.
 */
public class SimpleLoadMoreView extends LoadMoreView {

    private static final int LOADING_ID = View.generateViewId();
    private static final int FAIL_ID = View.generateViewId();
    private static final int END_ID = View.generateViewId();

    /**
     * This stub gives 0 and builds the footer in createView, unlike the library's
     * SimpleLoadMoreView, which inflates a bundled layout resource.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return LOADING_ID;
    }

    @Override
    protected int getLoadFailViewId() {
        return FAIL_ID;
    }

    @Override
    protected int getLoadEndViewId() {
        return END_ID;
    }

    @Override
    public View createView(ViewGroup parent) {
        FrameLayout footer = new FrameLayout(parent.getContext());
        footer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (48 * parent.getResources().getDisplayMetrics().density)));
        footer.addView(text(footer, LOADING_ID, "正在加载..."));
        footer.addView(text(footer, FAIL_ID, "加载失败，请点我重试"));
        footer.addView(text(footer, END_ID, "没有更多数据了"));
        return footer;
    }

    private TextView text(ViewGroup parent, int id, String text) {
        TextView tv = new TextView(parent.getContext());
        tv.setId(id);
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setTextSize(14);
        tv.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return tv;
    }
}

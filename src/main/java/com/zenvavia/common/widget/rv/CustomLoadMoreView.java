/*
 * Points BaseQuickAdapter's load-more footer at the app's own layout. The base class then switches
 * between the three views found by these ids as loading runs, fails or ends.
 */
package com.zenvavia.common.widget.rv;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.zenvavia.common.R;

/**
 * The app's load-more footer (load_more_view): loading, failed (tap to retry) and no-more-data.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.load_more_view;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}

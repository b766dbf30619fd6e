/*
 * A RelativeLayout holding a grid of share entries. initView builds a RecyclerView with spanCount
 * columns, loads the models into the shared adapter and forwards each item tap to the registered
 * OnShareClickListener with the tapped position and model.
 */
package com.rennefen.guanghetech.module.share;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.zenvavia.common.widget.rv.BindMultiAdapter;

import java.util.List;

public class ShareView extends RelativeLayout {
    private BindMultiAdapter<ShareModel> mAdapter = new BindMultiAdapter<>();
    private OnShareClickListener onShareClickListener;

    public ShareView(Context context) {
        super(context);
    }

    public ShareView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Call once, because each call adds another RecyclerView bound to the same adapter.
     */
    public void initView(int spanCount, List<ShareModel> models) {
        RecyclerView rv = new RecyclerView(getContext());
        rv.setOverScrollMode(OVER_SCROLL_NEVER);
        rv.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        rv.setAdapter(mAdapter);
        mAdapter.addData(models);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The listener is read when the tap happens, so it may be set before or after
            // initView; taps that arrive while no listener is set are dropped.
            if (onShareClickListener != null) {
                // Looks the model up in the list passed to this call, not in the adapter.
                onShareClickListener.onItemClick(position, models.get(position));
            }
        });
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rv.setLayoutParams(params);
        addView(rv);
    }

    public void setOnShareClickListener(OnShareClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }

    public interface OnShareClickListener {
        void onItemClick(int positon, ShareModel model);
    }
}

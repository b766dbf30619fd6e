/*
 * Adapts BaseQuickAdapter to data-binding rows. The item's layout id doubles as the view type, so
 * onCreateDefViewHolder inflates that id directly, and convert later finds the same binding on the
 * row root. Click handlers are built anew on every bind, so a recycled row always acts on the item
 * it currently shows rather than the one it showed before.
 */
package com.zenvavia.common.widget.rv;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvavia.common.BR;

/**
 * A list of BaseBindModel items, each drawn with the data-binding layout of its getLayoutID. Every
 * row gets the variables model (the item), itemClick (runs the item's onDo, then the
 * OnBindItemClickListener and the adapter's OnItemClickListener) and childClick (runs the
 * OnBindItemChildClickListener). The whole row also answers to itemClick.
 */
public class BindMultiAdapter<T extends BaseBindModel> extends BaseQuickAdapter<T, BaseViewHolder> {

    private OnBindItemClickListener<T> mOnBindItemClickListener;
    private OnBindItemChildClickListener<T> mOnBindItemChildClickListener;

    public BindMultiAdapter() {
        super(null);
    }

    public void setOnBindItemClickListener(OnBindItemClickListener<T> listener) {
        mOnBindItemClickListener = listener;
    }

    public void setOnBindItemChildClickListener(OnBindItemChildClickListener<T> listener) {
        mOnBindItemChildClickListener = listener;
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The layout id is the view type, so two items share recycled rows only when they use the
        // same layout.
        return getData().get(position).getLayoutID();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        // The holder wraps the binding root, so DataBindingUtil.getBinding in convert can find
        // this binding again.
        return createBaseViewHolder(binding.getRoot());
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        View.OnClickListener itemClick = v -> {
            // Read at click time, not bind time, because the row may have moved since it was
            // bound. Subtracting the headers gives the index into getData: adapter position 3 with
            // one header is item 2.
            int position = helper.getAdapterPosition() - getHeaderLayoutCount();
            item.onDo(v);
            if (mOnBindItemClickListener != null) {
                mOnBindItemClickListener.onItemClick(v, position, item);
            }
            if (getOnItemClickListener() != null) {
                getOnItemClickListener().onItemClick(this, v, position);
            }
        };
        View.OnClickListener childClick = v -> {
            if (mOnBindItemChildClickListener != null) {
                mOnBindItemChildClickListener.onItemChildClick(v, helper.getAdapterPosition() - getHeaderLayoutCount(), item);
            }
        };
        helper.itemView.setOnClickListener(itemClick);
        ViewDataBinding binding = DataBindingUtil.getBinding(helper.itemView);
        binding.setVariable(BR.model, item);
        binding.setVariable(BR.itemClick, itemClick);
        binding.setVariable(BR.childClick, childClick);
        // Applies the variables now instead of on the next frame, so a recycled row never draws
        // the previous item's values.
        binding.executePendingBindings();
    }
}

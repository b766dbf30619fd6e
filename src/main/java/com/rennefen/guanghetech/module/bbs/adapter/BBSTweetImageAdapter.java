/*
 * Shows each string in the list as a cropped image cell loaded through ImageLoader. Taps go to an
 * optional listener, which receives the current position and the same list.
 */
package com.rennefen.guanghetech.module.bbs.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rennefen.guanghetech.R;
import com.zenvavia.common.image.ImageLoader;
import com.zenvavia.utils.DensityUtil;

import java.util.List;

/**
 * The picture grid of one post. A tap reports the position and the whole picture list.
 */
public class BBSTweetImageAdapter extends RecyclerView.Adapter<BBSTweetImageAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position, List<String> datas);
    }

    private List<String> datas;
    private OnItemClickListener onItemClickListener;

    public BBSTweetImageAdapter(List<String> datas) {
        this.datas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Cells are built in code: 2dp padding on every side, center crop, full width and 110dp
        // tall.
        ImageView iv = new ImageView(parent.getContext());
        int padding = DensityUtil.dp2px(parent.getContext(), 2);
        iv.setPadding(padding, padding, padding, padding);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dp2px(parent.getContext(), 110)));
        return new ViewHolder(iv);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageLoader.load((ImageView) holder.itemView, datas.get(position), R.mipmap.image_default);
        // The listener is read at click time, so setting it after binding still takes effect.
        // getAdapterPosition gives the position at the moment of the tap rather than the one
        // captured at bind time, which can be stale after the list changes.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.getAdapterPosition(), datas);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells instead of failing.
        return datas == null ? 0 : datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(ImageView itemView) {
            super(itemView);
        }
    }
}

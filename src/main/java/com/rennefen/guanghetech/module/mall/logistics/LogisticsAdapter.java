/*
 * Binds each tracking entry to one timeline row. The text and time are always set, then the
 * decoration is chosen by position. Position 0 is the highlighted latest status with a transparent
 * top line. The last position drops the lines below it, and every other row shows lines above and
 * below. Each branch sets the same seven view properties, so a recycled holder moved to another
 * position carries over no styling from its earlier position.
 */
package com.rennefen.guanghetech.module.mall.logistics;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.app.App;

public class LogisticsAdapter extends BaseQuickAdapter<LogisticsResponse.LogisticsBean.SubBean, BaseViewHolder> {

    public LogisticsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsResponse.LogisticsBean.SubBean item) {
        // The entry's context string is the status text, and its time sits beside it.
        helper.setText(R.id.tv_content,item.getContext());
        helper.setText(R.id.tv_time,item.getTime());
        Log.e("LogisticsAdapter", "type: "+helper.getItemViewType());
        // first entry: latest status, highlighted; last entry: no line below
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.view_top).setBackgroundColor(App.getInstance().getResources().getColor(R.color.transparent));
            ((TextView)helper.getView(R.id.tv_content)).setTextColor(App.getInstance().getResources().getColor(R.color.colorDark));
            ((TextView)helper.getView(R.id.tv_time)).setTextColor(App.getInstance().getResources().getColor(R.color.colorDark));
            helper.getView(R.id.iv_icon).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_icon2).setVisibility(View.GONE);
            helper.getView(R.id.view_bottom).setVisibility(View.VISIBLE);
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }
        else if(helper.getAdapterPosition() == getData().size() -1){
            helper.getView(R.id.iv_icon).setVisibility(View.GONE);
            helper.getView(R.id.iv_icon2).setVisibility(View.VISIBLE);
            helper.getView(R.id.view_bottom).setVisibility(View.GONE);
            helper.getView(R.id.view_line).setVisibility(View.GONE);
            helper.getView(R.id.view_top).setBackgroundColor(App.getInstance().getResources().getColor(R.color.line_logistics));
            ((TextView)helper.getView(R.id.tv_content)).setTextColor(App.getInstance().getResources().getColor(R.color.text_logistics));
            ((TextView)helper.getView(R.id.tv_time)).setTextColor(App.getInstance().getResources().getColor(R.color.text_logistics));
        }
        else {
            // Middle rows use the plain icon with lines on both sides, so the timeline runs
            // through them.
            helper.getView(R.id.view_top).setBackgroundColor(App.getInstance().getResources().getColor(R.color.line_logistics));
            helper.getView(R.id.iv_icon).setVisibility(View.GONE);
            helper.getView(R.id.iv_icon2).setVisibility(View.VISIBLE);
            helper.getView(R.id.view_bottom).setVisibility(View.VISIBLE);
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
            ((TextView)helper.getView(R.id.tv_content)).setTextColor(App.getInstance().getResources().getColor(R.color.text_logistics));
            ((TextView)helper.getView(R.id.tv_time)).setTextColor(App.getInstance().getResources().getColor(R.color.text_logistics));
        }
    }
}

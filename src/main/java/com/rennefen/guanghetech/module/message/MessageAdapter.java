/*
 * Binds each MessageBean to a row: title, date shown as "MM-dd HH:mm", content and thumbnail,
 * hiding the parts that have no data. Tapping the photo or the details label opens
 * ArticleDetailActivity with sharing off and type "1". Only the item's id and title go into that
 * call; the url and thumbnail are the fixed values declared in convert.
 */
package com.rennefen.guanghetech.module.message;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennefen.guanghetech.R;
import com.zenvavia.common.image.ImageLoader;
import com.zenvavia.common.utils.DateUtil;

public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public MessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_date, DateUtil.getFormatDate(item.getUpdateTime(), "MM-dd HH:mm"));
        helper.setText(R.id.tv_content, item.getContent());

        ImageLoader.load((ImageView) helper.getView(R.id.iv_photo), item.getThumbnail());

        // The top and bottom views are hidden only when both thumbnail and content are empty.
        helper.getView(R.id.view_top).setVisibility((TextUtils.isEmpty(item.getThumbnail()) && TextUtils.isEmpty(item.getContent())) ? View.GONE : View.VISIBLE);
        helper.getView(R.id.view_bottom).setVisibility((TextUtils.isEmpty(item.getThumbnail()) && TextUtils.isEmpty(item.getContent())) ? View.GONE : View.VISIBLE);

        // The photo and the details label share the thumbnail condition, so a message without a
        // thumbnail has nothing tappable to open the detail.
        helper.getView(R.id.iv_photo).setVisibility(TextUtils.isEmpty(item.getThumbnail()) ? View.GONE : View.VISIBLE);
        helper.getView(R.id.tv_details).setVisibility(TextUtils.isEmpty(item.getThumbnail()) ? View.GONE : View.VISIBLE);

        helper.getView(R.id.tv_content).setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);

        // Both click handlers below pass these fixed values instead of the item's own.
        String url = "http://www.baidu.com";
        String thumbnail = "https://ss0.baidu.com/6ONWsjip0QIZ8tyhnq/it/u=3011726388,589225865&fm=58&s=CDA23C72CD21E0011EDD41D50000C0A2&bpow=121&bpoh=75";
        // Listeners are set again on every bind, so a recycled row always opens its current item.
        helper.getView(R.id.iv_photo).setOnClickListener(view -> {
            ArticleDetailActivity.start(helper.itemView.getContext(),false, item.getId(), item.getTitle(), thumbnail,
                    url,"1");
        });

        helper.getView(R.id.tv_details).setOnClickListener(view -> {
            ArticleDetailActivity.start(helper.itemView.getContext(), false, item.getId(), item.getTitle(), thumbnail, url,"1");
        });
    }
}

/*
 * Binds price-message rows: sender avatar and nickname, an optional picture, and taps on avatar or
 * nickname that open the sender's BBSMeActivity unless the sender is the signed-in user.
 */
package com.rennefen.guanghetech.module.bbs.adapter;

import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.model.User;
import com.rennefen.guanghetech.module.bbs.bean.BBSPriceMsgResponse;
import com.rennefen.guanghetech.module.bbs.me.BBSMeActivity;
import com.zenvavia.common.image.SimpleImageView;

public class BBSPriceMsgAdapter extends BaseQuickAdapter<BBSPriceMsgResponse, BaseViewHolder> {



    public BBSPriceMsgAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BBSPriceMsgResponse item) {
        ((SimpleImageView) helper.getView(R.id.siv_headPic)).setHeader(item.getHeadPic());
        helper.setText(R.id.tv_nickName,item.getNickName());

        // Visibility is set on both branches because recycled row views keep the state an earlier
        // item left; an empty or null picture URL hides the image.
        if (TextUtils.isEmpty(item.getPic())){
            helper.getView(R.id.siv_pic).setVisibility(View.GONE);
        }else {
            ((SimpleImageView) helper.getView(R.id.siv_pic)).setUrl(item.getPic());
            helper.getView(R.id.siv_pic).setVisibility(View.VISIBLE);
        }

        helper.getView(R.id.siv_headPic).setOnClickListener(v -> {
            // Comparing with the current user's id keeps a tap on one's own message from opening a
            // profile page.
            if (!item.getUid().equals(User.getInstance().getUserInfo().getId())){
                BBSMeActivity.start(v.getContext(), item.getUid());
            }
        });
        helper.getView(R.id.tv_nickName).setOnClickListener(v -> {
            if (!item.getUid().equals(User.getInstance().getUserInfo().getId())){
                BBSMeActivity.start(v.getContext(), item.getUid());
            }
        });
    }

}

/*
 * Binds follower-message rows: avatar, nickname and a follow button whose icon reflects the follow
 * status, with taps on avatar or nickname opening that user's BBSMeActivity by item id.
 */
package com.rennefen.guanghetech.module.bbs.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.module.bbs.bean.BBSFanceMsgResponse;
import com.rennefen.guanghetech.module.bbs.me.BBSMeActivity;
import com.rennefen.guanghetech.widget.SimpleImageView;

public class BBSFanceMsgAdapter extends BaseQuickAdapter<BBSFanceMsgResponse, BaseViewHolder> {

    public BBSFanceMsgAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BBSFanceMsgResponse item) {
        ((SimpleImageView) helper.getView(R.id.siv_pic)).setHeader(item.getPic());
        helper.setText(R.id.tv_nickName,item.getNickName());
        ((SimpleImageView) helper.getView(R.id.siv_follow)).setRes(getFollowBtnRes(item.getStatus()));

        // Follow taps go to the adapter's item-child click listener, so the host screen carries
        // out the follow.
        helper.addOnClickListener(R.id.siv_follow);
        helper.getView(R.id.siv_pic).setOnClickListener(v -> BBSMeActivity.start(v.getContext(), item.getId()));
        helper.getView(R.id.tv_nickName).setOnClickListener(v -> BBSMeActivity.start(v.getContext(), item.getId()));
    }

    /**
     * 获得关注按钮的样式
     */
    public int getFollowBtnRes(int status) {
        // Status 1 gives the followed icon, 2 the mutual-follow icon, and any other value, such as
        // 0, the plain follow icon.
        if (status == 1) {
            return R.mipmap.followed;
        } else if (status == 2) {
            return R.mipmap.mutualfollowed;
        } else {
            return R.mipmap.cm_follow;
        }
    }
}

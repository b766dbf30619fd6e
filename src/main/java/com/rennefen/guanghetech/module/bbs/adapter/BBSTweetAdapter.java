/*
 * Binds feed posts: author, date, text, like count, follow state and a picture grid, with follow,
 * like and delete taps passed to the host through child click listeners. Each item picks its
 * layout through getItemType; only type 0 is registered, and only type 0 builds the picture grid,
 * whose image taps open a full-screen preview.
 */
package com.rennefen.guanghetech.module.bbs.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.model.User;
import com.rennefen.guanghetech.module.bbs.bean.BBSFollowBean;
import com.rennefen.guanghetech.module.bbs.me.BBSMeActivity;
import com.zenvavia.common.image.SimpleImageView;
import com.umeng.socialize.utils.ContextUtil;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPreview;

public class BBSTweetAdapter extends BaseQuickAdapter<BBSFollowBean, BaseViewHolder> {

    /**
     * When true, convert hides the follow button on every row, not just on the user's own posts.
     */
    private boolean isHideFollowBtn = false;
    private boolean isShowDelBtn = false;

    /**
     * No layout id or data goes to the superclass; row layouts come from the type delegate
     * registered below.
     */
    public BBSTweetAdapter() {
        super(null);
        //支持同一页面展示不同布局
        setMultiTypeDelegate(new MultiTypeDelegate<BBSFollowBean>() {
            @Override
            protected int getItemType(BBSFollowBean entity) {
                //根据自己的条件判断类型
                return entity.getItemType();
            }
        });
        getMultiTypeDelegate()
                .registerItemType(0, R.layout.item_bbs_post_tuwen);
    }

    /**
     * notifyDataSetChanged rebinds every visible row so the new flag takes effect at once.
     */
    public void setHideFollowBtn(boolean hideFollowBtn) {
        isHideFollowBtn = hideFollowBtn;
        notifyDataSetChanged();
    }


    public void setShowDelBtn(boolean showDelBtn) {
        isShowDelBtn = showDelBtn;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final BBSFollowBean item) {

        // The follow button is hidden when the flag is set or the post is the current user's; the
        // delete button shows only on the current user's own posts.
        helper.getView(R.id.siv_follow).setVisibility(isHideFollowBtn  || User.getInstance().getUserInfo().getId().equals(item.getCreator())  ? View.GONE : View.VISIBLE);
        helper.getView(R.id.btn_del).setVisibility(item.getCreator().equals(User.getInstance().getUserInfo().getId()) ?  View.VISIBLE : View.GONE);

        helper.setText(R.id.tv_creatorName, item.getCreatorName());
        ((SimpleImageView) helper.getView(R.id.siv_headPic)).setHeader(item.getHeadPic());
        helper.setText(R.id.tv_getDate, item.getDate());
        helper.setText(R.id.tv_content, item.getContent());
        ((TextView) helper.getView(R.id.tv_like)).setText(item.getLikeNum());
        ((ImageView) helper.getView(R.id.siv_getRes)).setImageResource(item.getRes());
        // Same mapping as BBSFanceMsgAdapter.getFollowBtnRes: 1 followed, 2 mutual, anything else
        // the plain follow icon.
        if (item.getStatus() == 1){
            ((ImageView) helper.getView(R.id.siv_follow)).setImageResource(R.mipmap.followed);
        }else if (item.getStatus() == 2){
            ((ImageView) helper.getView(R.id.siv_follow)).setImageResource(R.mipmap.mutualfollowed);
        }else {
            ((ImageView) helper.getView(R.id.siv_follow)).setImageResource(R.mipmap.cm_follow);
        }

        // These three ids go to the adapter's item-child click listener, so following, liking and
        // deleting happen in the host.
        helper.addOnClickListener(R.id.siv_follow);
        helper.addOnClickListener(R.id.ll_like);
        helper.addOnClickListener(R.id.btn_del);
        // Taps on avatar or name open the author's page, except on the current user's own posts.
        helper.getView(R.id.siv_headPic).setOnClickListener(v -> {
            if (!item.getCreator().equals(User.getInstance().getUserInfo().getId())){
                BBSMeActivity.start(v.getContext(), item.getCreator());
            }
        });
        helper.getView(R.id.tv_creatorName).setOnClickListener(v -> {
            if (!item.getCreator().equals(User.getInstance().getUserInfo().getId())){
                BBSMeActivity.start(v.getContext(), item.getCreator());
            }
        });

        switch (helper.getItemViewType()) {
            case 0:
                RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_siv);
                // A new image adapter is built on every bind, so a recycled row never keeps the
                // previous post's pictures.
                BBSTweetImageAdapter bbsTweetImageAdapter = new BBSTweetImageAdapter(item.getPictures());
                // One or two pictures use that many columns, while none, a null list or three and
                // more use 3; five pictures fill two rows of 3 and 2.
                if (item.getPictures() !=null ) {
                    int picCount = item.getPictures().size();
                    if (picCount > 0 && picCount < 3) {
                        recyclerView.setLayoutManager(new GridLayoutManager(ContextUtil.getContext(), picCount));
                    } else {
                        recyclerView.setLayoutManager(new GridLayoutManager(ContextUtil.getContext(), 3));
                    }
                }else {
                    recyclerView.setLayoutManager(new GridLayoutManager(ContextUtil.getContext(), 3));
                }
                recyclerView.setAdapter(bbsTweetImageAdapter);
                // The preview opens at the tapped position with deletion off; mContext must be an
                // Activity for the cast to succeed.
                bbsTweetImageAdapter.setOnItemClickListener((pos, datas) -> PhotoPreview.builder()
                        .setPhotos((ArrayList<String>) datas)
                        .setCurrentItem(pos)
                        .setShowDeleteButton(false)
                        .start((Activity) mContext));
                break;
            default:
                break;
        }
    }
}

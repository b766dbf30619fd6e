/*
 * Binds a grid of square image cells for the publish screen, sized so four fit across the screen;
 * a "photo" entry shows the add-photo tile and any other string is loaded as an image.
 */
package com.rennefen.guanghetech.module.bbs.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennefen.guanghetech.R;
import com.zenvavia.common.image.ImageLoader;
import com.zenvavia.common.utils.DensityUtils;
import com.zenvavia.common.utils.ScreenUtils;

import java.util.List;

public class PublishFollowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Only the three-argument constructor sets context. convert uses mContext, the list's own
     * context, so rows bind the same whichever constructor made the adapter.
     */
    private Context context;

    public PublishFollowAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public PublishFollowAdapter(@Nullable List<String> data) {
        super(data);
    }

    public PublishFollowAdapter(Context context , int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView iv = helper.getView(R.id.iv);
        // Screen width minus 10dp on each side and three 5dp gaps, divided by 4: at 1080px and
        // density 3 that is (1080 - 60 - 45) / 4 = 243px, with integer division dropping any
        // remainder.
        int cellSize = (ScreenUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext, 10) * 2 - DensityUtils.dp2px(mContext, 5) * 3) / 4;
        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
        layoutParams.width = cellSize;
        layoutParams.height = cellSize;
        // item.equals is called on each entry, so every list entry must be non-null.
        if (item.equals("photo")){
            helper.setImageDrawable(R.id.iv , mContext.getResources().getDrawable(R.mipmap.addphoto));
        }else {
            // Ordinary entries are image paths or URLs, with image_default passed to
            // ImageLoader.load as the fallback.
            ImageLoader.load(iv,item,R.mipmap.image_default);
        }
    }
}

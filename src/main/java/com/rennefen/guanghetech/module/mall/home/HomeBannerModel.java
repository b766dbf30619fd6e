/*
 * Renders the mall home carousel inside a bound list item. The constructor keeps the slide list
 * and configures the ConvenientBanner with one image page per slide, two indicator drawables and
 * automatic paging. The same list object is shared by the banner and the click handler, so
 * setListData refills it in place before notifying the banner. Tapping a page opens the product
 * page for that slide's srcId.
 */
package com.rennefen.guanghetech.module.mall.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.databinding.LayoutHomeSlideShowBinding;
import com.zenvavia.common.image.ImageLoader;
import com.zenvavia.common.widget.rv.BindModel;

import java.util.ArrayList;
import java.util.List;

/**
 * HomeBannerModel：商城主页：轮播图组件
 */
public class HomeBannerModel extends BindModel<LayoutHomeSlideShowBinding> implements OnItemClickListener {


    private Context mContext;
    private List<HomeSlideBean> mHomeSlideBeanList;

    public HomeBannerModel(Context context, List<HomeSlideBean> data) {
        super(context);
        mContext = context;
        mHomeSlideBeanList = data;
        init();
    }

    private void init() {
        // Each page gets a new LocalImageHolderView, and pages turn every 4000 ms.
        mBinding.banner.setPages(() -> new LocalImageHolderView(), mHomeSlideBeanList)
                .setPageIndicator(new int[]{
                        R.drawable.shape_indicator_bgwhite_strokeprimary_dividerdark_8dp,
                        R.drawable.shape_indicator_bgwhite_width_8dp
                })
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(this)
                .startTurning(4000L);
    }

    public void setListData(List<HomeSlideBean> datas){
        if (mHomeSlideBeanList == null){ mHomeSlideBeanList = new ArrayList<>();}
        // Clearing and refilling, instead of assigning a new list, keeps the list the banner was
        // given in step with this field.
        mHomeSlideBeanList.clear();
        mHomeSlideBeanList.addAll(datas);
        mBinding.banner.notifyDataSetChanged();
    }


    @Override
    public int getLayoutID() {
        return R.layout.layout_home_slide_show;
    }

    @Override
    public void onDo(View view) {

    }

    @Override
    public void onItemClick(int position) {
        // The position indexes the same list the banner draws from, so the tapped slide's srcId is
        // the one opened.
        GoodsInformationActivity.start(mContext,mHomeSlideBeanList.get(position).getSrcId(),false);
    }


    /**
     * createView makes one ImageView per page stretched to fill it, and UpdateUI loads that
     * slide's image into it.
     */
    public class LocalImageHolderView implements Holder<HomeSlideBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, HomeSlideBean data) {
            ImageLoader.load(imageView, data.getImage());
        }
    }
}

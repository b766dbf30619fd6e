/*
 * For each product the adapter sizes the picture for the current mode, shows the first picture or
 * a default image, and fills the name and formatted lowest price. It also wires the cart icon to
 * the AddShoppingCar callback. Only the layout goes to the super constructor, so rows arrive later
 * through the adapter's data methods.
 */
package com.rennefen.guanghetech.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.module.mall.home.GoodsBeanResponse;
import com.zenvavia.common.image.ImageLoader;
import com.zenvavia.utils.DensityUtil;

/**
 * Product rows of the mall: picture, name, lowest price and a cart button. setType(true) is the
 * one-column list look (tall picture), false the two-column grid look.
 */
public class MallFramgentAdapter extends BaseQuickAdapter<GoodsBeanResponse, BaseViewHolder> {

    public interface AddShoppingCar {
        void addShoppingCar(GoodsBeanResponse bean);
    }

    private Context context;
    private AddShoppingCar addShoppingCar;
    /**
     * Starts in list mode, so pictures are 200 dp tall until setType(false) is called.
     */
    private boolean isList = true;

    public MallFramgentAdapter(@LayoutRes int layoutResId, Context context, AddShoppingCar addShoppingCar) {
        super(layoutResId);
        this.context = context;
        this.addShoppingCar = addShoppingCar;
    }

    public void setType(boolean isList) {
        this.isList = isList;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBeanResponse item) {
        ImageView iv = helper.getView(R.id.iv_goodsimage);
        ViewGroup.LayoutParams lp = iv.getLayoutParams();
        lp.height = DensityUtil.dp2px(context, isList ? 200 : 170);
        iv.setLayoutParams(lp);
        // A null or empty picture list shows default_img; setting it explicitly keeps a recycled
        // row from showing the previous product's picture.
        if (item.getPic() != null && item.getPic().size() > 0) {
            ImageLoader.load(iv, item.getPic().get(0), R.drawable.default_img);
        } else {
            iv.setImageResource(R.drawable.default_img);
        }
        helper.setText(R.id.tv_goods_name, item.getProdFullName());
        helper.setText(R.id.tv_price, String.format(context.getString(R.string.order_price), item.getMinPrice()));
        // Set on each bind so a click always passes the item this row currently shows.
        helper.getView(R.id.iv_shoppingcariocn).setOnClickListener(v -> addShoppingCar.addShoppingCar(item));
    }
}

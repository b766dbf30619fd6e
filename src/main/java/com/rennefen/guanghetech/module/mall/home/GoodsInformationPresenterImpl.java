/*
 * Connects the product screen to GoodsInformationModelImpl. Each method subscribes to the model's
 * Observable with a loading-dialog subscriber and registers that subscription with the view. A
 * fetched product is handed to the view; a successful cart save notifies the shopping cart, shows
 * a toast and reports the new count.
 */
package com.rennefen.guanghetech.module.mall.home;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.module.mall.shopping_car.ShoppingCartFragment;
import com.zenvavia.common.channel.ChannelManager;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.LoadingDialogHttpSubscriber;
import com.zenvavia.common.network.OnRequestCallBack;

public class GoodsInformationPresenterImpl extends GoodsInformationContract.GoodsInformationPresenter {
    private GoodsInformationContract.GoodsInformationModel model = new GoodsInformationModelImpl();

    public GoodsInformationPresenterImpl(GoodsInformationContract.GoodsInformationView goodsInformationView) {
        super(goodsInformationView);
    }

    @Override
    void getGoodsInformation(String id) {
        mView.addSubscription(model.getGoodsInformation(id)
                .subscribe(new LoadingDialogHttpSubscriber<>(mView, new OnRequestCallBack<GoodsBeanResponse>() {

                    @Override
                    public void onSuccess(int code, String msg, GoodsBeanResponse data) {
                        // Loading is hidden before the product reaches the view.
                        mView.hideLoading();
                        mView.getGoodsInformation(data);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                })));
    }

    @Override
    void saveShopping(String prodId, String priceId, String number) {
        mView.addSubscription(model.saveShopping(prodId,priceId,number)
                .subscribe(new LoadingDialogHttpSubscriber<>(mView, new OnRequestCallBack<ApiResponse<Integer>>() {

                    @Override
                    public void onSuccess(int code, String msg, ApiResponse<Integer> data) {
                        //通知购物车更新数据
                        ChannelManager.key(ShoppingCartFragment.class).onDo(1);
                        mView.showTip("成功加入订货单", R.mipmap.icon_toast_check);
                        // data.data passes through text and Double before becoming an int, so a
                        // numeric 3 or 3.0 both reach the view as "3".
                        mView.getShopNum("" + Double.valueOf(String.valueOf(data.data)).intValue());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Failures show the server's message as a tip.
                        mView.showTip(msg);
                    }
                })));
    }

}

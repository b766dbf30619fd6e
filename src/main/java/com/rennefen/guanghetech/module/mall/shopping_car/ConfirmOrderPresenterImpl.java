/*
 * Drives the order confirmation screen. It fetches settlement data through the model and reports
 * it to the view, and it compares the server's prices with the cart items. It also submits the
 * order. A successful submission notifies the shopping cart fragment through ChannelManager. It
 * then hands the new order's id, code and total to PayModule to start payment. PayModule is
 * created with the view in the constructor and released in onDetached.
 */
package com.rennefen.guanghetech.module.mall.shopping_car;

import android.content.Context;
import android.util.Log;

import com.rennefen.guanghetech.model.AddressInfoBean;
import com.rennefen.guanghetech.module.mall.order.MyOrderActivity;
import com.rennefen.guanghetech.module.mall.order.OrderModelImpl;
import com.rennefen.guanghetech.module.mall.order.list.OrderDetailResponse;
import com.rennefen.guanghetech.pay.DefaultPayResultCallbackImpl;
import com.rennefen.guanghetech.pay.PayModule;
import com.rennefen.guanghetech.util.CommonUtil;
import com.rennefen.guanghetech.util.DialogUtil;
import com.zenvavia.common.channel.ChannelManager;
import com.zenvavia.common.network.LoadingDialogHttpSubscriber;
import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.widget.dialog.SimpleDialogTip;

import java.util.List;

public class ConfirmOrderPresenterImpl extends ConfirmOrderContract.ConfirmOrderPresenter {


    private ConfirmOrderModelImpl model;
    private PayModule mPayModule;
    private OrderModelImpl orderModel;

    public ConfirmOrderPresenterImpl(ConfirmOrderContract.ConfirmOrderView confirmOrderView) {
        super(confirmOrderView);
        this.model = new ConfirmOrderModelImpl();
        this.orderModel = new OrderModelImpl();
        mPayModule = new PayModule(mView);
    }

    @Override
    void getLatestGoodInfo(List<String> ids) {
        // The loading state is cleared in both callbacks, after the view has handled the result or
        // shown the error tip.
        mView.showLoading(true);
        mView.addSubscription(model.getLatestGoodInfo(new OnRequestCallBack<ConfirmOrderResponse>() {
            @Override
            public void onSuccess(int code, String msg, ConfirmOrderResponse response) {
                mView.onGetLatestGoodInfoCallback(response);
                mView.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                mView.showTip(msg);
                mView.hideLoading();
            }
        }, ids));
    }

    @Override
    void checkGoodPriceWeatherChange(ConfirmOrderResponse response, Context context, List<ShoppingCartGoodsBean> carGoodsDatas) {
        try {
            String changes = "";
            List<ShoppingCartGoodsBean> list = response.getDataList();
            // Matches cart items to server items by priceId in a nested loop. An item counts as
            // changed if its price differs by CommonUtil.equalsDouble or its count differs. For
            // example, a cart price of 10.0 against a server price of 12.0 adds the product name
            // and unit, then a line with both prices, and sets the cart item to 12.0 and to the
            // server count.
            for (ShoppingCartGoodsBean car : carGoodsDatas) {
                for (ShoppingCartGoodsBean order : list) {
                    if (car.getPriceId().equals(order.getPriceId())) {
                        if (!CommonUtil.equalsDouble(order.getPrice(), car.getPrice()) || (order.getCount()!=car.getCount())) {
                            changes += order.getProdName()+order.getUnit() + "\n";
                            changes += "购物车价格：￥" + car.getPrice() + "   现价：￥" + order.getPrice() + "\n\n";
                            // Updating the cart item in place keeps the adapter's data in line
                            // with the server for the next redraw.
                            car.setPrice(order.getPrice());
                            car.setCount(order.getCount());
                        }
                    }
                }
            }
            // The dialog appears only when at least one item changed.
            if (changes.length() != 0) {
                DialogUtil.createDoubleButtonDialog(context, "以下商品价格发生变化", changes,
                        "取消", "确定", new SimpleDialogTip.ICallback() {
                            @Override
                            public void leftCallback() {

                            }

                            @Override
                            public void rightCallback() {

                            }
                        }).show();
            }
        } catch (Exception e) {
            // Any exception, such as a null list or priceId, stops the comparison and is only
            // logged, so the items after it are not updated.
            Log.e("ConfirmOrderActivity错误", String.valueOf(e.getMessage()));
            e.printStackTrace();
        }
    }

    @Override
    void addOrder(AddressInfoBean addressInfoBean, List<String> goodsId, double allPrice, float freight) {
        // Both checks run before any request, so an order is never sent without an address or ids.
        if(addressInfoBean==null){
            mView.showTip("请选择收货地址");
            return;
        }
        if(goodsId==null|| goodsId.size()==0){
            mView.showTip("商品不能为空");
            return;
        }

        mView.addSubscription(model.addOrder(addressInfoBean,goodsId, allPrice,freight)
                .subscribe(new LoadingDialogHttpSubscriber(mView, new OnRequestCallBack<OrderDetailResponse>() {
                    @Override
                    public void onSuccess(int code, String msg, OrderDetailResponse response) {
                        mView.showTip(msg);
                        // Only code 200 counts as a created order; any other code just shows the
                        // message again.
                        if (code == 200) {
                            mView.showLoading(false);
                            //通知购物车
                            ChannelManager.key(ShoppingCartFragment.class).onDo(1);
                            // The order fields are read from the response data, which must be
                            // present when the code is 200.
                            mPayModule.setOrderID(response.data.getId());
                            mPayModule.setOrderNo(response.data.getOrderCode());
                            mPayModule.setOrderMoney(response.data.getTotalPrice());
                            mPayModule.setOnPayResultCallback(new DefaultPayResultCallbackImpl() {
                                // Cancelling payment still leaves a created order, so the user is
                                // sent to the order list and this screen is closed.
                                @Override
                                public void onPayCancel() {
                                    super.onPayCancel();
                                    MyOrderActivity.start(mView.getContext());
                                    mView.destroy();
                                }
                            });
                            mPayModule.startPay();
                        } else {
                            mView.showTip(msg);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mView.showTip(msg);
                    }
                }
                )));
    }

    @Override
    public void onDetached() {
        super.onDetached();
        if (mPayModule != null) {
            mPayModule.onDestory();
        }
    }



}

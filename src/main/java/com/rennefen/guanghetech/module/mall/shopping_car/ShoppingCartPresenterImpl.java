/*
 * Drives the shopping-cart screen. It fetches cart pages, changes item quantities and deletes
 * items through the model, and reports each result back to the view. It also works locally on the
 * list the view holds: toggling selection, checking select-all and summing prices. Each network
 * call shows the loading indicator first and hides it on both success and error, shows the error
 * message as a tip, and hands the returned subscription to the view. Deletion always goes through
 * onRemoveShoppingCar, which removes beans from the caller's list only after the server reports
 * success.
 */
package com.rennefen.guanghetech.module.mall.shopping_car;

import android.content.Context;

import com.rennefen.guanghetech.util.FormatUtil;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.OnRequestCallBack;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ShoppingCartPresenterImpl extends ShoppingCartContract.ShoppingCartPresenter {

    /**
     * Created once per presenter and used for every request it makes.
     */
    ShoppingCartModelImpl model = new ShoppingCartModelImpl();

    public ShoppingCartPresenterImpl(ShoppingCartContract.ShoppingCartView shoppingCartView) {
        super(shoppingCartView);
    }

    @Override
    void getShoppingCarDataList(int pageindex) {
        mView.showLoading(true);
        mView.addSubscription(model.getShoppingCarDataList(new OnRequestCallBack<ShoppingCartGoodsResponse>() {
            @Override
            public void onSuccess(int code, String msg, ShoppingCartGoodsResponse response) {
                mView.getShoppingCarDataList(response);
                mView.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                mView.hideLoading();
                mView.showTip(msg);
            }
        }, pageindex));
    }

    @Override
    void removeShoppingCar(List<ShoppingCartGoodsBean> data,List<String> ids) {
        // For each requested priceId, the first bean in data with that priceId is picked. Ids with
        // no matching bean add nothing, so selectedData can be shorter than ids, but every id is
        // still sent to the server.
        List<ShoppingCartGoodsBean> selectedData = new ArrayList<>();
        for (String id:ids){
            for (ShoppingCartGoodsBean bean:data){
                if (bean.getPriceId().equals(id)){
                    selectedData.add(bean);
                    break;
                }
            }
        }
        onRemoveShoppingCar(data,selectedData,ids);
    }

    @Override
    void onRemoveOrCommitSelectCar(List<ShoppingCartGoodsBean> data,
                                   boolean isEdit, Context context,
                                   String priceCount) {
        // selectedData and ids are filled in the same order, so position i in one matches position
        // i in the other.
        List<ShoppingCartGoodsBean> selectedData = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (ShoppingCartGoodsBean bean:data){
            if (bean.getSelected()){
                selectedData.add(bean);
                ids.add(bean.getPriceId());
            }
        }

        // In edit mode the selection is deleted. Otherwise it goes to order confirmation, but only
        // when at least one item is selected; with an empty selection nothing happens.
        if (isEdit){
            onRemoveShoppingCar(data,selectedData,ids);
        }else{
            if (selectedData.size()!=0) {
                ConfirmOrderActivity.start(context, ids, selectedData, priceCount);
            }
        }
    }

    @Override
    void upShoppingNumber(ShoppingCartGoodsBean item, int number) {
        mView.showLoading(true);
        mView.addSubscription(model.upShoppingNumber(new OnRequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(int code, String msg, ApiResponse response) {
                // The view updates the item only after the server accepts the new number, so on
                // error the shown count stays as it was.
                mView.onUpShoppingNumber(item,number);
                mView.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                mView.hideLoading();
                mView.showTip(msg);
            }
        },item,number));
    }

    @Override
    double getPriceCount(List<ShoppingCartGoodsBean> data) {
        // Each selected line total (price × count) is rounded to two decimals before it is added.
        // For example, 19.9 × 3 gives 59.699999999999996, which formats to "59.70" and adds 59.7.
        // Locale.ROOT keeps '.' as the decimal separator so that Double.parseDouble can read the
        // text back. Null data gives a sum of 0.
        double prices = 0;
        DecimalFormat df = new DecimalFormat("####0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (data!=null) {
            for (ShoppingCartGoodsBean bean : data) {
                if (bean.getSelected()) {
                    prices += Double.parseDouble(df.format(bean.getPrice()*bean.getCount()));
                }
            }
        }
        // The sum is turned into a string, passed through FormatUtil.formatTwoDecimalPoint and
        // parsed back into a double.
        return Double.valueOf(FormatUtil.formatTwoDecimalPoint(String.valueOf(prices)));
    }

    @Override
    void upAllSelect(List<ShoppingCartGoodsBean> data,boolean isSelect) {
        for (ShoppingCartGoodsBean bean:data){
            // Only sets the flags; the view is not notified here.
            bean.setSelect(isSelect);
        }
    }

    @Override
    int isOnclick(List<ShoppingCartGoodsBean> data) {
        // Returns 1 as soon as any bean is selected, and 2 otherwise, including for an empty list.
        int state = 2;
        for (ShoppingCartGoodsBean bean:data){
            if (bean.getSelected()){
                state=1;
                break;
            }
        }
        return state;
    }

    private void onRemoveShoppingCar(List<ShoppingCartGoodsBean> data,List<ShoppingCartGoodsBean> selectedData,List<String> ids){
        mView.showLoading(true);
        mView.addSubscription(model.removeShoppingCar(new OnRequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(int code, String msg, ApiResponse response) {
                removeCar(data,selectedData);
                mView.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                mView.hideLoading();
                mView.showTip(msg);
            }
        },ids));
    }

    private void removeCar(List<ShoppingCartGoodsBean> data,List<ShoppingCartGoodsBean> selectedData){
        // removeAll changes the caller's list in place, matching beans by their equals, before the
        // view is told to refresh.
        data.removeAll(selectedData);
        mView.onRemoveShoppingCar();
    }

    @Override
    void checkAllSelect(List<ShoppingCartGoodsBean> data) {
        // Returns false at the first unselected bean; an empty list reports all selected.
        for (ShoppingCartGoodsBean bean:data){
            if (!bean.getSelected()){
                mView.isAllSelect(false);
                return;
            }
        }
        mView.isAllSelect(true);
    }
}

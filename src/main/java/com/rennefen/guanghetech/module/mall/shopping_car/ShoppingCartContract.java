package com.rennefen.guanghetech.module.mall.shopping_car;

import android.content.Context;

import com.zenvavia.common.base.BasePresenter;
import com.zenvavia.common.base.IBaseModel;
import com.zenvavia.common.base.IBaseView;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.OnRequestCallBack;

import java.util.List;

import rx.Subscription;

/**
 * 购物车
 */

public interface ShoppingCartContract {
    /**
     * Network calls for the cart. Each returns its Subscription so the caller can cancel it, and
     * results arrive through the callback.
     */
    interface  ShoppingCartModel extends IBaseModel{
        /**
         * 获取购物车列表
         * @param onRequestCallBack
         * @return
         */
        Subscription getShoppingCarDataList(OnRequestCallBack<ShoppingCartGoodsResponse> onRequestCallBack,int pageindex);

        /**
         * 删除购物车商品
         * @param onRequestCallBack
         * @param ids
         * @return
         */
        Subscription removeShoppingCar(OnRequestCallBack<ApiResponse> onRequestCallBack,List<String> ids);

        /**
         * 修改商品数量
         * @param onRequestCallBack
         * @param item 商品
         * @param number 修改的数量
         * @return
         */
        Subscription upShoppingNumber(OnRequestCallBack<ApiResponse> onRequestCallBack,ShoppingCartGoodsBean item,int number);


    }

    /**购物车
     *P层
     */

    abstract  class ShoppingCartPresenter extends BasePresenter<ShoppingCartView> {
        /**
         * Presenter for the cart screen. The fragment passes isOnclick's result straight to
         * setButtonColor, so it must use that method's codes: 1 for the dark button and 2 for
         * grey. Any other value leaves the button unchanged. getPriceCount returns a double that
         * the view prints with String.valueOf inside the order_price format.
         */
        public ShoppingCartPresenter(ShoppingCartView view) {
            super(view);
        }
        /**
         * 删除或结算选中的购物车商品
         * @param datas 数据的集合
         * @param isEdit 是否是编辑状态
         * @param context
         * @param price
         */
     abstract void   onRemoveOrCommitSelectCar(List<ShoppingCartGoodsBean>datas , boolean isEdit, Context context, String price);
        /**
         * 获取购物车列表
         * @param pager
         */
      abstract  void getShoppingCarDataList(int pager);
        /**
         * 删除购物车商品
         *
         * @param ids
         */
        abstract  void removeShoppingCar( List<ShoppingCartGoodsBean> shoppingCartGoodsBeanList,List<String> ids);

        /**
         * 修改商品数量
         *
         * @param item   商品
         * @param number 修改的数量
         */
        abstract void upShoppingNumber(ShoppingCartGoodsBean item, int number);

        /**
         * 把商品中全选选项重置
         * @param goodsList
         */
        abstract  void checkAllSelect(List<ShoppingCartGoodsBean> goodsList);

        /**
         * @描述: 统计价格
         */
        abstract  double getPriceCount(List<ShoppingCartGoodsBean> goodsList);

        /**
         * 判断该触发的结算 按钮点击触发情况
         * @param goodsBeanList
         * @return  ·1 点击 2 不能点
         */
        abstract  int isOnclick(List<ShoppingCartGoodsBean> goodsBeanList);

        /**
         * 全选不全选
         * @param goodsList
         * @param all
         */
        abstract  void upAllSelect(List<ShoppingCartGoodsBean> goodsList, boolean all);
    }
    /**购物车
     *V层
     */

    interface  ShoppingCartView extends IBaseView{
       /**
        * 获取购物车列表
        * @param responses
        */
      void  getShoppingCarDataList(ShoppingCartGoodsResponse responses);
        /**
         * 删除购物车商品
         *
         */
        void  onRemoveShoppingCar();

        /**
         * 修改商品数量
         */
        void onUpShoppingNumber(ShoppingCartGoodsBean goodsBean,int number);

        /**
         * 判断 全选勾子
         * @param isAll
         */
        void  isAllSelect(boolean isAll);

    }


}

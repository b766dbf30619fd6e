/*
 * Presenter that subscribes to MallHomeModelImpl's Observables through LoadingDialogHttpSubscriber
 * and registers each Subscription with the view via addSubscription. Responses go to the view's
 * getGoodsList or getBannerImage, and goods errors go to showTip. It also converts banner
 * responses into HomeSlideBean lists and stamps an item type onto goods beans.
 */
package com.rennefen.guanghetech.module.mall.home;

import com.zenvavia.common.network.LoadingDialogHttpSubscriber;
import com.zenvavia.common.network.OnRequestCallBack;

import java.util.ArrayList;
import java.util.List;

public class MallHomePresenterImpl extends MallHomeContract.MallHomePresenter {
    private MallHomeContract.MallHomeView mallHomeView;
    /**
     * Each presenter owns its own model instance.
     */
    private  MallHomeContract.MallHomeModel model = new MallHomeModelImpl();
    public MallHomePresenterImpl(MallHomeContract.MallHomeView mallHomeView) {

        super(mallHomeView);
        // mallHomeView is assigned only in this constructor; getGoodsList reads it, while
        // getBannerImage reads the superclass's mView.
        this.mallHomeView=mallHomeView;
    }

    public MallHomePresenterImpl(MallHomeContract.MallHomeBaseView mallHomeView) {

    super(mallHomeView);
    }

    @Override
    public void getGoodsList(int currentPage, int selectIndex,int selectPriceIndex) {
        // The subscriber is built from the view and the callback; on error the message is passed
        // straight to showTip.
        mallHomeView.addSubscription(model.getGoodsList(currentPage,selectIndex, selectPriceIndex).subscribe(new LoadingDialogHttpSubscriber<GoodsListResponse>(mallHomeView,
                new OnRequestCallBack<GoodsListResponse>() {

                    @Override
                    public void onSuccess(int code, String msg, GoodsListResponse response) {

                        mallHomeView.getGoodsList(response);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mallHomeView.showTip(msg);
                    }
                })));
    }

    /**
     * 获取轮播图
     */
    @Override
    public void getBannerImage(int place) {
        mView.addSubscription(model.getBannerImage(place).subscribe(new LoadingDialogHttpSubscriber<HomeBannerResponse>(mView,
        new OnRequestCallBack<HomeBannerResponse>() {

            @Override
            public void onSuccess(int code, String msg, HomeBannerResponse response) {
                mView.getBannerImage(response);
            }

            @Override
            public void onError(int code, String msg) {

            }
        })));
    }

    @Override
    List<HomeSlideBean> getSlideBean(List<HomeBannerResponse> data) {
        // Null or empty input gives a new empty list, so callers never receive null.
        if (data==null||data.size()==0){
            return new ArrayList<>();
        }
        List<HomeSlideBean> result = new ArrayList<>();
        for (HomeBannerResponse datum : data) {
            // One slide per response, in input order, copying id, picture, src and srcId.
            result.add(new HomeSlideBean(datum.getId(), datum.getPicture(),datum.getSrc(),datum.getSrcId()));
        }
        return result;
    }

    @Override
    void setItemType(List<GoodsBeanResponse> data, int itemType) {
        // A null list is ignored; otherwise every bean gets the same itemType, changed in place.
        if (data!=null){
            for (GoodsBeanResponse bean : data) {
                bean.setItemType(itemType);
            }
        }

    }
}

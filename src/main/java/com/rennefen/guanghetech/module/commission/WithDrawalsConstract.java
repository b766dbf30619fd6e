/*
 * Contract tying the commission withdrawal screens to their presenters and model. Each view
 * interface lists what a screen exposes, and each abstract presenter binds one view through
 * BasePresenter. WithDrawalsModel holds the requests; each returns an rx Subscription, which
 * presenters pass to the view through addSubscription. Presenter methods are package-private, so
 * only classes in this package can call them.
 */
package com.rennefen.guanghetech.module.commission;

import com.zenvavia.common.base.BasePresenter;
import com.zenvavia.common.base.IBaseModel;
import com.zenvavia.common.base.IBaseView;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.OnRequestCallBack;

import rx.Subscription;

public interface WithDrawalsConstract {
    interface WithDrawalsModel extends IBaseModel {
        /**
         * These callbacks are raw types, except the one for getMessageList, which is typed to
         * WithDrawalsMessageResponse.
         */
        Subscription toWithDrawals(String bankCardId, double withDrawalsMoney, OnRequestCallBack onRequestCallBack);

        Subscription getMessageList(int currentPage, OnRequestCallBack<WithDrawalsMessageResponse> onRequestCallBack);

        Subscription getMessageDetails(OnRequestCallBack onRequestCallBack);

        Subscription getApplyMessage(OnRequestCallBack onRequestCallBack);
    }

    interface WithDrawalsView extends IBaseView {
        /**
         * The presenter reads these at submission time, so they must reflect the form as it
         * currently stands.
         */
        String getBankCardId();

        double getWithDrawalsMoney();

        double getTotalMoney();

        void withDrawalsSuccess();
    }

    abstract class WithDrawalsPresenter extends BasePresenter<WithDrawalsView> {
        public WithDrawalsPresenter(WithDrawalsView withDrawalsView) {
            super(withDrawalsView);
        }

        /**
         * Takes no arguments; the presenter pulls the card id and the amounts from its view.
         */
        abstract void toWithDrawals();
    }

    interface WithDrawalsMessageView extends IBaseView {
        void getMessageList(WithDrawalsMessageResponse response);
    }

    abstract class WithDrawalsMessagePresenter extends BasePresenter<WithDrawalsMessageView> {
        public WithDrawalsMessagePresenter(WithDrawalsMessageView withDrawalsMessageView) {
            super(withDrawalsMessageView);
        }

        /**
         * currentPage is 1-based, and the list screen passes 1 for a refresh.
         */
        abstract void getMessageList(int currentPage);
    }

    interface WithDrawalsMessageDetailsView extends IBaseView {
        void getMessageDetails(ApiResponse apiResponse);
    }

    abstract class WithDrawalsMessageDetailsPresenter extends BasePresenter<WithDrawalsMessageDetailsView> {
        public WithDrawalsMessageDetailsPresenter(WithDrawalsMessageDetailsView withDrawalsMessageDetailsView) {
            super(withDrawalsMessageDetailsView);
        }

        abstract void getMessageDetails();
    }

    interface WithDrawalsApplyView extends IBaseView{
        void getApplyMessage(ApiResponse apiResponse);
    }


}

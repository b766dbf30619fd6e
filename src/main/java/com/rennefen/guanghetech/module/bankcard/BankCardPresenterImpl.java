/*
 * Presenter for the bank card screens. It reads form input from whichever view roles the attached
 * view implements, sends list, add, validate, delete, tag and support-check requests through
 * BankCardModelImpl, and routes each result back to the view. Every request follows one pattern:
 * show loading, hand the model's subscription to mView.addSubscription, then hide loading in both
 * callbacks. Role fields are set once in the constructor and stay null for roles the view does not
 * implement.
 */
package com.rennefen.guanghetech.module.bankcard;

import android.text.TextUtils;

import com.rennefen.guanghetech.model.User;
import com.zenvavia.common.base.IBaseView;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.OnRequestCallBack;

public class BankCardPresenterImpl extends BankCardContract.BankCardPresenter {

    private BankCardContract.BankCardModel model;
    private BankCardContract.BankCardListView mListView;
    private BankCardContract.BankCardIdentView mIdentView;
    private BankCardContract.AddBankCardView mAddView;
    private BankCardContract.DelBankCardView mDelView;

    /**
     * One view may fill several roles because each instanceof check runs on its own. The casts
     * read mView from the superclass rather than iBaseView, so they rely on super having stored
     * the same view there.
     */
    public BankCardPresenterImpl(IBaseView iBaseView) {
        super(iBaseView);
        this.model = new BankCardModelImpl();
        if(iBaseView instanceof BankCardContract.BankCardListView){
            this.mListView = (BankCardContract.BankCardListView) mView;
        }
        if(iBaseView instanceof BankCardContract.AddBankCardView){
            this.mAddView = (BankCardContract.AddBankCardView) mView;
        }
        if(iBaseView instanceof BankCardContract.DelBankCardView){
            this.mDelView = (BankCardContract.DelBankCardView) mView;
        }
        if(iBaseView instanceof BankCardContract.BankCardIdentView){
            this.mIdentView = (BankCardContract.BankCardIdentView) mView;
        }
    }

    /**
     * Page size is fixed at 20, and the caller picks the page (1 for a refresh). On success the
     * whole response goes to mListView, so the view must implement BankCardListView. On error only
     * a tip is shown.
     */
    @Override
    public void getListView(int currentPage) {
        mView.showLoading(true);
        mView.addSubscription(model.getBankCardList(currentPage, 20, new OnRequestCallBack<BankCardListResponse>() {
            @Override
            public void onSuccess(int code, String msg, BankCardListResponse response) {
                mView.hideLoading();
                mListView.getListView(response);
            }

            @Override
            public void onError(int code, String msg) {
                mView.hideLoading();
                mView.showTip(msg);
            }
        }));
    }

    /**
     * Sends the form with the current user's id and the pay and withdraw flags, reading from both
     * mAddView and mIdentView, so the view must implement both roles. Fields are sent as read,
     * without the emptiness check that validBankCard does. On success the response's data string
     * goes to the add view.
     */
    @Override
    public void addBankCard() {
        mView.showLoading(true);
        mView.addSubscription(model.addBankCard(User.getInstance().getUserInfo().getId(),mAddView.getCardNumber(),
                mAddView.getName(),
                mAddView.getIdCard(),
                mAddView.getPhone(),
                mIdentView.getIsPay(),
                mIdentView.getIsWithdraw(),
                new OnRequestCallBack<ApiResponse<String>>() {
                    @Override
                    public void onSuccess(int code, String msg, ApiResponse<String> response) {
                        mView.hideLoading();
                        mView.showTip(msg);
                        mAddView.onAddBankCardCallback(response.data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mView.hideLoading();
                        mView.showTip(msg);
                    }
                }));
    }

    /**
     * TextUtils.isEmpty counts null as empty, so any null or blank field shows a fixed tip and
     * sends nothing. The true or false outcome reaches the view only if it implements
     * ValidBankCardCallbackView, and only failure shows a tip.
     */
    @Override
    public void validBankCard() {
        if (TextUtils.isEmpty(mAddView.getCardNumber())
                ||TextUtils.isEmpty(mAddView.getName())
                || TextUtils.isEmpty(mAddView.getIdCard())
                || TextUtils.isEmpty(mAddView.getPhone()) ) {
            mView.showTip("请填写完整的信息");
        } else {
            mView.showLoading(true);
            mView.addSubscription(model.validBankCard(
                    User.getInstance().getUserInfo().getId(),
                    mAddView.getCardNumber(),
                    mAddView.getName(),
                    mAddView.getIdCard(),
                    mAddView.getPhone(),
                    new OnRequestCallBack<ApiResponse>() {
                        @Override
                        public void onSuccess(int code, String msg, ApiResponse response) {
                            mView.hideLoading();
                            if(mView instanceof BankCardContract.ValidBankCardCallbackView){
                                ((BankCardContract.ValidBankCardCallbackView) mView).onValidBankCardCallbackView(true);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            mView.hideLoading();
                            mView.showTip(msg);
                            if(mView instanceof BankCardContract.ValidBankCardCallbackView){
                                ((BankCardContract.ValidBankCardCallbackView) mView).onValidBankCardCallbackView(false);
                            }
                        }
                    }));
        }
    }

    /**
     * The model takes an array of ids, so the single id is wrapped as a one-element array. The
     * delete view always gets true or false after the tip.
     */
    @Override
    public void delBankCard(String id) {
        mView.showLoading(true);
        String[] ids = {id};
        mView.addSubscription(model.delBankCard(ids, new OnRequestCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object response) {
                mView.hideLoading();
                mView.showTip(msg);
                mDelView.onDelBankCardCallback(true);
            }

            @Override
            public void onError(int code, String msg) {
                mView.hideLoading();
                mView.showTip(msg);
                mDelView.onDelBankCardCallback(false);
            }
        }));
    }

    /**
     * Sends the ident view's pay and withdraw flags for an existing card and only shows the server
     * message. No callback reports the outcome.
     */
    @Override
    void bankSetTag(String id) {
        mView.showLoading(true);
        mView.addSubscription(model.bankSetTag(id,mIdentView.getIsPay(),mIdentView.getIsWithdraw(),new OnRequestCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object response) {
                mView.hideLoading();
                mView.showTip(msg);
            }

            @Override
            public void onError(int code, String msg) {
                mView.hideLoading();
                mView.showTip(msg);
            }
        }));
    }

    /**
     * A blank card number is rejected locally and money is passed through unchecked. As in
     * validBankCard, the result reaches only a CheckBankCardSupportView, and only failure shows a
     * tip.
     */
    @Override
    public void checkBankCardSupport(String bankCard, double money) {
        if (TextUtils.isEmpty(bankCard)) {
            mView.showTip("银行卡号不能为空");
        } else {
            mView.showLoading(true);
            mView.addSubscription(model.checkBankCardSupport(bankCard, money, new OnRequestCallBack<ApiResponse>() {
                @Override
                public void onSuccess(int code, String msg, ApiResponse response) {
                    mView.hideLoading();
                    if(mView instanceof BankCardContract.CheckBankCardSupportView){
                        ((BankCardContract.CheckBankCardSupportView) mView).onCheckBankCardSupportCallback(true);
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    mView.hideLoading();
                    mView.showTip(msg);
                    if(mView instanceof BankCardContract.CheckBankCardSupportView){
                        ((BankCardContract.CheckBankCardSupportView) mView).onCheckBankCardSupportCallback(false);
                    }
                }
            }));
        }
    }


}

/*
 * Declares the bank-card MVP pieces: BankCardModel issues the network calls, each returning an rx
 * Subscription and reporting through an OnRequestCallBack; BankCardPresenter is the abstract
 * presenter; and small view interfaces split what screens supply from what they receive. A screen
 * implements only the views it needs, e.g. the add-card screen takes four and the details screen
 * two. Presenter methods carry at most a page, an id, or a card number and count, while holder
 * details and default flags are exposed by the AddBankCardView and BankCardIdentView getters.
 */
package com.rennefen.guanghetech.module.bankcard;

import com.zenvavia.common.base.BasePresenter;
import com.zenvavia.common.base.IBaseModel;
import com.zenvavia.common.base.IBaseView;
import com.zenvavia.common.network.OnRequestCallBack;

import rx.Subscription;

public interface BankCardContract {

    interface BankCardModel extends IBaseModel {

        /**
         * currentPage and pageSize go out as the pageindex and pagesize parameters.
         */
        Subscription getBankCardList(int currentPage, int pageSize, OnRequestCallBack<BankCardListResponse> onRequestCallBack);

        // 验证银行卡
        Subscription validBankCard(String custId, String bankCard, String custName, String idNo, String mobile, OnRequestCallBack onRequestCallBack);

        /**
         * The two booleans are sent by BankCardModelImpl as 1 or 0.
         */
        Subscription addBankCard(String custId, String bankCard, String custName, String idNo, String mobile, boolean isDefPay, boolean isDefWithdrawals, OnRequestCallBack onRequestCallBack);

        /**
         * Takes an array of ids, whereas the presenter's delBankCard takes a single id.
         */
        Subscription delBankCard(String[] bankCardIds, OnRequestCallBack onRequestCallBack);

        /**
         * Sets the two default flags of an existing card, sent as 1 or 0.
         */
        Subscription bankSetTag(String bankCardId, boolean isDefPay, boolean isDefWithdrawals, OnRequestCallBack onRequestCallBack);

        /*
         * 检查银行卡是否支持验证
         */
        Subscription checkBankCardSupport(String bankCardNumber, double count, OnRequestCallBack onRequestCallBack);
    }

    /**
     * Its abstract methods have no access modifier, so only classes in this package can implement
     * them.
     */
    abstract class BankCardPresenter extends BasePresenter<IBaseView> {

        public BankCardPresenter(IBaseView iBaseView) {
            super(iBaseView);
        }

        abstract void getListView(int currentPage);

        abstract void validBankCard();

        abstract void addBankCard();

        abstract void delBankCard(String bankCardId);

        abstract void bankSetTag(String bankCardId);

        /**
         * count is a double amount; BankCardModelImpl turns it into a whole number before sending.
         */
        abstract void checkBankCardSupport(String cardNumber, double count);
    }

    /**
     * 获取 银行卡 列表
     */
    interface BankCardListView extends IBaseView {
        void getListView(BankCardListResponse response);
    }

    /**
     * 设置 银行卡 身份
     */
    interface BankCardIdentView extends IBaseView {
        /**
         * 设置支付
         *
         * @return true设置支付
         */
        boolean getIsPay();

        /**
         * 设置提现
         *
         * @return true设置提现
         */
        boolean getIsWithdraw();
    }

    interface AddBankCardView extends IBaseView {
        /**
         * 持卡人姓名
         *
         * @return 持卡人姓名
         */
        String getName();

        /**
         * 持卡人银行卡号
         *
         * @return 持卡人银行卡号
         */
        String getCardNumber();

        /**
         * 持卡人身份证号
         *
         * @return 持卡人身份证号
         */
        String getIdCard();

        /**
         * 持卡人银行卡预留手机号
         *
         * @return 持卡人银行卡预留手机号
         */
        String getPhone();

        void onAddBankCardCallback(String bankCardId);
    }

    /**
     * 验证 银行卡
     */
    interface ValidBankCardCallbackView extends IBaseView {
        void onValidBankCardCallbackView(boolean isSuccess);
    }

    /**
     * 删除 银行卡
     */
    interface DelBankCardView extends IBaseView {
        void onDelBankCardCallback(boolean isSuccess);
    }


    /**
     * 检查银行卡是否支持验证
     */
    interface CheckBankCardSupportView extends IBaseView {
        void onCheckBankCardSupportCallback(boolean isSupport);
    }


}

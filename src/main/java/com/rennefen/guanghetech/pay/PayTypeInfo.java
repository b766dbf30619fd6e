/*
 * Describes one selectable payment option for a list row: a display text, a payment type and an
 * attached payload such as a bank card. check is an observable flag that the bound layout
 * item_pay_type can follow for selection. getIcon picks an icon by searching the text for
 * bank-name keywords, and getIconRes turns that id into a Drawable through the application's
 * resources.
 */
package com.rennefen.guanghetech.pay;

import android.databinding.ObservableBoolean;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.app.App;
import com.zenvavia.common.widget.rv.BaseBindModel;

//支付类型信息
public class PayTypeInfo<T> implements BaseBindModel {

    //支付类型描述
    private String des;

    //支付类型
    private PayType payType;

    //信息
    private T info;

    //是否选中
    public ObservableBoolean check = new ObservableBoolean(false);

    //支付类型图标
    private int icon;


    /**
     * The payload is stored as passed in; PayModule passes the bank card here, so getInfo returns
     * it.
     */
    public PayTypeInfo(String des, PayType payType, T info) {
        this.des = des;
        this.payType = payType;
        this.info = info;
    }

    @Override
    public int getLayoutID() {
        return R.layout.item_pay_type;
    }

    @Override
    public void onDo(View v) {

    }

    //根据对应的银行卡开户行的描述来显示出对应的图标
    public int getIcon() {
        // Keywords are tested in this fixed order and the first match wins, so text containing two
        // keywords gets the earlier one's icon. Text that matches none gets the balance icon. A
        // null description throws here.
        if (getDes().contains("邮政")) {
            return R.mipmap.order_payment_youzheng;
        } else if (getDes().contains("工商")) {
            return R.mipmap.order_payment_gongshang;
        } else if (getDes().contains("农业")) {
            return R.mipmap.order_payment_nonghang;
        } else if (getDes().contains("广发")) {
            return R.mipmap.order_payment_guangfa;
        } else if (getDes().contains("建设")) {
            return R.mipmap.order_payment_jianhang;
        } else if (getDes().contains("交通")) {
            return R.mipmap.order_payment_jiaohang;
        } else if (getDes().contains("招商")) {
            return R.mipmap.order_payment_zhaoshang;
        } else if (getDes().contains("中国银行")) {
            return R.mipmap.order_payment_zhongguoyinhang;
        } else if (getDes().contains("兴业")) {
            return R.mipmap.order_payment_xingye;
        } else if (getDes().contains("中信")) {
            return R.mipmap.order_payment_zhongxin;
        } else if (getDes().contains("平安")) {
            return R.mipmap.order_payment_pingan;
        } else if (getDes().contains("浦发")) {
            return R.mipmap.order_payment_pufa;
        } else {
            return R.mipmap.order_payment_balance;
        }
    }

    /**
     * Resolves the icon id through the application instance, so it works without an activity
     * context.
     */
    public Drawable getIconRes() {
        return App.getInstance().getResources().getDrawable(getIcon());
    }

    public String getDes() {
        return des;
    }

    public PayType getPayType() {
        return payType;
    }

    public T getInfo() {
        return info;
    }

}

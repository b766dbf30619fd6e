/*
 * Holds one card's fields, gives a masked card number for display, and names the row layout used
 * to show it.
 */
package com.rennefen.guanghetech.module.bankcard;

import android.view.View;

import com.rennefen.guanghetech.R;
import com.zenvavia.common.widget.rv.BaseBindModel;

import java.io.Serializable;

/**
 * One bank card of the user. Shown as an item_bank_card row; passed between screens as a
 * Serializable extra and kept in SPUtil.
 */
public class BankCardBean implements BaseBindModel, Serializable {
    /**
     * Every field is a String or an int, so the whole object serializes without extra work.
     */
    private String Id;
    private String bankCard;
    private String bankName;
    private String cardType;
    private String custName;
    private String idNo;
    private String mobile;
    private int isPay;
    private int isWithdraw;

    public String getId() {
        return Id;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public int getIsWithdraw() {
        return isWithdraw;
    }

    public void setIsWithdraw(int isWithdraw) {
        this.isWithdraw = isWithdraw;
    }

    /**
     * The card number with all but the last four digits masked.
     */
    public String getHideNum() {
        // Null, or fewer than four characters, comes back unchanged (for example, "123" stays
        // "123"), since the substring below needs four characters.
        if (bankCard == null || bankCard.length() < 4) {
            return bankCard;
        }
        // Always prints three masked groups whatever the length: "6222000011112345" becomes "****
        // **** **** 2345", and "12345" also becomes "**** **** **** 2345".
        return "**** **** **** " + bankCard.substring(bankCard.length() - 4);
    }

    @Override
    public int getLayoutID() {
        // The row layout used for this model in a list.
        return R.layout.item_bank_card;
    }

    @Override
    public void onDo(View view) {

    }
}

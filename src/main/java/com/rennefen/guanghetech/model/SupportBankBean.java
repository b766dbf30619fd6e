package com.rennefen.guanghetech.model;

import com.zenvavia.common.network.ApiResponse;

import java.util.List;

/**
 * The banks whose debit cards (DC) and credit cards (CC) can pay.
 */
public class SupportBankBean extends ApiResponse<SupportBankBean> {
    private List<BankBean> DC;
    private List<BankBean> CC;

    public List<BankBean> getDC() {
        return DC;
    }

    public List<BankBean> getCC() {
        return CC;
    }

    public static class BankBean {
        private String bankName;

        public String getBankName() {
            return bankName;
        }
    }
}

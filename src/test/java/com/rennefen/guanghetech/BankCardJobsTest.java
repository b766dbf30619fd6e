package com.rennefen.guanghetech;

import static com.rennefen.guanghetech.AppDriver.click;
import static com.rennefen.guanghetech.AppDriver.follow;
import static com.rennefen.guanghetech.AppDriver.shows;
import static com.rennefen.guanghetech.AppDriver.type;
import static com.rennefen.guanghetech.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rennefen.guanghetech.model.User;
import com.rennefen.guanghetech.module.bankcard.AddBankCardActivity;
import com.rennefen.guanghetech.module.bankcard.BankCardDetailsActivity;
import com.rennefen.guanghetech.module.bankcard.MyBankCardActivity;
import com.rennefen.guanghetech.module.bankcard.SupportBankCardListActivity;

import org.junit.Test;


/** Bound cards, adding one, its default flags and deletion, and the supported banks. */
public class BankCardJobsTest extends AppTest {

    private static MyBankCardActivity myCards() throws Exception {
        MainActivity main = AccountJobsTest.meTab(AppDriver.joinedLogin());
        click(main, R.id.tv_my_bank_card);
        MyBankCardActivity cards = follow(MyBankCardActivity.class);
        until(() -> shows(cards, "工商银行"));
        return cards;
    }

    private static JsonArray serverCards() {
        try {
            return AppDriver.post("bank/list", "{\"pageindex\":1,\"pagesize\":20}", User.getInstance().getToken())
                    .getAsJsonObject("data").getAsJsonArray("dataList");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void fill(AddBankCardActivity add, String card, String name, String idNo, String phone) {
        type(add, R.id.et_card, card);
        type(add, R.id.et_name, name);
        type(add, R.id.et_idcard, idNo);
        type(add, R.id.et_phone, phone);
    }

    @Test
    public void myBankCardsListsTheBoundCard() throws Exception {
        MyBankCardActivity cards = myCards();
        assertTrue(shows(cards, "**** **** **** 2343"));
        assertTrue(shows(cards, "储蓄卡"));
        assertEquals(1, ((BaseQuickAdapter<?, ?>) ((RecyclerView) cards.findViewById(R.id.rv)).getAdapter()).getData().size());
    }

    @Test
    public void addedCardIsBoundAsTheNewDefaultPayCard() throws Exception {
        MyBankCardActivity cards = myCards();
        click(cards, R.id.btn_add_bank);
        AddBankCardActivity add = follow(AddBankCardActivity.class);
        fill(add, "6217001234567890122", "张三", "11010519491231002X", "13800000001");
        assertTrue(shows(add, "6217 0012 3456 7890 122"));
        click(add, R.id.iv_def_pay);
        AccountJobsTest.menu(add, R.id.tv_title, true);
        until(add::isFinishing);
        until(() -> shows(cards, "建设银行"));
        JsonArray list = serverCards();
        assertEquals(2, list.size());
        for (int i = 0; i < 2; i++) {
            JsonObject c = list.get(i).getAsJsonObject();
            assertEquals(c.get("bankCard").getAsString().equals("6217001234567890122") ? 1 : 0, c.get("isPay").getAsInt());
        }
    }

    @Test
    public void cardDetailsSwitchTheDefaultFlagsAndDeleteTheCard() throws Exception {
        MyBankCardActivity cards = myCards();
        RecyclerView rv = cards.findViewById(R.id.rv);
        assertTrue(rv.getChildAt(0).performClick());
        BankCardDetailsActivity details = follow(BankCardDetailsActivity.class);
        assertTrue(shows(details, "工商银行"));
        assertTrue(details.findViewById(R.id.iv_def_pay).isSelected());
        click(details, R.id.iv_def_withdrawals);
        until(() -> serverCards().get(0).getAsJsonObject().get("isWithdraw").getAsInt() == 0);
        assertEquals(1, serverCards().get(0).getAsJsonObject().get("isPay").getAsInt());

        click(details, R.id.btn_delete);
        until(details::isFinishing);
        until(() -> shows(cards, "还没绑定任何银行卡呢~"));
        assertEquals(0, serverCards().size());
    }

    @Test
    public void supportedBanksListDebitAndCreditBanks() {
        SessionJobsTest.logIn("13800000001", "abc123");
        AddBankCardActivity add = AppDriver.launch(AddBankCardActivity.class);
        click(add, R.id.tv_support_bank);
        SupportBankCardListActivity banks = follow(SupportBankCardListActivity.class);
        until(() -> shows(banks, "农业银行"));
        assertTrue(shows(banks, "工商银行"));
        AppDriver.findText(banks.getWindow().getDecorView(), "信用卡").performClick();
        AppDriver.idle(50);
        assertTrue(shows(banks, "建设银行"));
        assertFalse(shows(banks, "农业银行"));
        assertFalse(shows(banks, "工商银行"));
    }

    @Test
    public void addCardRefusesMissingBadUnsupportedForeignAndDuplicateCards() throws Exception {
        SessionJobsTest.logIn("13800000001", "abc123");
        AddBankCardActivity add = AppDriver.launch(AddBankCardActivity.class);
        AccountJobsTest.menu(add, R.id.tv_title, true);
        assertTrue(shows(add, "银行卡号不能为空"));

        fill(add, "6217001234567890123", "张三", "11010519491231002X", "13800000001");
        AccountJobsTest.menu(add, R.id.tv_title, true);
        until(() -> shows(add, "银行卡号不正确"));
        type(add, R.id.et_card, "9558800000000000000");
        AccountJobsTest.menu(add, R.id.tv_title, true);
        until(() -> shows(add, "暂不支持该银行卡"));

        fill(add, "6217001234567890122", "张三", "", "13800000001");
        AccountJobsTest.menu(add, R.id.tv_title, true);
        until(() -> shows(add, "请填写完整的信息"));
        fill(add, "6222021000000012343", "李四", "11010519491231002X", "13800000001");
        AccountJobsTest.menu(add, R.id.tv_title, true);
        until(() -> shows(add, "持卡人信息与银行卡不一致"));
        type(add, R.id.et_name, "张三");
        AccountJobsTest.menu(add, R.id.tv_title, true);
        until(() -> shows(add, "该银行卡已绑定"));
        assertFalse(add.isFinishing());
        assertEquals(1, serverCards().size());
    }
}

/*
 * Tests the commission ledger in Commission2Activity and the withdrawal screens under Robolectric,
 * for an account signed in through AppDriver.joinedLogin. The ledger's data is shaped over the
 * backend first: withdrawals go through rebate/cost, and a card is added through pay/auth and
 * bank/add. The screens are then opened from the Me tab. Checks read the adapter's rows, the
 * on-screen text, and the server's request log through lastRequest. The cases are paging and its
 * retry after the server is closed, the filter labels and the panel height at xxhdpi, and the card
 * and amount checks of a withdrawal.
 */
package com.rennefen.guanghetech;

import static com.rennefen.guanghetech.AppDriver.click;
import static com.rennefen.guanghetech.AppDriver.follow;
import static com.rennefen.guanghetech.AppDriver.shows;
import static com.rennefen.guanghetech.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennefen.guanghetech.model.CommissonItemModel;
import com.rennefen.guanghetech.model.User;
import com.rennefen.guanghetech.module.bankcard.MyBankCardActivity;
import com.rennefen.guanghetech.module.commission.Commission2Activity;
import com.rennefen.guanghetech.module.commission.WithDrawalsActivity;
import com.rennefen.guanghetech.module.commission.WithDrawalsApplyActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/** The commission ledger and withdrawal, from the Me tab of a joined account; then the filter and withdrawal rules. */
public class CommissionJobsTest extends AppTest {

    /** Opens a screen from the Me tab of MainActivity. */
    static <T extends Activity> T fromMe(MainActivity main, int id, Class<T> screen) {
        // The Me tab is opened first so that the item with the given id can be clicked.
        click(main, R.id.menu_main_bottom_me);
        click(main, id);
        return follow(screen);
    }

    private static List<CommissonItemModel> rows(Commission2Activity c) {
        // Reads the adapter's data list, so the count covers loaded entries and not a footer row.
        return ((BaseQuickAdapter<CommissonItemModel, ?>) ((RecyclerView) c.findViewById(R.id.rv)).getAdapter()).getData();
    }

    /**
     * Opens the ledger of a joined account once its first page of 20 shows: 13 earlier withdrawals of 1.00 put 21
     * entries in it, one more than a page.
     */
    private static Commission2Activity ledgerOfAPageAndOneMore() throws Exception {
        // The account shows 8 entries on its own, so 13 withdrawals of 1.00 make 21.
        MainActivity main = AppDriver.joinedLogin();
        for (int k = 0; k < 13; k++) {
            AppDriver.post("rebate/cost", "{\"type\":0,\"money\":1}", User.getInstance().getToken());
        }
        Commission2Activity c = fromMe(main, R.id.tv_commission, Commission2Activity.class);
        // Waits for the first page of 20, leaving one entry for page 2.
        until(() -> rows(c).size() == 20);
        return c;
    }

    /** This test's latest request to the path as the server logged it, or null. */
    private static String lastRequest(String path) {
        // The space after the path keeps a longer path that starts with the same text from
        // matching.
        List<String> lines = AppDriver.logLines("/" + path + " ");
        // The last matching line is the most recent request.
        return lines.isEmpty() ? null : lines.get(lines.size() - 1);
    }

    @Test
    public void ledgerShowsTheTotalsAndLoadsTheNextPage() throws Exception {
        Commission2Activity c = ledgerOfAPageAndOneMore();
        // withdrawable 96.70 earned - 42.00 spent - 13.00 = 41.70 (not the join rebates, 80.00)
        assertTrue(((TextView) c.findViewById(R.id.vtt_withdraw)).getText().toString().startsWith("41.70"));
        assertTrue(((TextView) c.findViewById(R.id.vtt_sum)).getText().toString().startsWith("16.70"));

        RecyclerView rv = c.findViewById(R.id.rv);
        // Scrolling to the last item asks for page 2, which holds entry 21.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        until(() -> rows(c).size() == 21);
        assertTrue(lastRequest("rebate/selfList").contains("\"pageindex\":2"));
    }

    @Test
    public void withdrawsToTheCardChosenInMyBankCards() throws Exception {
        MainActivity main = AppDriver.joinedLogin();
        String token = User.getInstance().getToken();
        String card = "\"custName\":\"张三\",\"idNo\":\"11010519491231002X\",\"mobile\":\"13800000001\",\"bankCard\":\"6217001000000001233\"";
        AppDriver.post("pay/auth", "{" + card + ",\"idCardType\":\"IdCard\"}", token);
        // The new card is stored as well as authenticated, so it appears in MyBankCardActivity.
        AppDriver.post("bank/add", "{" + card + ",\"isPay\":0,\"isWithdraw\":0}", token);

        Commission2Activity c = fromMe(main, R.id.tv_commission, Commission2Activity.class);
        until(() -> rows(c).size() == 8);
        click(c, R.id.btn_withdrawals);
        WithDrawalsActivity w = follow(WithDrawalsActivity.class);
        // No extra withdrawals were made here, so 96.70 - 42.00 = 54.70 can be withdrawn.
        assertTrue(shows(w, "可提现积分 54.70元"));

        click(w, R.id.tv_binding);
        MyBankCardActivity cards = follow(MyBankCardActivity.class);
        until(() -> shows(cards, "建设银行"));
        AppDriver.clickText(cards, "建设银行");
        Intent chosen = AppDriver.nextStarted();
        assertEquals(WithDrawalsActivity.class.getName(), chosen.getComponent().getClassName());
        // Choosing a card starts WithDrawalsActivity again with it; that intent is handed to the
        // open screen w here.
        AppDriver.newIntent(w, chosen);
        assertEquals(View.VISIBLE, w.findViewById(R.id.rl_bankcard).getVisibility());
        assertTrue(shows(w, "建设银行"));

        AppDriver.type(w, R.id.et_money, "20");
        click(w, R.id.btn_withdrawals);
        follow(WithDrawalsApplyActivity.class);
        assertTrue(w.isFinishing());
        // the chosen card goes with the request, not the default withdrawal card (工商银行 ...2343)
        assertTrue(server.log.contains("[WITHDRAW] user=u1001 money=20.00 card=6217001000000001233"));
        // The ledger refreshes after withdrawing: 54.70 - 20.00 = 34.70.
        until(() -> ((TextView) c.findViewById(R.id.vtt_withdraw)).getText().toString().startsWith("34.70"));
    }

    @Test
    public void aNextPageThatFailedToLoadIsAskedAgainFromTheFooter() throws Exception {
        Commission2Activity c = ledgerOfAPageAndOneMore();
        RecyclerView rv = c.findViewById(R.id.rv);
        // Closing the server makes page 2 fail; the finally block restarts it even if the wait
        // times out.
        server.close();
        try {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            until(() -> shows(c, "无法连接服务器"));
        } finally {
            server.start();
        }
        AppDriver.idle(50);
        // Tapping the footer after the failure asks for page 2 again.
        rv.findViewHolderForAdapterPosition(rv.getAdapter().getItemCount() - 1).itemView.performClick();
        until(() -> rows(c).size() == 21);
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void filterPanelOpensTallEnoughForAllItsLabels() throws Exception {
        Commission2Activity c = fromMe(AppDriver.joinedLogin(), R.id.tv_commission, Commission2Activity.class);
        until(() -> rows(c).size() == 8);
        click(c, R.id.ll_screen);
        // Gives the panel time to open before its label heights are measured.
        AppDriver.idle(1000);
        ViewGroup labels = c.findViewById(R.id.lvs);
        View last = labels.getChildAt(labels.getChildCount() - 1);
        assertTrue(last.getBottom() + " > " + labels.getHeight(), last.getBottom() <= labels.getHeight());
    }

    @Test
    public void eachLabelFiltersByItsOwnTypeAndAllDropsTheFilter() throws Exception {
        MainActivity main = AppDriver.joinedLogin();
        Commission2Activity c = fromMe(main, R.id.tv_commission, Commission2Activity.class);
        until(() -> rows(c).size() == 8);
        click(c, R.id.ll_screen);
        ViewGroup labels = c.findViewById(R.id.lvs);
        // Label k filters by type k + 1, for types 1 to 8. Each type has one entry whose
        // description matches the label's text.
        for (int k = 0; k < 8; k++) {
            int type = k + 1;
            labels.getChildAt(k).performClick();
            until(() -> rows(c).size() == 1 && rows(c).get(0).getType() == type);
            assertTrue(lastRequest("rebate/selfList").contains("\"type\":" + type));
            assertEquals(((TextView) labels.getChildAt(k)).getText().toString(), rows(c).get(0).getDes());
        }
        // Tapping label 7 again, the filter already in use, must send no request.
        int asked = server.log.size();
        labels.getChildAt(7).performClick();
        AppDriver.idle(200);
        assertEquals(asked, server.log.size());

        // The all button drops the type from the request and shows the 8 entries again.
        click(c, R.id.ll_all);
        until(() -> rows(c).size() == 8);
        assertFalse(lastRequest("rebate/selfList").contains("\"type\""));
    }

    @Test
    public void withdrawalNeedsACardAndAnAmountWithinTheBalanceShownAndTheServers() throws Exception {
        AppDriver.joinedLogin();
        // opened with more than the server holds (54.70), as a ledger read before a withdrawal elsewhere
        WithDrawalsActivity w = AppDriver.launch(WithDrawalsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WithDrawalsActivity.class).putExtra("totalMoney", 60.0));
        AppDriver.type(w, R.id.et_money, "10");
        click(w, R.id.btn_withdrawals);
        // With no card chosen, the amount is not sent.
        assertTrue(shows(w, "请选择银行卡"));

        click(w, R.id.rl_bankcard);
        MyBankCardActivity cards = follow(MyBankCardActivity.class);
        until(() -> shows(cards, "工商银行"));
        AppDriver.clickText(cards, "工商银行");
        AppDriver.newIntent(w, AppDriver.nextStarted());
        AppDriver.type(w, R.id.et_money, "0");
        click(w, R.id.btn_withdrawals);
        // An amount of zero is refused.
        assertTrue(shows(w, "请输入提现金额"));

        AppDriver.type(w, R.id.et_money, ".");
        // A lone "." disables the button.
        assertFalse(w.findViewById(R.id.btn_withdrawals).isEnabled());
        AppDriver.type(w, R.id.et_money, "60.01");
        // 60.01 is above the 60.0 passed in, so the button is disabled and a warning is shown.
        assertFalse(w.findViewById(R.id.btn_withdrawals).isEnabled());
        assertTrue(shows(w, "金额超出可提现积分"));
        AppDriver.type(w, R.id.et_money, "1.234");
        // Input past two decimal places is cut to two.
        assertEquals("1.23", ((TextView) w.findViewById(R.id.et_money)).getText().toString());
        click(w, R.id.tv_total_withdrawals);
        // The total button fills in the balance passed in, 60.0.
        assertEquals("60.0", ((TextView) w.findViewById(R.id.et_money)).getText().toString());
        assertTrue(w.findViewById(R.id.btn_withdrawals).isEnabled());
        // None of the refused attempts above reached the server.
        assertNull(lastRequest("rebate/cost"));

        click(w, R.id.btn_withdrawals);
        // The server refuses 60.0 against its 54.70, and the screen stays open with no new screen
        // started.
        until(() -> shows(w, "可提现积分不足"));
        assertFalse(w.isFinishing());
        assertNull(AppDriver.nextStarted());
    }
}

/*
 * Drives the mall's cart, order confirmation, payment, order list and logistics screens under
 * Robolectric for an account signed in through AppDriver.joinedLogin. Helpers set up state over
 * the backend with the app's saved session token, such as cart lines and unpaid orders. Other
 * helpers open the cart tab or a status tab of the order list, and walk the pay-type dialog and
 * the SMS code screen. Tests then check the views and also what the server holds or has logged.
 * Tests that expect a payment to go through set Billing.approve to accept any order number first.
 */
package com.rennefen.guanghetech;

import static com.rennefen.guanghetech.AppDriver.follow;
import static com.rennefen.guanghetech.AppDriver.logged;
import static com.rennefen.guanghetech.MallJobsTest.dialog;
import static com.rennefen.guanghetech.MallJobsTest.firstGoodsDetail;
import static com.rennefen.guanghetech.MallJobsTest.homeGoods;
import static com.rennefen.guanghetech.MallJobsTest.row;
import static com.rennefen.guanghetech.MallJobsTest.rows;
import static com.rennefen.guanghetech.MallJobsTest.tap;
import static com.rennefen.guanghetech.MallJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rennefen.guanghetech.module.mall.address.AddressListActivity;
import com.rennefen.guanghetech.module.mall.home.GoodsBeanResponse;
import com.rennefen.guanghetech.module.mall.home.GoodsInformationActivity;
import com.rennefen.guanghetech.module.mall.home.GoodsInformationDialog;
import com.rennefen.guanghetech.module.mall.logistics.LogisticsActivity;
import com.rennefen.guanghetech.module.mall.order.MyOrderActivity;
import com.rennefen.guanghetech.module.mall.order.OrderSuccessActivity;
import com.rennefen.guanghetech.module.mall.order.detail.OrderDetailActivity;
import com.rennefen.guanghetech.module.mall.order.list.OrderListFragment;
import com.rennefen.guanghetech.module.mall.order.pay.BalancePayMessageActivity;
import com.rennefen.guanghetech.module.mall.shopping_car.ConfirmOrderActivity;
import com.rennefen.guanghetech.module.mall.shopping_car.ShoppingCartFragment;
import com.rennefen.guanghetech.module.mall.shopping_car.ShoppingCartGoodsBean;
import com.rennefen.guanghetech.widget.SelectPayTypeDialog;
import com.zenvavia.common.utils.SPUtil;
import com.zenvavia.common.widget.dialog.SimpleDialogTip;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.Billing;

/** Cart, buy now, confirm, pay, orders and logistics for a joined account; then the rules under them. */
public class CartOrderJobsTest extends AppTest {

    /**
     * Posts the JSON with whatever token SPUtil holds under "tokenid", or an empty one when there
     * is none, so each call acts as the user the app has signed in. A test that swaps that token
     * changes these calls too.
     */
    private static JsonObject api(String path, String json) throws Exception {
        return AppDriver.post(path, json, (String) SPUtil.get("tokenid", ""));
    }

    /** Puts lines into the signed-in user's cart over the backend ("p01-a", 2, ...). */
    private static void cart(Object... priceIdAndCount) throws Exception {
        // Arguments come in pairs of price id then count. An odd number of arguments fails on the
        // missing count at i + 1 with an index error.
        for (int i = 0; i < priceIdAndCount.length; i += 2) {
            String priceId = (String) priceIdAndCount[i];
            // The product id is the price id's first three characters, so "p01-a" is saved under
            // product "p01". An id shorter than three characters makes substring throw.
            api("shop/save", "{\"prodId\":\"" + priceId.substring(0, 3) + "\",\"priceId\":\"" + priceId
                    + "\",\"num\":" + priceIdAndCount[i + 1] + "}");
        }
    }

    private static JsonArray serverCart() throws Exception {
        // Only the first page of up to 30 cart lines is read, from "dataList" under "data".
        return api("shop/list", "{\"pageindex\":1,\"pagesize\":30}").getAsJsonObject("data").getAsJsonArray("dataList");
    }

    private static JsonObject serverOrder(int index) throws Exception {
        // Reads the first page of up to 20 orders. The callers treat index 0 as the order they
        // have just placed.
        return api("order/getOrdersByStatus", "{\"pageindex\":1,\"pagesize\":20}").getAsJsonObject("data")
                .getAsJsonArray("dataList").get(index).getAsJsonObject();
    }

    /** An unpaid order of one 东北珍珠米 2.5kg (29.90 + 10.00 freight) made over the backend. */
    private static void unpaidOrder() throws Exception {
        unpaidOrder("p02-a", 29.9);
    }

    /** An unpaid order of one item of a price under 99 (so 10.00 freight) made over the backend. */
    private static void unpaidOrder(String priceId, double price) throws Exception {
        // One unit goes into the cart first, because the submit names the line by its price id in
        // "ids".
        cart(priceId, 1);
        // The price and a fixed freight of 10.0 are posted as given; nothing here works them out
        // from the catalogue.
        api("shop/submitOrder", "{\"consignee\":\"张三\",\"phone\":\"13800000001\",\"provinces\":\"浙江省\",\"city\":\"杭州市\","
                + "\"district\":\"西湖区\",\"doorplate\":\"文三路100号\",\"ids\":[\"" + priceId + "\"],\"allPrice\":" + price + ",\"freight\":10.0}");
    }

    /** A new MainActivity (the cart loads what the server holds) on its cart tab. */
    private static MainActivity cartTab() {
        // The activity is launched anew, so the cart fragment loads from the server and shows
        // lines added with cart() before this call.
        MainActivity main = AppDriver.launch(MainActivity.class);
        tap(main.findViewById(R.id.menu_main_bottom_shop_car));
        return main;
    }

    private static String cartTotal(MainActivity main) {
        // The total is compared as formatted text. The cart writes one decimal place, as in
        // "¥186.0", while the order screen writes two.
        return text(main.findViewById(R.id.ll_price), R.id.tv_price);
    }

    private static ConfirmOrderActivity settle(MainActivity main) {
        tap(main.findViewById(R.id.btn_clearing));
        // Settling opens ConfirmOrderActivity for the selected lines.
        ConfirmOrderActivity confirm = follow(ConfirmOrderActivity.class);
        // Waits until the consignee name is filled in, so callers can read the address and totals
        // straight away.
        AppDriver.until(() -> text(confirm.getWindow().getDecorView(), R.id.client_name).length() > 0);
        return confirm;
    }

    /** Pays the order whose payment was just started: the card in the pay dialog, then the SMS code. */
    private BalancePayMessageActivity payByCard() {
        SelectPayTypeDialog pick = dialog(SelectPayTypeDialog.class);
        // Picks the first row of the dialog's list. Starting payment with no row picked only shows
        // a prompt, as payRules checks.
        tap(row(pick.getWindow().getDecorView(), R.id.rv, 0));
        tap(pick.findViewById(R.id.btn_start_pay));
        BalancePayMessageActivity pay = follow(BalancePayMessageActivity.class);
        // The code is fetched from server.billing by the "orderNo" extra, so it is the current one
        // for this order even after a resend.
        AppDriver.type(pay, R.id.et_sms_code, server.billing.smsCode(pay.getIntent().getStringExtra("orderNo")));
        // Submits the code; whether a success page or a failure message follows is left to the
        // caller to check.
        tap(pay.findViewById(R.id.tv_menu_left));
        return pay;
    }

    /**
     * Selects a tab, then returns the view of the OrderListFragment whose "value" argument matches
     * that tab's status. The mapping is tab 0 → -1 (all), 1 → 0, 2 → 1, 3 → 2; tab 3, for example,
     * looks for value 2. A tab above 3 fails with an array index error.
     */
    private static View orderTab(MyOrderActivity my, int tab) {
        ((TabLayout) my.findViewById(R.id.tl)).getTabAt(tab).select();
        // Robolectric draws no frames, so the pager's scroll to the tab is run to its end here
        ViewPager vp = my.findViewById(R.id.vp);
        // Forty steps of 20 ms move the clock about 800 ms on, calling computeScroll at each step
        // so the pager can settle.
        for (int frame = 0; frame < 40; frame++) {
            AppDriver.idle(20);
            vp.computeScroll();
        }
        AppDriver.idle(50);
        // Only fragments the pager has already created are searched. If none matches, the
        // AssertionError below is thrown.
        for (OrderListFragment f : AppDriver.fragments(my.getSupportFragmentManager(), OrderListFragment.class)) {
            if (f.getArguments().getInt("value") == new int[]{-1, 0, 1, 2}[tab]) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    // ---- jobs

    @Test
    public void addToCartFromTheListsCartIcon() throws Exception {
        MainActivity main = AppDriver.joinedLogin();
        homeGoods(main, "有机五常大米");
        // The cart icon on a list row opens the product page with the spec dialog already showing.
        tap(row(main, R.id.mall_recyclerview, 0), R.id.iv_shoppingcariocn);
        GoodsInformationActivity detail = follow(GoodsInformationActivity.class);
        GoodsInformationDialog pick = dialog(GoodsInformationDialog.class);
        // Picks the second size label. The request checked below shows that this is price "p01-b".
        tap(((android.view.ViewGroup) pick.findViewById(R.id.labels_size)).getChildAt(1));
        tap(pick.findViewById(R.id.btn_add));
        // One tap of btn_add takes the quantity from 1 to 2, so ¥109.00 means 54.50 per unit.
        assertEquals("¥109.00", text(pick.getWindow().getDecorView(), R.id.tv_money));
        tap(pick.findViewById(R.id.btn_commit));
        // Waits for the logged save with the chosen price, a quantity of 2 and a 200 status.
        AppDriver.until(() -> logged("shop/save", "\"priceId\":\"p01-b\"", "\"num\":2", "-> 200"));
        // The badge on the product page counts cart lines, not units: one line holding 2 shows
        // "1".
        AppDriver.until(() -> "1".equals(text(detail.getWindow().getDecorView(), R.id.tv_shopnumer)));
        JsonObject line = serverCart().get(0).getAsJsonObject();
        // The server keeps the quantity as "count" on the line.
        assertEquals(2, line.get("count").getAsInt());
        // the cart tab was told to reload
        AppDriver.until(() -> rows(main, R.id.recyclerview).size() == 1);
    }

    @Test
    public void buyNowOrdersTheChosenQuantityUnderTheProductsName() throws Exception {
        GoodsInformationActivity detail = firstGoodsDetail(AppDriver.joinedLogin());
        tap(detail.findViewById(R.id.tv_purchase));
        GoodsInformationDialog pick = dialog(GoodsInformationDialog.class);
        // Two taps take the quantity from 1 to 3, and 3 × 59.00 gives the ¥177.00 awaited below.
        tap(pick.findViewById(R.id.btn_add));
        tap(pick.findViewById(R.id.btn_add));
        tap(pick.findViewById(R.id.btn_commit));

        ConfirmOrderActivity confirm = follow(ConfirmOrderActivity.class);
        AppDriver.until(() -> AppDriver.shows(confirm, "¥177.00"));
        View line = row(confirm, R.id.recyclerview, 0);
        assertEquals("有机五常大米", text(line, R.id.tv_goods_name));
        assertEquals("x3", text(line, R.id.tv_order_number));
        // The price-change notice must not show, since nothing changed between choosing and
        // confirming.
        assertFalse(AppDriver.shows(confirm, "以下商品价格发生变化"));

        tap(confirm.findViewById(R.id.btn_order));
        // The pay-type dialog appears after the order is placed, so the server already holds the
        // order here.
        dialog(SelectPayTypeDialog.class);
        JsonObject order = serverOrder(0);
        assertEquals(3, order.get("totalCount").getAsInt());
        assertEquals(177.0, order.get("totalPrice").getAsDouble(), 0.001);
    }

    @Test
    public void cartChangesQuantitiesSelectionAndDeletes() throws Exception {
        AppDriver.joinedLogin();
        // Adds p01-a ×2 and p06-a ×1. The totals below give p01-a as 59.0 each and p06-a as 68.0,
        // so 2 × 59 + 68 = 186.
        cart("p01-a", 2, "p06-a", 1);
        MainActivity main = cartTab();
        AppDriver.until(() -> rows(main, R.id.recyclerview).size() == 2);
        assertEquals("¥186.0", cartTotal(main));

        // The cart lists the newer line first, so row 1 is p01-a and row 0 is p06-a.
        View rice = row(main, R.id.recyclerview, 1);
        tap(rice, R.id.btn_add);
        AppDriver.until(() -> logged("shop/updateNum", "\"num\":3", "-> 200"));
        // One more unit of p01-a raises the total to 186 + 59 = 245.
        AppDriver.until(() -> "¥245.0".equals(cartTotal(main)));
        assertEquals(3, serverCart().get(1).getAsJsonObject().get("count").getAsInt());

        tap(row(main, R.id.recyclerview, 0), R.id.select);
        // Unselecting row 0 takes out its 68.0, leaving 3 × 59 = 177, and the select-all box
        // unchecks.
        assertEquals("¥177.0", cartTotal(main));
        assertFalse(((CheckBox) main.findViewById(R.id.all)).isChecked());

        tap(row(main, R.id.recyclerview, 0), R.id.delete);
        AppDriver.until(() -> rows(main, R.id.recyclerview).size() == 1);
        // Deleting from the row removes the line on the server as well.
        assertEquals(1, serverCart().size());

        // tv_menu_right switches the cart to editing, where the settle button is relabelled "删除"
        // and removes the selected lines.
        tap(main.findViewById(R.id.tv_menu_right));
        assertEquals("删除", text(main.getWindow().getDecorView(), R.id.btn_clearing));
        tap(main.findViewById(R.id.btn_clearing));
        AppDriver.until(() -> rows(main, R.id.recyclerview).isEmpty());
        assertEquals(0, serverCart().size());
    }

    @Test
    public void theCartLoadsAgainWhenItsPageIsBuiltAnew() throws Exception {
        AppDriver.joinedLogin();
        cart("p01-a", 2, "p06-a", 1);
        MainActivity main = cartTab();
        AppDriver.until(() -> rows(main, R.id.recyclerview).size() == 2);
        // the page's view is taken down and built again from the same fragment, as a pager does
        FragmentManager fm = main.getSupportFragmentManager();
        // Detaching and attaching the same fragment destroys its view and builds it again, as a
        // pager does. The list must load again to show both rows.
        ShoppingCartFragment page = AppDriver.fragments(fm, ShoppingCartFragment.class).get(0);
        fm.beginTransaction().detach(page).commitNow();
        fm.beginTransaction().attach(page).commitNow();
        AppDriver.until(() -> rows(main, R.id.recyclerview).size() == 2);
    }

    @Test
    public void confirmShowsTheDefaultAddressAndTakesAPickedOne() throws Exception {
        AppDriver.joinedLogin();
        cart("p03-a", 1);
        ConfirmOrderActivity confirm = settle(cartTab());
        // The default address is filled in without the user picking one.
        assertEquals("浙江省 杭州市 西湖区 文三路100号", text(confirm.getWindow().getDecorView(), R.id.client_addr));
        assertEquals("¥168.00", text(confirm.getWindow().getDecorView(), R.id.totalMoney));

        tap(confirm.findViewById(R.id.show_addr));
        AddressListActivity list = follow(AddressListActivity.class);
        // Picking the second address finishes the list with a result.
        tap(row(list, R.id.rv_address, 1));
        assertTrue(list.isFinishing());
        Intent picked = shadowOf(list).getResultIntent();
        // Robolectric does not hand results back by itself, so the list's result is given to the
        // confirm screen here.
        shadowOf(confirm).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), picked);
        assertEquals("上海市 上海市 浦东新区 世纪大道88号", text(confirm.getWindow().getDecorView(), R.id.client_addr));

        tap(confirm.findViewById(R.id.btn_order));
        dialog(SelectPayTypeDialog.class);
        JsonObject order = serverOrder(0);
        // The server stores the picked address with its parts joined without spaces.
        assertEquals("上海市上海市浦东新区世纪大道88号", order.getAsJsonObject("area").get("address").getAsString());
        // An order placed from the cart empties the cart on the server.
        assertEquals(0, serverCart().size());
    }

    @Test
    public void anUnpaidChargeLeavesTheOrderUnpaidWithTheBillingMessage() throws Exception {
        AppDriver.joinedLogin();
        // Billing.approve is left unset here, so the charge is refused.
        cart("p04-a", 1);
        ConfirmOrderActivity confirm = settle(cartTab());
        tap(confirm.findViewById(R.id.btn_order));
        BalancePayMessageActivity pay = payByCard();
        AppDriver.until(() -> AppDriver.shows(pay, "支付失败：余额不足"));
        // A refused charge keeps the code screen open so the user can try again.
        assertFalse(pay.isFinishing());
        // Status 0 is the unpaid state; the paid test below reads 1.
        assertEquals(0, serverOrder(0).get("status").getAsInt());
    }

    @Test
    public void aPaidChargeShowsTheSuccessPageAndTheOrderIsPaid() throws Exception {
        AppDriver.joinedLogin();
        // Accepts every order number, so the charge goes through.
        Billing.approve = orderNo -> true;
        cart("p04-a", 1);
        ConfirmOrderActivity confirm = settle(cartTab());
        tap(confirm.findViewById(R.id.btn_order));
        BalancePayMessageActivity pay = payByCard();
        OrderSuccessActivity done = follow(OrderSuccessActivity.class);
        assertTrue(pay.isFinishing());
        JsonObject order = serverOrder(0);
        // The success page shows the server's order code once it has loaded.
        AppDriver.until(() -> AppDriver.shows(done, order.get("orderCode").getAsString()));
        assertEquals(1, order.get("status").getAsInt());
        assertEquals("积分支付", order.get("payTypeDoc").getAsString());
        // The paid amount is shown with one decimal place.
        assertTrue(AppDriver.shows(done, "128.0"));
    }

    @Test
    public void anUnpaidOrderIsPaidFromTheOrderList() throws Exception {
        AppDriver.joinedLogin();
        Billing.approve = orderNo -> true;
        // 红糖姜茶 29.80 + 10.00 freight: 39.8 * 100 is no whole number as a double
        unpaidOrder("p16-a", 29.8);
        MyOrderActivity my = AppDriver.launch(MyOrderActivity.class);
        // Tab 1 is the list of orders with status 0 (unpaid).
        View unpaid = orderTab(my, 1);
        View first = row(unpaid, R.id.rv, 0);
        // Unpaid rows offer a pay button on the right.
        assertEquals("去付款", text(first, R.id.btn_right));
        tap(first, R.id.btn_right);
        payByCard();
        follow(OrderSuccessActivity.class);
        assertEquals("待发货", serverOrder(0).get("statusDoc").getAsString());
        // the card check, the code and the payment carry whole cents
        assertTrue(logged("bank/enabled", "\"count\":3980"));
        // 29.8 + 10.0 = 39.8, and 39.8 * 100 as a double is 3979.9999999999995, so cutting it to
        // an integer would give 3979. Each of these requests must carry 3980.
        assertTrue(logged("pay/sms", "\"amount\":3980"));
        assertTrue(logged("pay/payoff", "\"amount\":3980"));
    }

    @Test
    public void myOrdersAreListedByStatus() throws Exception {
        MainActivity main = AppDriver.joinedLogin();
        // The account already has three orders, so one more makes the four rows awaited under the
        // all tab.
        unpaidOrder();
        tap(main.findViewById(R.id.menu_main_bottom_me));
        tap(main.findViewById(R.id.tv_order));
        MyOrderActivity my = follow(MyOrderActivity.class);
        View all = orderTab(my, 0);
        AppDriver.until(() -> rows(all, R.id.rv).size() == 4);
        assertEquals("待付款", text(row(all, R.id.rv, 0), R.id.tv_order_list_status));
        // 29.9 + 10.0 freight is shown as 39.9.
        assertEquals("合计：¥39.9", text(row(all, R.id.rv, 0), R.id.tv_order_total_price));

        View unpaid = orderTab(my, 1);
        AppDriver.until(() -> rows(unpaid, R.id.rv).size() == 1);
        // The unpaid tab asks the server for status 0.
        AppDriver.until(() -> logged("order/getOrdersByStatus", "\"status\":0"));
        View done = orderTab(my, 3);
        // The tab for status 2 lists the three orders the account already had, each with a
        // logistics button.
        AppDriver.until(() -> rows(done, R.id.rv).size() == 3);
        assertEquals("查看物流", text(row(done, R.id.rv, 0), R.id.btn_right));
        // Going back to the unpaid tab must still show one row, not a doubled list.
        View again = orderTab(my, 1);
        AppDriver.until(() -> rows(again, R.id.rv).size() == 1);
    }

    @Test
    public void orderDetailShowsTheOrderAndItsLatestCourierEvent() throws Exception {
        AppDriver.joinedLogin();
        MyOrderActivity my = AppDriver.launch(MyOrderActivity.class);
        // The first row of the all tab is opened; its detail shows the latest courier event.
        tap(row(orderTab(my, 0), R.id.rv, 0));
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        AppDriver.until(() -> AppDriver.shows(detail, "已签收，签收人：本人"));
        assertTrue(AppDriver.shows(detail, "浙江省杭州市西湖区文三路100号"));
        assertTrue(AppDriver.shows(detail, "订单编号：SO202405010001"));
        assertTrue(AppDriver.shows(detail, "支付方式：积分支付"));
        // This order has two item lines.
        assertEquals(2, rows(detail, R.id.rv_order_detail_item).size());
    }

    @Test
    public void logisticsOfADeliveredOrderShowCourierShippingTimeAndEvents() throws Exception {
        AppDriver.joinedLogin();
        MyOrderActivity my = AppDriver.launch(MyOrderActivity.class);
        View done = orderTab(my, 3);
        // The right-hand button on a finished order opens its logistics.
        tap(row(done, R.id.rv, 0), R.id.btn_right);
        LogisticsActivity track = follow(LogisticsActivity.class);
        // The first finished order has three courier events.
        AppDriver.until(() -> rows(track, R.id.rv).size() == 3);
        assertTrue(AppDriver.shows(track, "快递公司：顺丰速运"));
        assertTrue(AppDriver.shows(track, "发货时间：2024-05-01 20:00"));

        // a record of one event still shows when it was shipped
        tap(row(done, R.id.rv, 1), R.id.btn_right);
        LogisticsActivity single = follow(LogisticsActivity.class);
        AppDriver.until(() -> rows(single, R.id.rv).size() == 1);
        assertTrue(AppDriver.shows(single, "发货时间：2024-04-20 09:15"));
    }

    // ---- rules

    @Test
    public void orderListRules_aFailedRefreshOrLaterPageCanBeTriedAgain() throws Exception {
        AppDriver.joinedLogin();
        // Three new orders on top of the three the account has make six. The list shows five here
        // and six after page 2, so it loads five per page.
        for (int k = 0; k < 3; k++) {
            unpaidOrder();
        }
        MyOrderActivity my = AppDriver.launch(MyOrderActivity.class);
        View all = orderTab(my, 0);
        AppDriver.until(() -> rows(all, R.id.rv).size() == 5);
        OrderListFragment list = AppDriver.fragments(my.getSupportFragmentManager(), OrderListFragment.class).stream()
                .filter(f -> f.getView() == all).findFirst().get();
        SwipeRefreshLayout pull = all.findViewById(R.id.swipe_refresh);
        String token = (String) SPUtil.get("tokenid", "");
        // With this token the server answers 401; the real token is kept so it can be put back.
        SPUtil.put("tokenid", "expired");

        pull.setRefreshing(true);
        // Calls the refresh directly, as a pull would, with the spinner already showing.
        list.onRefresh();
        AppDriver.until(() -> logged("order/getOrdersByStatus", "-> 401"));
        // A failed refresh must still stop the spinner.
        AppDriver.until(() -> !pull.isRefreshing());

        // page 2 fails, then its footer asks for page 2 again
        RecyclerView rv = all.findViewById(R.id.rv);
        // Position 5 is the footer after five rows; bringing it into view asks for page 2, which
        // fails with the bad token.
        rv.scrollToPosition(5);
        AppDriver.until(() -> logged("order/getOrdersByStatus", "\"pageindex\":2", "-> 401"));
        // The real token goes back before the retry, so only the retry can succeed.
        SPUtil.put("tokenid", token);
        // Tapping the footer asks for page 2 again and brings in the sixth order.
        tap(row(all, R.id.rv, 5));
        AppDriver.until(() -> rows(all, R.id.rv).size() == 6);
    }

    @Test
    public void logisticsRules_aRecordWithNoEventsYetAndAFailedRefreshEndTheirWait() throws Exception {
        AppDriver.joinedLogin();
        MyOrderActivity my = AppDriver.launch(MyOrderActivity.class);
        View done = orderTab(my, 3);
        ((RecyclerView) done.findViewById(R.id.rv)).scrollToPosition(2);
        // Row 2 of the finished tab is an order whose log holds no events yet.
        tap(row(done, R.id.rv, 2));
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        AppDriver.until(() -> logged("order/log", "SO202404010003", "-> 200"));
        // Gives any delayed toast time to appear before checking that no error was shown.
        AppDriver.idle(200);
        assertTrue(AppDriver.shows(detail, "订单编号：SO202404010003"));
        assertNotEquals("发生了错误", ShadowToast.getTextOfLatestToast());

        ((RecyclerView) done.findViewById(R.id.rv)).scrollToPosition(0);
        // The first finished order has events, so its logistics list can be refreshed.
        tap(row(done, R.id.rv, 0), R.id.btn_right);
        LogisticsActivity track = follow(LogisticsActivity.class);
        AppDriver.until(() -> rows(track, R.id.rv).size() == 3);
        SwipeRefreshLayout pull = track.findViewById(R.id.srl);
        SPUtil.put("tokenid", "expired");
        pull.setRefreshing(true);
        // A refresh that fails with 401 must stop the spinner on the logistics screen as well.
        track.onRefresh();
        AppDriver.until(() -> logged("order/log", "-> 401"));
        AppDriver.until(() -> !pull.isRefreshing());
    }

    @Test
    public void goodsRules_aProductWithoutSpecsIsNeitherAddedToTheCartNorOrdered() throws Exception {
        GoodsInformationActivity detail = firstGoodsDetail(AppDriver.joinedLogin());
        // the backend answers the product with no price list
        detail.getGoodsInformation(new Gson().fromJson("{\"code\":200,\"data\":{\"Id\":\"p01\",\"prodFullName\":\"有机五常大米\"}}",
                GoodsBeanResponse.class));
        // Both the add-to-cart path and the buy-now path are committed on the product with no
        // specs.
        tap(detail.findViewById(R.id.tv_addshopping_car));
        tap(dialog(GoodsInformationDialog.class).findViewById(R.id.btn_commit));
        tap(detail.findViewById(R.id.tv_purchase));
        tap(dialog(GoodsInformationDialog.class).findViewById(R.id.btn_commit));
        // Neither path starts a screen or saves a cart line.
        assertNull(AppDriver.nextStarted());
        assertFalse(logged("shop/save"));
    }

    @Test
    public void cartRules_totalsFollowSelectionAndQuantityStaysWithin0To99AndSettlingPassesThePlainTotal() throws Exception {
        AppDriver.joinedLogin();
        // Adds p17-a ×99, the highest count allowed, and p16-a ×1 at 29.8. The total below gives
        // p17-a as 19.9 each.
        cart("p17-a", 99, "p16-a", 1);
        MainActivity main = cartTab();
        AppDriver.until(() -> rows(main, R.id.recyclerview).size() == 2);
        CheckBox all = main.findViewById(R.id.all);
        assertTrue(all.isChecked());

        // Row 1 is the line at 99, so adding is refused with a toast and nothing is sent.
        tap(row(main, R.id.recyclerview, 1), R.id.btn_add);
        assertTrue(AppDriver.shows(main, "商品数量最多99~"));
        // Row 0 (p16-a) can go down from 1 to 0, and that count is saved on the server.
        tap(row(main, R.id.recyclerview, 0), R.id.btn_subtract);
        AppDriver.until(() -> logged("shop/updateNum", "\"num\":0", "-> 200"));
        AppDriver.until(() -> "0".equals(text(row(main, R.id.recyclerview, 0), R.id.tv_number)));
        // Going below 0 is refused with a toast.
        tap(row(main, R.id.recyclerview, 0), R.id.btn_subtract);
        assertTrue(AppDriver.shows(main, "商品数量不能少于0~"));
        tap(row(main, R.id.recyclerview, 0), R.id.btn_add);
        AppDriver.until(() -> logged("shop/updateNum", "\"num\":1", "-> 200"));

        tap(all);
        // With nothing selected the total is 0.0, and settling starts no screen.
        assertEquals("¥0.0", cartTotal(main));
        tap(main.findViewById(R.id.btn_clearing));
        assertNull(AppDriver.nextStarted());
        tap(all);
        // Everything selected again: 99 × 19.9 + 29.8 = 1970.1 + 29.8 = 1999.9.
        assertEquals("¥1999.9", cartTotal(main));

        // the order screen shows the cart's total once, before the server's settlement arrives
        tap(main.findViewById(R.id.btn_clearing));
        // The activity is only created, not started, so the cart's one-decimal total can be read
        // before the server's settlement replaces it with "¥1999.90".
        ActivityController<ConfirmOrderActivity> c = Robolectric.buildActivity(ConfirmOrderActivity.class, AppDriver.nextStarted()).create();
        assertEquals("¥1999.9", text(c.get().getWindow().getDecorView(), R.id.goodsMoney));
        c.start().resume().visible();
        AppDriver.until(() -> "¥1999.90".equals(text(c.get().getWindow().getDecorView(), R.id.goodsMoney)));
    }

    @Test
    public void cartRules_theTotalIsSummedWhereTheDeviceWritesADecimalComma() throws Exception {
        AppDriver.joinedLogin();
        cart("p01-a", 2, "p06-a", 1);
        Locale device = Locale.getDefault();
        // Under this locale a decimal comma is used; the total must still come to 2 × 59 + 68 =
        // 186.0.
        Locale.setDefault(Locale.GERMANY);
        try {
            MainActivity main = cartTab();
            AppDriver.until(() -> rows(main, R.id.recyclerview).size() == 2);
            assertEquals("¥186.0", cartTotal(main));
        } finally {
            // Puts the device locale back even if the test fails, so later tests run under it.
            Locale.setDefault(device);
        }
    }

    @Test
    public void confirmRules_changedCountsAreShownAndAnOrderNeedsAnAddress() throws Exception {
        AppDriver.joinedLogin();
        cart("p09-a", 1);
        MainActivity main = cartTab();
        AppDriver.until(() -> rows(main, R.id.recyclerview).size() == 1);
        // the count changed elsewhere after the cart was shown
        api("shop/updateNum", "{\"priceId\":\"p09-a\",\"num\":2}");
        ConfirmOrderActivity confirm = settle(main);
        // Settling notices the changed count and names the product in a dialog.
        SimpleDialogTip changed = dialog(SimpleDialogTip.class);
        assertTrue(text(changed.getWindow().getDecorView(), R.id.tv_dialog_content).contains("碧根果500g"));
        assertEquals(2, ((ShoppingCartGoodsBean) rows(confirm, R.id.recyclerview).get(0)).getCount());
        // The confirm screen uses the server's count, so 2 × 49.90 = 99.80.
        assertEquals("¥99.80", text(confirm.getWindow().getDecorView(), R.id.totalMoney));

        // Removes both addresses on the server, so a confirm screen built from the same intent
        // finds none.
        api("address/del", "{\"ids\":[\"a1001\",\"a1002\"]}");
        AppDriver.idle(50);
        ConfirmOrderActivity bare = AppDriver.launch(ConfirmOrderActivity.class, confirm.getIntent());
        AppDriver.until(() -> AppDriver.shows(bare, "¥99.80"));
        // With no address the screen offers to pick one.
        assertEquals(View.VISIBLE, bare.findViewById(R.id.pick_addr).getVisibility());
        tap(bare.findViewById(R.id.btn_order));
        assertTrue(AppDriver.shows(bare, "请选择收货地址"));
        // The order is refused, so the cart line stays on the server.
        assertEquals(1, serverCart().size());
    }

    @Test
    public void payRules_aCardMustBePickedAResentCodeIsTheOneThatPaysAndCancellingAsksFirst() throws Exception {
        AppDriver.joinedLogin();
        Billing.approve = orderNo -> true;
        unpaidOrder();
        MyOrderActivity my = AppDriver.launch(MyOrderActivity.class);
        View unpaid = orderTab(my, 1);
        tap(row(unpaid, R.id.rv, 0), R.id.btn_right);
        SelectPayTypeDialog pick = dialog(SelectPayTypeDialog.class);
        // Starting payment with no method chosen only shows a prompt.
        tap(pick.findViewById(R.id.btn_start_pay));
        assertTrue(AppDriver.shows(my, "请选择支付方式"));
        tap(row(pick.getWindow().getDecorView(), R.id.rv, 0));
        tap(pick.findViewById(R.id.btn_start_pay));
        BalancePayMessageActivity pay = follow(BalancePayMessageActivity.class);
        String orderNo = pay.getIntent().getStringExtra("orderNo");
        String first = server.billing.smsCode(orderNo);

        // resending replaces the voucher; the payment must use the new one
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        tap(pay.findViewById(R.id.cdt));
        // Waits until the server has issued a new code for the same order.
        AppDriver.until(() -> !first.equals(server.billing.smsCode(orderNo)));
        // the new voucher reaches the screen with the resend's answer
        AppDriver.settle();
        // Types the new code, which must be the one that pays.
        AppDriver.type(pay, R.id.et_sms_code, server.billing.smsCode(orderNo));
        tap(pay.findViewById(R.id.tv_menu_left));
        follow(OrderSuccessActivity.class);

        // cancelling the code screen asks first, then goes back to the open order list
        unpaidOrder();
        MyOrderActivity again = AppDriver.launch(MyOrderActivity.class);
        tap(row(orderTab(again, 1), R.id.rv, 0), R.id.btn_right);
        SelectPayTypeDialog pick2 = dialog(SelectPayTypeDialog.class);
        tap(row(pick2.getWindow().getDecorView(), R.id.rv, 0));
        tap(pick2.findViewById(R.id.btn_start_pay));
        BalancePayMessageActivity pay2 = follow(BalancePayMessageActivity.class);
        // Going back from the code screen asks for confirmation before leaving.
        pay2.onBackPressed();
        SimpleDialogTip sure = dialog(SimpleDialogTip.class);
        tap(sure.findViewById(R.id.tv_dialog_right));
        // Allows for a delayed finish after the confirming tap.
        AppDriver.idle(1100);
        assertTrue(pay2.isFinishing());
        // No screen is started, so the user lands back on the order list, and the order stays
        // unpaid.
        assertNull(AppDriver.nextStarted());
        assertEquals(0, serverOrder(0).get("status").getAsInt());
    }
}

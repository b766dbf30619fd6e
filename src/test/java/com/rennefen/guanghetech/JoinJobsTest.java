/*
 * Drives JoinActivity's join flow for an unjoined seeded account against the test server. After
 * login the account lands on JoinActivity, and the test walks its ViewPager: intro page 0, fee
 * page 1, bank card page 2, SMS payment page 3 and success page 4. The join and vp fields must be
 * set before the page helpers run, because page, click, type and menu all find their views through
 * join. toPayment is the shared path to page 3 with an SMS code already issued. The tests then
 * settle the payment through Billing.approve, or check the refusals and the back navigation.
 */
package com.rennefen.guanghetech;

import static com.rennefen.guanghetech.AppDriver.follow;
import static com.rennefen.guanghetech.AppDriver.shows;
import static com.rennefen.guanghetech.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.rennefen.guanghetech.model.JoinOrderInfo;
import com.rennefen.guanghetech.model.User;
import com.rennefen.guanghetech.module.join.JoinActivity;
import com.rennefen.guanghetech.module.join.JoinBankCardInfoFragment;
import com.rennefen.guanghetech.module.join.JoinFeeFragment;
import com.rennefen.guanghetech.module.join.JoinFragment;
import com.rennefen.guanghetech.module.join.JoinPayMessageFragment;
import com.rennefen.guanghetech.module.join.JoinSuccessFragment;
import com.rennefen.guanghetech.module.user.info.PersonalInfoActivity;
import com.zenvavia.common.utils.SPUtil;
import com.zenvavia.common.widget.TitleView2;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import standin.Billing;

/** The paywall sends an unjoined account to JoinActivity, which takes the join fee through billing. */
public class JoinJobsTest extends AppTest {
    /**
     * Assigned by toPayment or by a test right after login; every helper below resolves its views
     * through this activity.
     */
    private JoinActivity join;
    private ViewPager vp;

    /**
     * Resolves the root view of the hosted fragment of this class through AppDriver.page.
     */
    private View page(Class<? extends Fragment> cls) {
        return AppDriver.page(join, cls);
    }

    /**
     * Clicks a view on a fragment page, then idles the looper 50 ms so the click's posted work and
     * page switches run before the next assertion.
     */
    private void click(Class<? extends Fragment> cls, int id) {
        page(cls).findViewById(id).performClick();
        AppDriver.idle(50);
    }

    private void type(Class<? extends Fragment> cls, int id, String text) {
        ((TextView) page(cls).findViewById(id)).setText(text);
    }

    /**
     * Presses the right or left text of the page's TitleView2 bar. The assert fails when no click
     * listener is attached, so a missing handler fails here rather than as a later timeout.
     */
    private void menu(Class<? extends Fragment> cls, boolean right) {
        TitleView2 title = page(cls).findViewById(R.id.title);
        assertTrue((right ? title.getBinding().tvMenuRight : title.getBinding().tvMenuLeft).performClick());
        AppDriver.idle(50);
    }

    /** Logs u1001 in (sent to the paywall) and walks to the payment page with its bound card's holder data. */
    private String toPayment() {
        SessionJobsTest.logIn("13800000001", "abc123");
        join = follow(JoinActivity.class);
        vp = join.findViewById(R.id.vp);
        click(JoinFragment.class, R.id.btn);
        // The fee page is reached asynchronously after the intro button, so the test waits for
        // page 1 before reading its fee.
        until(() -> vp.getCurrentItem() == 1);
        assertEquals("¥99.0", ReflectionHelpers.getField(page(JoinFeeFragment.class).findViewById(R.id.tv_fee), "rightText"));
        // The terms checkbox must be ticked before the next button moves on; the last test shows
        // the refusal when it is not.
        click(JoinFeeFragment.class, R.id.checkbox);
        click(JoinFeeFragment.class, R.id.btn);
        assertEquals(2, vp.getCurrentItem());
        type(JoinBankCardInfoFragment.class, R.id.et_card, "6222021000000012343");
        // The card field regroups digits in fours as they are set, so 19 digits read back as four
        // groups of four and one of three.
        assertEquals("6222 0210 0000 0012 343", ((TextView) page(JoinBankCardInfoFragment.class).findViewById(R.id.et_card)).getText().toString());
        type(JoinBankCardInfoFragment.class, R.id.et_name, "张三");
        type(JoinBankCardInfoFragment.class, R.id.et_idcard, "11010519491231002X");
        type(JoinBankCardInfoFragment.class, R.id.et_phone, "13800000001");
        // The right title menu submits the card data. The order this creates is then read back
        // from the saved JoinOrderInfo for its code.
        menu(JoinBankCardInfoFragment.class, true);
        until(() -> vp.getCurrentItem() == 3);
        String orderNo = SPUtil.getObj(JoinOrderInfo.class).getOrderCode();
        // The countdown button turns disabled once the code request has gone out; only then does
        // the test expect a code on the billing side for this order.
        until(() -> !page(JoinPayMessageFragment.class).findViewById(R.id.cdt).isEnabled());
        assertTrue(server.billing.smsCode(orderNo) != null);
        assertTrue(shows(join, "短信验证码已发送至13800000001"));
        return orderNo;
    }

    @Test
    public void unpaidJoinFeeKeepsTheUserOnThePaywall() throws Exception {
        String orderNo = toPayment();
        // Billing.approve is not set in this test, so even the correct code ends in the balance
        // refusal. The screen stays on page 3 and the server keeps isJoin at 0.
        type(JoinPayMessageFragment.class, R.id.et_sms_code, server.billing.smsCode(orderNo));
        menu(JoinPayMessageFragment.class, false);
        until(() -> shows(join, "支付失败：余额不足"));
        assertEquals(3, vp.getCurrentItem());
        assertFalse(join.isFinishing());
        assertFalse(server.billing.isPaid(orderNo));
        assertEquals(0, AccountJobsTest.serverUser().get("isJoin").getAsInt());
    }

    @Test
    public void paidJoinFeeOpensTheShop() throws Exception {
        String orderNo = toPayment();
        // Approves only this order number, so the payment succeeds and the app moves to the
        // success page.
        Billing.approve = orderNo::equals;
        type(JoinPayMessageFragment.class, R.id.et_sms_code, server.billing.smsCode(orderNo));
        menu(JoinPayMessageFragment.class, false);
        until(() -> vp.getCurrentItem() == 4);
        assertTrue(server.billing.isPaid(orderNo));
        // The success button finishes JoinActivity with the local user marked as joined; the
        // server record is checked after MainActivity opens.
        click(JoinSuccessFragment.class, R.id.btn);
        until(join::isFinishing);
        assertEquals(1, User.getInstance().getUserInfo().getIsJoin());
        follow(PersonalInfoActivity.class);
        MainActivity main = follow(MainActivity.class);
        assertFalse(main.isFinishing());
        assertEquals(1, AccountJobsTest.serverUser().get("isJoin").getAsInt());
    }

    @Test
    public void joinStepsRefuseUnreadTermsAndWrongCodesAndCloseLogsOut() throws Exception {
        SessionJobsTest.logIn("13800000001", "abc123");
        join = follow(JoinActivity.class);
        // Closing the paywall logs the user out and clears the user info, which is why toPayment
        // below logs in again.
        click(JoinFragment.class, R.id.btn_close);
        assertTrue(join.isFinishing());
        assertFalse(User.getInstance().isLogin());
        assertNull(User.getInstance().getUserInfo());

        String orderNo = toPayment();
        // An empty code is refused on the screen, before any request.
        menu(JoinPayMessageFragment.class, false);
        assertTrue(shows(join, "短信验证码不能为空"));
        // Picks a six-digit code that surely differs from the issued one, so the server answers
        // 验证码错误.
        type(JoinPayMessageFragment.class, R.id.et_sms_code, "000000".equals(server.billing.smsCode(orderNo)) ? "111111" : "000000");
        menu(JoinPayMessageFragment.class, false);
        until(() -> shows(join, "验证码错误"));
        assertEquals(3, vp.getCurrentItem());

        // Back from the payment page first asks for confirmation, and 是 returns to the card page.
        // Back from the card page goes straight to the fee page.
        join.onBackPressed();
        AccountJobsTest.clickInDialog("是");
        assertEquals(2, vp.getCurrentItem());
        join.onBackPressed();
        assertEquals(1, vp.getCurrentItem());
        // The checkbox is still ticked from toPayment, so this click unticks it and the button
        // answers with the read-the-terms message.
        click(JoinFeeFragment.class, R.id.checkbox);
        click(JoinFeeFragment.class, R.id.btn);
        assertTrue(shows(join, "请先阅读并同意加盟条款"));
        assertEquals(1, vp.getCurrentItem());
    }
}

// Stand-in for the payment provider behind the pay hosts (pay.shop.example, payment.example): real-name card
// check (pay/auth), payment SMS with a voucher (pay/sms) and the charge itself (pay/payoff). Whether a charge goes
// through is decided by `approve`, which answers "unpaid" unless a test replaces it.
package standin;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.regex.Pattern;

import static standin.StandInServer.d;
import static standin.StandInServer.fail;
import static standin.StandInServer.s;

public class Billing {
    /** Decides whether a charge for this order number succeeds. Only tests replace it. */
    public static volatile Predicate<String> approve = orderNo -> false;

    static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");
    static final Pattern NAME = Pattern.compile("[\\u4e00-\\u9fa5·]{2,15}|[A-Za-z][A-Za-z ]{1,29}");

    static class Auth { String bankCard, custName, idNo, mobile; }
    static class Voucher { String voucherNo, orderNo, bankCard, code; long amount; }

    private final Consumer<String> log;
    private final Random random = new Random();
    private final Map<String, Long> expected = new HashMap<>();
    private final Map<String, Auth> auths = new HashMap<>();
    private final Map<String, Voucher> vouchers = new HashMap<>();
    private final Set<String> paid = new HashSet<>();
    private int seq;

    Billing(Consumer<String> log) {
        this.log = log;
    }

    synchronized void reset(List<Auth> seeded) {
        expected.clear();
        auths.clear();
        vouchers.clear();
        paid.clear();
        for (Auth a : seeded) auths.put(a.bankCard, a);
    }

    /** The shop tells billing which orders exist and what they cost (in cents). */
    synchronized void expect(String orderNo, long cents) {
        expected.put(orderNo, cents);
    }

    public synchronized boolean isPaid(String orderNo) {
        return paid.contains(orderNo);
    }

    /** The code of the latest payment SMS for this order (null if none is pending). */
    public synchronized String smsCode(String orderNo) {
        Voucher v = vouchers.get(orderNo);
        return v == null ? null : v.code;
    }

    synchronized boolean authorized(String card, String name, String idNo, String mobile) {
        Auth a = auths.get(card);
        return a != null && a.custName.equals(name) && a.idNo.equalsIgnoreCase(idNo) && a.mobile.equals(mobile);
    }

    synchronized Object call(String path, JsonObject b) {
        switch (path) {
            case "pay/auth": {
                Auth a = checkHolder(b);
                Auth old = auths.get(a.bankCard);
                if (old != null && !(old.custName.equals(a.custName) && old.idNo.equalsIgnoreCase(a.idNo)))
                    throw fail(400, "持卡人信息与银行卡不一致");
                auths.put(a.bankCard, a);
                return StandInServer.ok("认证成功", null);
            }
            case "pay/sms": {
                Auth a = checkHolder(b);
                if (!authorized(a.bankCard, a.custName, a.idNo, a.mobile)) throw fail(400, "银行卡未通过实名认证");
                String orderNo = s(b, "orderNo");
                long amount = Math.round(d(b, "amount", -1));
                checkOrder(orderNo, amount);
                Voucher v = new Voucher();
                v.voucherNo = "V" + stamp(new Date()) + String.format("%04d", ++seq);
                v.orderNo = orderNo;
                v.bankCard = a.bankCard;
                v.amount = amount;
                v.code = String.format("%06d", random.nextInt(1000000));
                vouchers.put(orderNo, v);
                log.accept("[SMS] phone=" + a.mobile + " type=pay order=" + orderNo + " voucher=" + v.voucherNo + " code=" + v.code);
                JsonObject data = new JsonObject();
                data.addProperty("voucherNo", v.voucherNo);
                data.addProperty("tradeTime", stamp(new Date()));
                data.addProperty("orderId", orderNo);
                data.addProperty("expTime", stamp(new Date(System.currentTimeMillis() + 5 * 60_000)));
                return StandInServer.ok("验证码已发送", data);
            }
            case "pay/payoff": {
                String orderNo = s(b, "orderNo");
                long amount = Math.round(d(b, "amount", -1));
                checkOrder(orderNo, amount);
                Voucher v = vouchers.get(orderNo);
                if (v == null || !v.voucherNo.equals(s(b, "smsId"))) throw fail(400, "验证码已失效，请重新获取");
                if (!v.code.equals(s(b, "smsCode"))) throw fail(400, "验证码错误");
                if (!v.bankCard.equals(digits(s(b, "bankCard"))) || v.amount != amount) throw fail(400, "支付信息与验证码不符");
                if (!approve.test(orderNo)) {
                    log.accept("[PAY] order=" + orderNo + " amount=" + amount + " refused");
                    throw fail(402, "支付失败：余额不足");
                }
                paid.add(orderNo);
                vouchers.remove(orderNo);
                log.accept("[PAY] order=" + orderNo + " amount=" + amount + " paid");
                JsonObject data = new JsonObject();
                data.addProperty("voucherNo", v.voucherNo);
                data.addProperty("tradeTime", stamp(new Date()));
                data.addProperty("orderId", orderNo);
                return StandInServer.ok("支付成功", data);
            }
        }
        throw fail(404, "接口不存在");
    }

    private void checkOrder(String orderNo, long amount) {
        Long cents = orderNo == null ? null : expected.get(orderNo);
        if (cents == null) throw fail(400, "订单不存在");
        if (paid.contains(orderNo)) throw fail(400, "订单已支付，请勿重复支付");
        if (cents != amount) throw fail(400, "支付金额与订单不符");
    }

    private static Auth checkHolder(JsonObject b) {
        Auth a = new Auth();
        a.custName = s(b, "custName");
        a.idNo = s(b, "idNo");
        a.mobile = s(b, "mobile");
        a.bankCard = digits(s(b, "bankCard"));
        if (a.custName == null || !NAME.matcher(a.custName).matches()) throw fail(400, "持卡人姓名不正确");
        if (!"IdCard".equals(s(b, "idCardType"))) throw fail(400, "不支持的证件类型");
        if (!idValid(a.idNo)) throw fail(400, "身份证号码不正确");
        if (a.mobile == null || !PHONE.matcher(a.mobile).matches()) throw fail(400, "预留手机号不正确");
        if (!cardValid(a.bankCard)) throw fail(400, "银行卡号不正确");
        return a;
    }

    static String digits(String card) {
        return card == null ? "" : card.replace(" ", "");
    }

    /** 16-19 digits with a correct Luhn check digit. */
    static boolean cardValid(String card) {
        if (card == null || !card.matches("\\d{16,19}")) return false;
        int sum = 0;
        for (int i = 0; i < card.length(); i++) {
            int x = card.charAt(card.length() - 1 - i) - '0';
            if (i % 2 == 1 && (x *= 2) > 9) x -= 9;
            sum += x;
        }
        return sum % 10 == 0;
    }

    /** 18-character resident id with its ISO 7064 check character. */
    static boolean idValid(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    private static String stamp(Date date) {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(date);
    }
}

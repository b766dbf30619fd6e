// Stand-in for the shop's backend server (all API hosts the app names: api.example, mall.example, shop.example,
// api.shop.example, rebate-api.example, bbs-api.example, api.forum.example, mall-api.example ...), its file/picture
// host and the H5 pages, with the payment provider (Billing) behind the pay hosts. One in-process server on
// 127.0.0.1:80 (HTTP) and :443 (HTTPS), routing by path only; state lives in memory, loaded from standin/seed.json.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.stream.Collectors;

import standin.Seed.*;

public class StandInServer implements AutoCloseable {
    static final String FILES = "http://api.example/files/";
    static final String PICS = "http://api.example/pics/";
    static final String INVITE = "http://share.example/register.html?weightUnit=";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Every log line (requests, SMS codes, payments), oldest first. */
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());
    public final Billing billing = new Billing(this::log);
    /** Requests being answered right now. */
    public final AtomicInteger busy = new AtomicInteger();
    private final int httpPort = 80, httpsPort = 443;
    private HttpServer http;
    private HttpsServer https;
    private ExecutorService pool;
    private final Random random = new Random();
    private final Map<String, byte[]> placeholders = new HashMap<>();

    private Seed db;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<CartLine> cart = new ArrayList<>();
    private final List<JoinOrder> joins = new ArrayList<>();
    private final List<Feedback> feedback = new ArrayList<>();
    private int seq;
    private String token;

    public StandInServer() {
        reset();
    }

    public synchronized StandInServer start() throws Exception {
        pool = Executors.newFixedThreadPool(6, r -> {
            Thread t = new Thread(r, "standin-server");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 50);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(tls()));
        for (HttpServer s : new HttpServer[]{http, https}) {
            s.createContext("/", this::handle);
            s.setExecutor(pool);
            s.start();
        }
        log("[SERVER] listening on 127.0.0.1:" + httpPort + " and :" + httpsPort);
        return this;
    }

    @Override
    public synchronized void close() {
        if (http != null) http.stop(0);
        if (https != null) https.stop(0);
        if (pool != null) pool.shutdownNow();
        http = null;
        https = null;
    }

    /** Drops every change (sessions, SMS codes, uploads, carts, orders, payments) and reloads the seed. */
    public synchronized void reset() {
        db = Seed.load();
        for (Card c : db.cards) describe(c);
        billing.reset(db.billingAuth);
        for (Order o : db.orders) billing.expect(o.orderCode, cents(o.totalPrice));
        tokens.clear();
        codes.clear();
        files.clear();
        cart.clear();
        joins.clear();
        feedback.clear();
        seq = 0;
    }

    /** Publishes an article to the discover list (comm/list), as the backend's editors do; the app has no request for it. */
    public synchronized void addArticle(String title, String content) {
        Seed.Article a = new Seed.Article();
        a.Id = id("n");
        a.title = title;
        a.content = content;
        a.thumbnail = PICS + a.Id + ".png";
        a.type = 1;
        a.readNum = "0";
        a.likeNum = "0";
        a.updateTime = String.valueOf(System.currentTimeMillis());
        db.articles.add(a);
    }

    /** The latest SMS code sent to this phone for this purpose (user/pin type 2 reset, 3 change phone), or null. */
    public synchronized String smsCode(String phone, int type) {
        return codes.get(phone + "#" + type);
    }

    void log(String line) {
        log.add(line);
        System.out.println("[standin] " + line);
    }

    private static SSLContext tls() throws Exception {
        String trust = System.getProperty("javax.net.ssl.trustStore");
        File key = trust != null ? new File(new File(trust).getAbsoluteFile().getParentFile(), "server.p12") : null;
        if (key == null || !key.exists()) key = new File("target/tls/server.p12");
        if (!key.exists()) throw new IllegalStateException("TLS key not found: " + key.getAbsolutePath());
        KeyStore ks = KeyStore.getInstance("PKCS12");
        char[] pw = "changeit".toCharArray();
        try (InputStream in = new FileInputStream(key)) {
            ks.load(in, pw);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    // ---------------------------------------------------------------- plumbing

    /** A refused request: answered as {"code":code,"message":message}. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static Fail fail(int code, String message) {
        return new Fail(code, message);
    }

    static Fail fail(String message) {
        return new Fail(400, message);
    }

    /** A success with its own message. */
    static class Ok {
        final String message;
        final Object data;

        Ok(String message, Object data) {
            this.message = message;
            this.data = data;
        }
    }

    static Ok ok(String message, Object data) {
        return new Ok(message, data);
    }

    /** A parameter as text; absent, null and blank (the app sends null as " ") all give null. */
    static String s(JsonObject b, String k) {
        JsonElement e = b.get(k);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
        String v = e.getAsString().trim();
        return v.isEmpty() ? null : v;
    }

    static double d(JsonObject b, String k, double def) {
        String v = s(b, k);
        if (v == null) return def;
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw fail("参数" + k + "格式不正确");
        }
    }

    static int i(JsonObject b, String k, int def) {
        double v = d(b, k, def);
        if (v != Math.rint(v)) throw fail("参数" + k + "格式不正确");
        return (int) v;
    }

    static List<String> list(JsonObject b, String k) {
        List<String> out = new ArrayList<>();
        JsonElement e = b.get(k);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull() && !x.getAsString().trim().isEmpty()) out.add(x.getAsString().trim());
        } else if (s(b, k) != null) {
            out.add(s(b, k));
        }
        return out;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        busy.incrementAndGet();
        try {
            if (!"POST".equals(ex.getRequestMethod())) {
                get(ex, path);
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject b = body.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            String[] parts = path.replaceAll("^/+|/+$", "").split("/");
            String key = parts.length >= 2 ? parts[parts.length - 2] + "/" + parts[parts.length - 1] : path;
            JsonObject out = answer(key, b, ex.getRequestHeaders().getFirst("tokenId"));
            log("POST " + host + path + " " + body.replaceAll("\"img64Bases\":\\[[^\\]]*\\]", "\"img64Bases\":[…]")
                    + " -> " + out.get("code") + " " + out.get("message").getAsString());
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            log("ERROR " + host + path + " " + e);
            e.printStackTrace();
            JsonObject out = new JsonObject();
            out.addProperty("code", 500);
            out.addProperty("message", "服务器错误：" + e.getMessage());
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } finally {
            busy.decrementAndGet();
        }
    }

    private JsonObject answer(String key, JsonObject b, String token) {
        JsonObject out = new JsonObject();
        try {
            Object r = key.startsWith("pay/") ? billing.call(key, b) : call(key, b, token);
            Ok o = r instanceof Ok ? (Ok) r : ok("成功", r);
            out.addProperty("code", 200);
            out.addProperty("message", o.message);
            if (o.data != null) out.add("data", o.data instanceof JsonElement ? (JsonElement) o.data : GSON.toJsonTree(o.data));
        } catch (Fail f) {
            out.addProperty("code", f.code);
            out.addProperty("message", f.getMessage());
        }
        return out;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
        ex.close();
    }

    // ---------------------------------------------------------------- GET: files, pictures, H5 pages

    private void get(HttpExchange ex, String path) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] bytes;
        String type = "text/html; charset=utf-8";
        synchronized (this) {
            if (path.startsWith("/files/") && files.containsKey(name)) {
                bytes = files.get(name);
                type = imageType(bytes);
            } else if (path.startsWith("/pics/") && name.endsWith(".png")) {
                bytes = placeholder(name);
                type = "image/png";
            } else if (path.equals("/protocol.html")) {
                bytes = page("用户服务协议", "<p>欢迎加入示例商城。开通商家需支付开通费，支付成功后即可进货和推广。</p>"
                        + "<p>您的个人信息仅用于订单配送与结算，我们不会向第三方提供。</p>");
            } else if (path.equals("/app/newliet.html")) {
                StringBuilder sb = new StringBuilder(greeting(q.get("tokenId")));
                for (Notice n : db.notices) sb.append("<h3>").append(n.title).append("</h3><p>").append(n.content).append("</p>");
                bytes = page("消息公告", sb.toString());
            } else if (path.equals("/lsl/newliet.html")) {
                StringBuilder sb = new StringBuilder(greeting(q.get("tokenId")));
                for (Article a : db.articles)
                    sb.append("<h3>").append(a.title).append("</h3><p>").append(a.creatorName).append(" · ").append(a.createTime).append("</p>").append(a.content);
                bytes = page("发现", sb.toString());
            } else if (path.equals("/register.html")) {
                User inviter = db.users.stream().filter(u -> u.shareCode.equals(q.get("weightUnit"))).findFirst().orElse(null);
                bytes = page("注册", inviter == null ? "<p>邀请码无效</p>"
                        : "<p>" + inviter.nickName + " 邀请您加入示例商城</p><p>邀请码：" + inviter.shareCode + "</p>");
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        send(ex, 200, type, bytes);
    }

    private String greeting(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? "" : "<p>您好，" + user(id).nickName + "</p>";
    }

    private static byte[] page(String title, String body) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            String[] p = kv.split("=", 2);
            q.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    /** A plain PNG in one colour chosen by the picture's name. */
    private byte[] placeholder(String name) {
        return placeholders.computeIfAbsent(name, n -> {
            BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
            Color c = Color.getHSBColor((n.hashCode() & 0xffff) / 65536f, 0.45f, 0.9f);
            for (int y = 0; y < 240; y++) for (int x = 0; x < 240; x++) img.setRGB(x, y, c.getRGB());
            return png(img);
        });
    }

    private static byte[] qr(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 360, 360);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++)
                for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xffffff);
            return png(img);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String imageExt(byte[] b) {
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "png";
        if (b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "jpg";
        if (b.length > 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "gif";
        if (b.length > 12 && b[0] == 'R' && b[1] == 'I' && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') return "webp";
        if (b.length > 2 && b[0] == 'B' && b[1] == 'M') return "bmp";
        return null;
    }

    private static String imageType(byte[] b) {
        String ext = imageExt(b);
        return "image/" + ("jpg".equals(ext) ? "jpeg" : ext);
    }

    /** A picture this server can serve: an upload, a QR code or a placeholder. */
    private boolean known(String url) {
        int i = url.indexOf("/files/");
        if (i >= 0) return files.containsKey(url.substring(i + 7));
        return url.matches("https?://[^/]+/pics/[^/]+\\.png");
    }

    // ---------------------------------------------------------------- API

    private User me() {
        User u = optionalMe();
        if (u == null) throw fail(401, "请先登录");
        return u;
    }

    private User optionalMe() {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : user(id);
    }

    private User user(String id) {
        for (User u : db.users) if (u.Id.equals(id)) return u;
        return null;
    }

    private User byPhone(String phone) {
        for (User u : db.users) if (u.phone.equals(phone)) return u;
        return null;
    }

    private static void phone(String phone) {
        if (phone == null || !Billing.PHONE.matcher(phone).matches()) throw fail("手机号格式不正确");
    }

    private String id(String prefix) {
        return prefix + System.currentTimeMillis() % 100000000 + String.format("%03d", ++seq);
    }

    private static String time(long ms, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(ms));
    }

    static long cents(BigDecimal yuan) {
        return yuan.movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValueExact();
    }

    private static BigDecimal money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP);
    }

    /** The paged payload: pageIndex, pageRows, totalPages, totalRows, dataList. */
    private static <T> JsonObject page(JsonObject b, List<T> rows, Function<T, Object> row) {
        int index = Math.max(1, i(b, "pageindex", 1)), size = Math.max(1, i(b, "pagesize", 20));
        JsonObject p = new JsonObject();
        p.addProperty("pageIndex", index);
        p.addProperty("pageRows", size);
        p.addProperty("totalPages", Math.max(1, (rows.size() + size - 1) / size));
        p.addProperty("totalRows", rows.size());
        JsonArray list = new JsonArray();
        for (int k = (index - 1) * size; k < Math.min(rows.size(), index * size); k++) list.add(GSON.toJsonTree(row.apply(rows.get(k))));
        p.add("dataList", list);
        return p;
    }

    private static JsonObject tree(Object o) {
        return GSON.toJsonTree(o).getAsJsonObject();
    }

    synchronized Object call(String path, JsonObject b, String token) {
        this.token = token;
        switch (path) {
            // ---- session and account
            case "user/login": {
                String phone = s(b, "phone"), pwd = s(b, "password");
                if (phone == null || pwd == null) throw fail("请输入手机号和密码");
                User u = byPhone(phone);
                if (u == null || !u.password.equals(pwd)) throw fail("账号或密码错误");
                String t = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
                tokens.put(t, u.Id);
                return ok("登录成功", userInfo(u, t));
            }
            case "user/info": {
                User u = me();
                String id = s(b, "Id");
                if (id != null && !id.equals(u.Id)) throw fail(403, "无权查看该用户");
                return userInfo(u, token);
            }
            case "user/logout":
                me();
                tokens.remove(token);
                return ok("已退出登录", null);
            case "user/pin": {
                String phone = s(b, "phone");
                int type = i(b, "type", -1);
                phone(phone);
                if (type == 2) {
                    if (byPhone(phone) == null) throw fail("该手机号未注册");
                } else if (type == 3) {
                    me();
                    if (byPhone(phone) != null) throw fail("该手机号已被绑定");
                } else throw fail("验证码类型不正确");
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone + "#" + type, code);
                log("[SMS] phone=" + phone + " type=" + type + " code=" + code);
                return ok("验证码已发送", null);
            }
            case "user/verifypin": {
                String phone = s(b, "phone"), code = s(b, "regNum");
                phone(phone);
                if (code == null || !codes.entrySet().stream().anyMatch(e -> e.getKey().startsWith(phone + "#") && e.getValue().equals(code)))
                    throw fail("验证码错误");
                return ok("验证成功", null);
            }
            case "user/setpwd": {
                String phone = s(b, "phone"), pwd = s(b, "password"), old = s(b, "oldPassWord"), code = s(b, "RegNum");
                User u = byPhone(phone);
                if (u == null) throw fail("该手机号未注册");
                if (old != null) {
                    if (me() != u) throw fail(403, "只能修改自己的密码");
                    if (!u.password.equals(old)) throw fail("原密码错误");
                } else if (code != null) {
                    if (!code.equals(codes.get(phone + "#2"))) throw fail("验证码错误");
                } else throw fail("请输入原密码或验证码");
                if (pwd == null || pwd.length() < 6) throw fail("密码至少6位");
                codes.remove(phone + "#2");
                u.password = pwd;
                return ok("密码修改成功", null);
            }
            case "user/changembl": {
                User u = me();
                String id = s(b, "Id"), phone = s(b, "phone"), code = s(b, "regNum");
                if (id != null && !id.equals(u.Id)) throw fail(403, "只能修改自己的手机号");
                phone(phone);
                if (code == null || !code.equals(codes.get(phone + "#3"))) throw fail("验证码错误");
                if (byPhone(phone) != null) throw fail("该手机号已被绑定");
                codes.remove(phone + "#3");
                u.phone = phone;
                return ok("手机号修改成功", null);
            }
            case "user/update": {
                User u = me();
                String phone = s(b, "phone"), nick = s(b, "nickName"), birthday = s(b, "birthday");
                if (phone != null && !phone.equals(u.phone)) throw fail("请通过更换手机号修改手机号");
                if (nick != null && nick.length() > 16) throw fail("昵称不能超过16个字");
                if (birthday != null && !birthday.matches("(19|20)\\d\\d-\\d{1,2}-\\d{1,2}")) throw fail("生日格式不正确");
                int sex = i(b, "sex", u.sex);
                if (sex != 0 && sex != 1) throw fail("性别不正确");
                String[] pics = {s(b, "headPic"), s(b, "idCardFront"), s(b, "idCardBack")};
                for (String p : pics) if (p != null && !known(p)) throw fail("图片不存在，请重新上传");
                if (nick != null) u.nickName = nick;
                if (birthday != null) u.birthday = birthday;
                u.sex = sex;
                if (pics[0] != null) u.headPic = pics[0];
                if (pics[1] != null) u.idCardFront = pics[1];
                if (pics[2] != null) u.idCardBack = pics[2];
                return ok("保存成功", null);
            }
            case "user/upload": {
                me();
                int type = i(b, "type", -1);
                if (type != 0 && type != 1 && type != 3 && type != 7) throw fail("图片类型不正确");
                List<String> imgs = list(b, "img64Bases");
                if (imgs.isEmpty()) throw fail("请选择图片");
                List<String> urls = new ArrayList<>();
                for (String img : imgs) {
                    byte[] bytes;
                    try {
                        bytes = Base64.getMimeDecoder().decode(img.substring(img.indexOf(',') + 1));
                    } catch (IllegalArgumentException e) {
                        throw fail("图片数据不正确");
                    }
                    String ext = imageExt(bytes);
                    if (ext == null) throw fail("图片格式不正确");
                    String name = "img" + type + "-" + (++seq) + "." + ext;
                    files.put(name, bytes);
                    urls.add(FILES + name);
                }
                return ok("上传成功", urls);
            }
            case "user/qrcode": {
                User u = me();
                String name = "qr-" + u.Id + ".png";
                files.put(name, qr(INVITE + u.shareCode));
                return Collections.singletonList(FILES + name);
            }
            case "idea/add": {
                Feedback f = new Feedback();
                f.userId = me().Id;
                f.content = s(b, "content");
                f.pictures = list(b, "pictures");
                f.time = System.currentTimeMillis();
                if (f.content == null) throw fail("请输入反馈内容");
                if (f.content.length() > 500) throw fail("反馈内容不能超过500字");
                if (f.pictures.size() > 3) throw fail("最多3张图片");
                for (String p : f.pictures) if (!known(p)) throw fail("图片不存在，请重新上传");
                feedback.add(f);
                return ok("感谢您的反馈", null);
            }
            // ---- join (paid merchant sign-up)
            case "join/getJoinCode": {
                User u = me();
                if (u.isJoin != 0) throw fail("您已开通商家，无需重复开通");
                for (JoinOrder j : joins) if (j.userId.equals(u.Id) && !billing.isPaid(j.orderCode)) return j;
                JoinOrder j = new JoinOrder();
                j.Id = id("j");
                j.userId = u.Id;
                j.orderCode = "JO" + time(System.currentTimeMillis(), "yyyyMMddHHmmss") + String.format("%03d", seq);
                j.price = db.joinPrice;
                j.date = System.currentTimeMillis();
                joins.add(j);
                billing.expect(j.orderCode, cents(j.price));
                return j;
            }
            case "user/join": {
                User u = me();
                if (u.isJoin != 0) return ok("您已开通商家", null);
                if (joins.stream().noneMatch(j -> j.userId.equals(u.Id) && billing.isPaid(j.orderCode))) throw fail(402, "开通费尚未支付成功");
                u.isJoin = 1;
                return ok("开通成功", null);
            }
            // ---- bank cards
            case "bank/list": {
                User u = me();
                return page(b, db.cards.stream().filter(c -> c.custId.equals(u.Id)).collect(Collectors.toList()), c -> c);
            }
            case "bank/authlist": {
                JsonObject o = new JsonObject();
                o.add("DC", GSON.toJsonTree(db.banks.stream().filter(k -> k.type.equals("DC")).collect(Collectors.toList())));
                o.add("CC", GSON.toJsonTree(db.banks.stream().filter(k -> k.type.equals("CC")).collect(Collectors.toList())));
                return o;
            }
            case "bank/enabled": {
                me();
                String card = Billing.digits(s(b, "bankCard"));
                if (!Billing.cardValid(card)) throw fail("银行卡号不正确");
                Bank bank = bank(card);
                if (bank == null) throw fail("暂不支持该银行卡");
                if (d(b, "count", 0) > bank.singleLimit * 100.0) throw fail("超出" + bank.bankName + "单笔限额" + bank.singleLimit + "元");
                return ok("支持该银行卡", null);
            }
            case "bank/add": {
                User u = me();
                Card c = new Card();
                c.custId = u.Id;
                c.bankCard = Billing.digits(s(b, "bankCard"));
                c.custName = s(b, "custName");
                c.idNo = s(b, "idNo");
                c.mobile = s(b, "mobile");
                if (s(b, "custId") != null && !s(b, "custId").equals(u.Id)) throw fail(403, "只能为自己绑定银行卡");
                if (!Billing.cardValid(c.bankCard) || bank(c.bankCard) == null) throw fail("暂不支持该银行卡");
                if (!billing.authorized(c.bankCard, c.custName, c.idNo, c.mobile)) throw fail("银行卡未通过实名认证");
                if (db.cards.stream().anyMatch(x -> x.custId.equals(u.Id) && x.bankCard.equals(c.bankCard))) throw fail("该银行卡已绑定");
                c.Id = id("c");
                describe(c);
                db.cards.add(c);
                tag(c, i(b, "isPay", 0), i(b, "isWithdraw", 0));
                return ok("绑定成功", c.Id);
            }
            case "bank/del": {
                List<Card> del = new ArrayList<>();
                for (String id : list(b, "ids")) del.add(card(me(), id));
                if (del.isEmpty()) throw fail("请选择银行卡");
                db.cards.removeAll(del);
                return ok("删除成功", null);
            }
            case "bank/setTag":
                tag(card(me(), s(b, "Id")), i(b, "isPay", 0), i(b, "isWithdraw", 0));
                return ok("设置成功", null);
            // ---- goods, banners, search
            case "prod/list": {
                int status = i(b, "status", 0);
                String name = s(b, "prodFullName");
                List<Product> rows = db.goods.stream().filter(p -> p.status == status && (name == null || p.prodFullName.toLowerCase().contains(name.toLowerCase())))
                        .collect(Collectors.toList());
                if (s(b, "isVolSort") != null) rows.sort(Comparator.comparingInt((Product p) -> p.sales).reversed());
                if (s(b, "isPriceSort") != null) {
                    Comparator<Product> byPrice = Comparator.comparing(Product::minPrice);
                    rows.sort(i(b, "isPriceSort", 1) == 1 ? byPrice : byPrice.reversed());
                }
                return page(b, rows, p -> goods(p, false));
            }
            case "prod/getProdByBId": {
                Product p = product(s(b, "Id"));
                JsonObject o = goods(p, true);
                User u = optionalMe();
                o.addProperty("shopNum", String.valueOf(u == null ? 0 : lines(u).size()));
                return o;
            }
            case "pic/getPics": {
                int place = i(b, "place", -1);
                if (place != 0 && place != 1) throw fail("位置参数不正确");
                return db.banners.stream().filter(x -> x.place == place).collect(Collectors.toList());
            }
            case "search/hot":
                return words(db.hotWords);
            case "search/list":
                return words(db.history.getOrDefault(me().Id, Collections.emptyList()));
            case "search/add": {
                User u = me();
                String w = s(b, "keyWords");
                if (w == null || w.length() > 10) throw fail("关键词为1-10个字");
                List<String> h = db.history.computeIfAbsent(u.Id, k -> new ArrayList<>());
                h.remove(w);
                h.add(0, w);
                if (h.size() > 10) h.remove(10);
                return ok("已记录", null);
            }
            case "search/del":
                db.history.remove(me().Id);
                return ok("已清空", null);
            // ---- cart and orders
            case "shop/save": {
                User u = joined();
                Product p = product(s(b, "prodId"));
                Price pr = p.price(s(b, "priceId"));
                int num = i(b, "num", 0);
                if (pr == null) throw fail("请选择商品规格");
                if (num < 1) throw fail("数量至少为1");
                CartLine line = line(u, pr.Id);
                if ((line == null ? 0 : line.count) + num > 99) throw fail("单个商品最多购买99件");
                if (line == null) {
                    line = new CartLine();
                    line.userId = u.Id;
                    line.prodId = p.Id;
                    line.priceId = pr.Id;
                    line.time = System.currentTimeMillis() + (++seq);
                    cart.add(line);
                }
                line.count += num;
                return ok("成功加入订货单", lines(u).size());
            }
            case "shop/list": {
                List<CartLine> rows = lines(me());
                rows.sort(Comparator.comparingLong((CartLine l) -> l.time).reversed());
                return page(b, rows, l -> itemJson(item(l.priceId, l.count)));
            }
            case "shop/updateNum": {
                User u = me();
                CartLine line = line(u, s(b, "priceId"));
                int num = i(b, "num", -1);
                if (line == null) throw fail("订货单中没有该商品");
                if (num < 0 || num > 99) throw fail("数量为0-99件");
                line.count = num;
                return ok("修改成功", null);
            }
            case "shop/delete": {
                User u = me();
                List<CartLine> del = new ArrayList<>();
                for (String id : list(b, "ids")) {
                    CartLine line = line(u, id);
                    if (line == null) throw fail("订货单中没有该商品");
                    del.add(line);
                }
                if (del.isEmpty()) throw fail("请选择商品");
                cart.removeAll(del);
                return ok("删除成功", null);
            }
            case "shop/settlement": {
                User u = me();
                List<Item> items = settle(u, list(b, "ids"));
                BigDecimal goods = sum(items), freight = freight(goods);
                JsonObject o = new JsonObject();
                o.add("dataList", GSON.toJsonTree(items.stream().map(this::itemJson).collect(Collectors.toList())));
                o.addProperty("goodsMoney", goods.toPlainString());
                o.addProperty("freightMoney", freight.toPlainString());
                o.addProperty("totalMoney", goods.add(freight).toPlainString());
                Address a = db.addresses.stream().filter(x -> x.userId.equals(u.Id) && x.isDefault == 1).findFirst().orElse(null);
                if (a != null) for (String k : new String[]{"consignee", "phone", "provinces", "city", "district", "doorplate"})
                    o.add(k, tree(a).get(k));
                return o;
            }
            case "shop/submitOrder": {
                User u = joined();
                Address a = address(b);
                List<String> ids = list(b, "ids");
                List<Item> items = settle(u, ids);
                BigDecimal goods = sum(items), freight = freight(goods);
                if (Math.abs(d(b, "allPrice", -1) - goods.doubleValue()) > 0.005 || Math.abs(d(b, "freight", -1) - freight.doubleValue()) > 0.005)
                    throw fail("商品价格已变动，请重新确认订单");
                Order o = new Order();
                o.Id = id("o");
                o.orderCode = "SO" + time(System.currentTimeMillis(), "yyyyMMddHHmmss") + String.format("%03d", seq);
                o.userId = u.Id;
                o.status = 0;
                o.statusDoc = "待付款";
                o.date = System.currentTimeMillis();
                o.consignee = a.consignee;
                o.mobile = a.phone;
                o.area = new Area();
                o.area.provinces = a.provinces;
                o.area.city = a.city;
                o.area.district = a.district;
                o.area.doorplate = a.doorplate;
                o.area.address = a.provinces + a.city + a.district + a.doorplate;
                o.details = items;
                o.totalCount = items.stream().mapToInt(x -> x.count).sum();
                o.goodsMoney = goods;
                o.shippingFee = freight;
                o.totalPrice = goods.add(freight);
                db.orders.add(o);
                cart.removeIf(l -> l.userId.equals(u.Id) && ids.contains(l.priceId));
                billing.expect(o.orderCode, cents(o.totalPrice));
                return ok("下单成功", order(o));
            }
            case "order/getOrdersByStatus": {
                User u = me();
                int status = i(b, "status", -1);
                List<Order> rows = db.orders.stream().filter(o -> o.userId.equals(u.Id) && (status == -1 || o.status == status))
                        .sorted(Comparator.comparingLong((Order o) -> o.date).reversed()).collect(Collectors.toList());
                return page(b, rows, this::order);
            }
            case "order/getOrderById":
                return order(order(me(), s(b, "Id")));
            case "order/updateOrderStatus": {
                Order o = order(me(), s(b, "Id"));
                if (i(b, "status", -1) != 1) throw fail("不支持的订单状态");
                if (o.status != 0) throw fail("订单不是待付款状态");
                if (!billing.isPaid(o.orderCode)) throw fail(402, "订单尚未支付成功");
                o.status = 1;
                o.statusDoc = "待发货";
                o.payType = i(b, "payType", 1);
                o.payTypeDoc = s(b, "payTypeDoc");
                return ok("支付成功", null);
            }
            case "order/log": {
                User u = me();
                String code = s(b, "code");
                Order o = db.orders.stream().filter(x -> x.userId.equals(u.Id) && x.orderCode.equals(code)).findFirst().orElse(null);
                if (o == null) throw fail(404, "订单不存在");
                if (o.logistics == null) throw fail("暂无物流信息");
                return o.logistics;
            }
            // ---- addresses
            case "address/list": {
                User u = me();
                return page(b, db.addresses.stream().filter(a -> a.userId.equals(u.Id)).collect(Collectors.toList()), this::addressJson);
            }
            case "address/add": {
                User u = me();
                Address a = address(b);
                a.Id = id("a");
                a.userId = u.Id;
                boolean first = db.addresses.stream().noneMatch(x -> x.userId.equals(u.Id));
                db.addresses.add(a);
                if (first || i(b, "isDefault", 0) == 1) makeDefault(a);
                return ok("添加成功", null);
            }
            case "address/update": {
                Address old = address(me(), s(b, "Id")), a = address(b);
                old.consignee = a.consignee;
                old.phone = a.phone;
                old.provinces = a.provinces;
                old.city = a.city;
                old.district = a.district;
                old.doorplate = a.doorplate;
                if (i(b, "isDefault", old.isDefault) == 1) makeDefault(old);
                else old.isDefault = 0;
                return ok("修改成功", null);
            }
            case "address/del": {
                User u = me();
                List<Address> del = new ArrayList<>();
                for (String id : list(b, "ids")) del.add(address(u, id));
                if (del.isEmpty()) throw fail("请选择地址");
                db.addresses.removeAll(del);
                return ok("删除成功", null);
            }
            case "address/default":
                makeDefault(address(me(), s(b, "Id")));
                return ok("设置成功", null);
            // ---- rebates and withdrawals
            case "rebate/selfList": {
                User u = me();
                int type = i(b, "type", 0);
                List<Rebate> rows = db.rebates.stream().filter(r -> r.userId.equals(u.Id) && (type == 0 || r.type == type))
                        .sorted(Comparator.comparingLong((Rebate r) -> r.createTime).reversed()).collect(Collectors.toList());
                JsonObject p = page(b, rows, this::rebateJson);
                BigDecimal[] t = totals(u);
                p.addProperty("allRebate", t[0]);
                p.addProperty("withdrawRebate", t[1]);
                p.addProperty("allJoinRebate", t[2]);
                p.addProperty("allOrderRebate", t[3]);
                return p;
            }
            case "rebate/cost": {
                User u = me();
                BigDecimal m = money(d(b, "money", 0));
                if (i(b, "type", 0) != 0) throw fail("提现类型不正确");
                if (m.signum() <= 0) throw fail("提现金额必须大于0");
                if (m.compareTo(totals(u)[1]) > 0) throw fail("可提现积分不足");
                String cardId = s(b, "bankCardId");
                Card c = cardId != null ? card(u, cardId)
                        : db.cards.stream().filter(x -> x.custId.equals(u.Id) && x.isWithdraw == 1).findFirst().orElse(null);
                Rebate r = new Rebate();
                r.userId = u.Id;
                r.uid = u.Id;
                r.type = 7;
                r.rebate = m;
                r.createTime = System.currentTimeMillis();
                r.cardId = c == null ? null : c.Id;
                db.rebates.add(r);
                log("[WITHDRAW] user=" + u.Id + " money=" + m + " card=" + (c == null ? "-" : c.bankCard));
                return ok("提现申请已提交", null);
            }
            // ---- agents
            case "user/getAll": {
                User u = me();
                int type = i(b, "type", -1);
                if (type < -1 || type > 1) throw fail("代理类型不正确");
                String level = type == 0 ? "2" : "1";
                List<User> rows = below(u).stream().filter(x -> type == -1 || level.equals(x.Level)).collect(Collectors.toList());
                JsonObject p = page(b, rows, this::agent);
                p.addProperty("count", rows.size());
                return p;
            }
            case "user/getUnder": {
                User u = me();
                String id = s(b, "Id");
                User t = id == null ? u : user(id);
                if (t == null) throw fail(404, "用户不存在");
                if (t != u && !below(u).contains(t)) throw fail(403, "只能查看自己的下级");
                JsonObject p = page(b, children(t), this::agent);
                p.add("user", tree(agent(t)));
                return p;
            }
            // ---- forum
            case "comm/islist": {
                User u = me();
                int status = i(b, "status", -1);
                String id = s(b, "Id");
                if (status < 1 || status > 3) throw fail("动态类型不正确");
                if (status == 1 && id != null && user(id) == null) throw fail(404, "用户不存在");
                String who = id == null ? u.Id : id;
                List<Post> rows = db.posts.stream().filter(p -> status == 1 ? p.creator.equals(who)
                        : status == 2 ? follows(u.Id, p.creator) && !shielded(u.Id, p.creator)
                        : !shielded(u.Id, p.creator))
                        .sorted(Comparator.comparingLong((Post p) -> p.createTime).reversed()).collect(Collectors.toList());
                return page(b, rows, p -> post(p, u));
            }
            case "comm/thumbsUpForDyn": {
                User u = me();
                Post p = post(s(b, "Id"));
                int select = i(b, "select", -1);
                Like like = db.likes.stream().filter(l -> l.postId.equals(p.Id) && l.userId.equals(u.Id)).findFirst().orElse(null);
                if (select == 0) {
                    if (like != null) throw fail("已经赞过了");
                    like = new Like();
                    like.postId = p.Id;
                    like.userId = u.Id;
                    like.time = System.currentTimeMillis();
                    db.likes.add(like);
                    return ok("点赞成功", null);
                }
                if (select != 1) throw fail("参数select不正确");
                if (like == null) throw fail("还没有赞过");
                db.likes.remove(like);
                return ok("已取消点赞", null);
            }
            case "comm/issue": {
                Post p = new Post();
                p.creator = me().Id;
                p.content = s(b, "content");
                p.pictures = list(b, "pictures");
                if (p.content == null) throw fail("请输入内容");
                if (p.content.length() > 500) throw fail("内容不能超过500字");
                if (p.pictures.size() > 9) throw fail("最多9张图片");
                for (String x : p.pictures) if (!known(x)) throw fail("图片不存在，请重新上传");
                p.Id = id("t");
                p.createTime = System.currentTimeMillis();
                db.posts.add(p);
                return ok("发布成功", null);
            }
            case "comm/delDynamic": {
                User u = me();
                List<Post> del = new ArrayList<>();
                for (String id : list(b, "ids")) {
                    Post p = post(id);
                    if (!p.creator.equals(u.Id)) throw fail(403, "只能删除自己的动态");
                    del.add(p);
                }
                if (del.isEmpty()) throw fail("请选择动态");
                db.posts.removeAll(del);
                db.likes.removeIf(l -> del.stream().anyMatch(p -> p.Id.equals(l.postId)));
                return ok("删除成功", null);
            }
            case "comm/getThumbsUpList": {
                User u = me();
                List<JsonObject> out = new ArrayList<>();
                db.likes.stream().sorted(Comparator.comparingLong((Like l) -> l.time).reversed()).forEach(l -> {
                    Post p = db.posts.stream().filter(x -> x.Id.equals(l.postId)).findFirst().orElse(null);
                    if (p == null || !p.creator.equals(u.Id) || l.userId.equals(u.Id)) return;
                    User who = user(l.userId);
                    JsonObject o = new JsonObject();
                    o.addProperty("uid", who.Id);
                    o.addProperty("nickName", who.nickName);
                    o.addProperty("headPic", who.headPic);
                    o.addProperty("pic", p.pictures.isEmpty() ? "" : p.pictures.get(0));
                    o.addProperty("content", p.content);
                    o.addProperty("postId", p.Id);
                    o.addProperty("date", time(l.time, "yyyy-MM-dd HH:mm"));
                    out.add(o);
                });
                return out;
            }
            case "comm/list":
                return page(b, db.articles, a -> a);
            case "follow/add":
            case "follow/del": {
                User u = me();
                User t = user(s(b, "attention"));
                if (t == null) throw fail(404, "用户不存在");
                if (t == u) throw fail("不能关注自己");
                boolean add = path.equals("follow/add");
                if (add == follows(u.Id, t.Id)) throw fail(add ? "已经关注了" : "还没有关注");
                if (add) {
                    Follow f = new Follow();
                    f.from = u.Id;
                    f.to = t.Id;
                    f.time = System.currentTimeMillis();
                    db.follows.add(f);
                } else db.follows.removeIf(f -> f.from.equals(u.Id) && f.to.equals(t.Id));
                JsonObject o = new JsonObject();
                o.addProperty("Id", t.Id);
                o.addProperty("status", relation(u, t));
                return ok(add ? "关注成功" : "已取消关注", o);
            }
            case "follow/value": {
                User u = me();
                User t = s(b, "Id") == null ? u : user(s(b, "Id"));
                if (t == null) throw fail(404, "用户不存在");
                JsonObject o = new JsonObject();
                o.addProperty("Id", t.Id);
                o.addProperty("nickName", t.nickName);
                o.addProperty("headPic", t.headPic);
                o.addProperty("status", relation(u, t));
                o.addProperty("escape", shielded(u.Id, t.Id) ? 1 : 0);
                o.addProperty("followNum", db.follows.stream().filter(f -> f.from.equals(t.Id)).count());
                o.addProperty("fansNum", db.follows.stream().filter(f -> f.to.equals(t.Id)).count());
                o.addProperty("postNum", db.posts.stream().filter(p -> p.creator.equals(t.Id)).count());
                o.addProperty("likeNum", db.likes.stream().filter(l -> db.posts.stream().anyMatch(p -> p.Id.equals(l.postId) && p.creator.equals(t.Id))).count());
                return o;
            }
            case "follow/escape": {
                User u = me();
                User t = user(s(b, "attention"));
                int status = i(b, "status", -1);
                if (!u.Id.equals(s(b, "focus"))) throw fail(403, "只能设置自己的屏蔽");
                if (t == null) throw fail(404, "用户不存在");
                if (t == u) throw fail("不能屏蔽自己");
                if (status != 0 && status != 1) throw fail("参数status不正确");
                if ((status == 1) == shielded(u.Id, t.Id)) throw fail(status == 1 ? "已经屏蔽了该用户" : "没有屏蔽该用户");
                if (status == 1) {
                    Follow f = new Follow();
                    f.from = u.Id;
                    f.to = t.Id;
                    f.time = System.currentTimeMillis();
                    db.escapes.add(f);
                } else db.escapes.removeIf(f -> f.from.equals(u.Id) && f.to.equals(t.Id));
                return ok(status == 1 ? "已屏蔽该用户" : "已取消屏蔽", null);
            }
            case "follow/getlist": {
                User u = me();
                int status = i(b, "status", -1);
                if (status != 0 && status != 1) throw fail("参数status不正确");
                List<Follow> rows = db.follows.stream().filter(f -> status == 1 ? f.from.equals(u.Id) : f.to.equals(u.Id))
                        .sorted(Comparator.comparingLong((Follow f) -> f.time).reversed()).collect(Collectors.toList());
                return page(b, rows, f -> fan(u, user(status == 1 ? f.to : f.from)));
            }
            case "follow/getNew": {
                User u = me();
                return db.follows.stream().filter(f -> f.to.equals(u.Id)).sorted(Comparator.comparingLong((Follow f) -> f.time).reversed())
                        .map(f -> fan(u, user(f.from))).collect(Collectors.toList());
            }
            case "notice/list":
                me();
                return page(b, db.notices.stream().sorted(Comparator.comparingLong((Notice n) -> n.updateTime).reversed()).collect(Collectors.toList()), n -> n);
        }
        throw fail(404, "接口不存在：" + path);
    }

    // ---------------------------------------------------------------- helpers of the API

    private JsonObject userInfo(User u, String token) {
        JsonObject o = tree(u);
        BigDecimal[] t = totals(u);
        o.addProperty("allRebate", t[0].toPlainString());
        o.addProperty("withdrawRebate", t[1].toPlainString());
        o.addProperty("allJoinRebate", t[2].toPlainString());
        o.addProperty("allOrderRebate", t[3].toPlainString());
        o.addProperty("token", token);
        return o;
    }

    /** allRebate (types 1-6), withdrawRebate (that minus types 7 and 8), allJoinRebate (1-3), allOrderRebate (4-6). */
    private BigDecimal[] totals(User u) {
        BigDecimal all = BigDecimal.ZERO.setScale(2), join = all, order = all, spent = all;
        for (Rebate r : db.rebates) {
            if (!r.userId.equals(u.Id)) continue;
            if (r.type <= 3) join = join.add(r.rebate);
            else if (r.type <= 6) order = order.add(r.rebate);
            else spent = spent.add(r.rebate);
        }
        all = join.add(order);
        return new BigDecimal[]{all, all.subtract(spent), join, order};
    }

    private static final String[] REBATE_DOC = {"", "高级推荐奖励", "三级返利", "差价返利", "产品推荐奖励", "产品三级返利", "产品差价返利", "提现", "订单消费"};

    private JsonObject rebateJson(Rebate r) {
        JsonObject o = tree(r);
        User who = user(r.uid);
        o.addProperty("typeDoc", REBATE_DOC[r.type]);
        o.addProperty("nickName", who == null ? "" : who.nickName);
        o.addProperty("phone", who == null ? "" : who.phone);
        return o;
    }

    private User joined() {
        User u = me();
        if (u.isJoin == 0) throw fail(403, "请先开通商家");
        return u;
    }

    private Bank bank(String card) {
        for (Bank k : db.banks) for (String bin : k.bins) if (card.startsWith(bin)) return k;
        return null;
    }

    private void describe(Card c) {
        Bank k = bank(c.bankCard);
        c.bankName = k == null ? "" : k.bankName;
        c.cardType = k != null && k.type.equals("CC") ? "信用卡" : "储蓄卡";
        c.hideNum = "**** **** **** " + c.bankCard.substring(c.bankCard.length() - 4);
    }

    private Card card(User u, String id) {
        for (Card c : db.cards) if (c.custId.equals(u.Id) && c.Id.equals(id)) return c;
        throw fail(404, "银行卡不存在");
    }

    /** Sets the default-pay / default-withdraw flags; only one card of a user carries each. */
    private void tag(Card c, int isPay, int isWithdraw) {
        for (Card x : db.cards) if (x.custId.equals(c.custId)) {
            if (isPay == 1) x.isPay = 0;
            if (isWithdraw == 1) x.isWithdraw = 0;
        }
        c.isPay = isPay == 1 ? 1 : 0;
        c.isWithdraw = isWithdraw == 1 ? 1 : 0;
    }

    private Product product(String id) {
        for (Product p : db.goods) if (p.Id.equals(id)) {
            if (p.status != 0) throw fail("商品已下架");
            return p;
        }
        throw fail(404, "商品不存在");
    }

    private JsonObject goods(Product p, boolean detail) {
        JsonObject o = tree(p);
        if (!detail) o.remove("content");
        o.addProperty("minPrice", p.minPrice().toPlainString());
        return o;
    }

    private static List<JsonObject> words(List<String> words) {
        List<JsonObject> out = new ArrayList<>();
        for (String w : words) {
            JsonObject o = new JsonObject();
            o.addProperty("keyWords", w);
            out.add(o);
        }
        return out;
    }

    private List<CartLine> lines(User u) {
        return cart.stream().filter(l -> l.userId.equals(u.Id)).collect(Collectors.toList());
    }

    private CartLine line(User u, String priceId) {
        for (CartLine l : cart) if (l.userId.equals(u.Id) && l.priceId.equals(priceId)) return l;
        return null;
    }

    /** A line at today's price: priceId, prodId, prodName, picUrl, unit, price, count (+ countUnit). */
    private Item item(String priceId, int count) {
        for (Product p : db.goods) {
            Price pr = priceId == null ? null : p.price(priceId);
            if (pr == null) continue;
            if (p.status != 0) throw fail(p.prodFullName + "已下架");
            Item it = new Item();
            it.prodId = p.Id;
            it.priceId = pr.Id;
            it.prodName = p.prodFullName;
            it.picUrl = p.pic.get(0);
            it.unit = pr.unit;
            it.price = pr.price;
            it.count = count;
            return it;
        }
        throw fail(404, "商品不存在");
    }

    private JsonObject itemJson(Item it) {
        JsonObject o = tree(it);
        o.addProperty("countUnit", "x" + it.count);
        return o;
    }

    /** The lines to buy: cart lines by priceId with their count; a priceId not in the cart is a buy-now, one per time it is named. */
    private List<Item> settle(User u, List<String> ids) {
        if (ids.isEmpty()) throw fail("没有商品信息");
        List<Item> items = new ArrayList<>();
        for (String id : new LinkedHashSet<>(ids)) {
            CartLine l = line(u, id);
            if (l != null && l.count == 0) throw fail("商品数量不能为0");
            items.add(item(id, l == null ? Collections.frequency(ids, id) : l.count));
        }
        return items;
    }

    private static BigDecimal sum(List<Item> items) {
        BigDecimal s = BigDecimal.ZERO.setScale(2);
        for (Item it : items) s = s.add(it.price.multiply(BigDecimal.valueOf(it.count)));
        return s;
    }

    private BigDecimal freight(BigDecimal goods) {
        return goods.compareTo(db.freeFreightFrom) >= 0 ? BigDecimal.ZERO.setScale(2) : db.freight;
    }

    private Order order(User u, String id) {
        for (Order o : db.orders) if (o.userId.equals(u.Id) && o.Id.equals(id)) return o;
        throw fail(404, "订单不存在");
    }

    private JsonObject order(Order o) {
        JsonObject j = tree(o);
        j.add("details", GSON.toJsonTree(o.details.stream().map(this::itemJson).collect(Collectors.toList())));
        return j;
    }

    private static Address address(JsonObject b) {
        Address a = new Address();
        a.consignee = s(b, "consignee");
        a.phone = s(b, "phone");
        a.provinces = s(b, "provinces");
        a.city = s(b, "city");
        a.district = s(b, "district");
        a.doorplate = s(b, "doorplate");
        if (a.consignee == null) throw fail("请填写收货人");
        phone(a.phone);
        if (a.provinces == null || a.city == null || a.district == null) throw fail("请选择所在地区");
        if (a.doorplate == null) throw fail("请填写详细地址");
        return a;
    }

    private Address address(User u, String id) {
        for (Address a : db.addresses) if (a.userId.equals(u.Id) && a.Id.equals(id)) return a;
        throw fail(404, "地址不存在");
    }

    private void makeDefault(Address a) {
        for (Address x : db.addresses) if (x.userId.equals(a.userId)) x.isDefault = 0;
        a.isDefault = 1;
    }

    private JsonObject addressJson(Address a) {
        JsonObject o = tree(a);
        o.addProperty("detailAddress", a.provinces + " " + a.city + " " + a.district + " " + a.doorplate);
        return o;
    }

    private List<User> children(User u) {
        return db.users.stream().filter(x -> u.Id.equals(x.parentId)).collect(Collectors.toList());
    }

    /** The lower agents of three levels. */
    private List<User> below(User u) {
        List<User> out = new ArrayList<>(), level = children(u);
        for (int k = 0; k < 3 && !level.isEmpty(); k++) {
            out.addAll(level);
            List<User> next = new ArrayList<>();
            for (User x : level) next.addAll(children(x));
            level = next;
        }
        return out;
    }

    /** Id, userPic, nickName, levelName, phone, highName (the parent's name), count (direct lower agents). */
    private JsonObject agent(User u) {
        JsonObject o = new JsonObject();
        User high = u.parentId == null ? null : user(u.parentId);
        o.addProperty("Id", u.Id);
        o.addProperty("userPic", u.headPic);
        o.addProperty("nickName", u.nickName);
        o.addProperty("levelName", u.levelName);
        o.addProperty("Level", u.Level);
        o.addProperty("phone", u.phone);
        o.addProperty("highName", high == null ? "" : high.nickName);
        o.addProperty("count", children(u).size());
        return o;
    }

    private boolean follows(String from, String to) {
        return db.follows.stream().anyMatch(f -> f.from.equals(from) && f.to.equals(to));
    }

    private boolean shielded(String from, String to) {
        return db.escapes.stream().anyMatch(f -> f.from.equals(from) && f.to.equals(to));
    }

    /** 0 not followed, 1 followed, 2 following each other. */
    private int relation(User u, User t) {
        return !follows(u.Id, t.Id) ? 0 : follows(t.Id, u.Id) ? 2 : 1;
    }

    private Post post(String id) {
        for (Post p : db.posts) if (p.Id.equals(id)) return p;
        throw fail(404, "动态不存在");
    }

    private JsonObject post(Post p, User u) {
        JsonObject o = tree(p);
        User c = user(p.creator);
        o.addProperty("creatorName", c.nickName);
        o.addProperty("headPic", c.headPic);
        o.addProperty("date", time(p.createTime, "yyyy-MM-dd HH:mm"));
        o.addProperty("likeNum", String.valueOf(db.likes.stream().filter(l -> l.postId.equals(p.Id)).count()));
        o.addProperty("isLike", db.likes.stream().anyMatch(l -> l.postId.equals(p.Id) && l.userId.equals(u.Id)) ? 1 : 0);
        o.addProperty("status", c == u ? 0 : relation(u, c));
        o.addProperty("itemType", 0);
        return o;
    }

    /** Id, nickName, pic, status (my relation to that user). */
    private JsonObject fan(User u, User t) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", t.Id);
        o.addProperty("nickName", t.nickName);
        o.addProperty("pic", t.headPic);
        o.addProperty("status", relation(u, t));
        return o;
    }
}

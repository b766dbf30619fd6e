/*
 * Checks the network helpers against a real HttpServer on a loopback port. It covers what
 * RequestHelper sends (method, path, tokenId header and JSON body) and how DefaultHttpSubscriber
 * and RequestHelper1's string path turn replies into onSuccess or onError. setUp starts a server
 * whose one handler records each request into seen and answers with the current status and reply
 * fields, which tests change before posting. post and post1 hand an Outcome to the helper. await
 * then pumps Robolectric's main looper until a callback sets done or 10 s pass.
 */
package com.zenvavia.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.zenvavia.common.utils.SPUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * RequestHelper's JSON body and URL building, and DefaultHttpSubscriber's mapping of what comes
 * back (a 200 envelope, another server code, and each kind of failure), against a local server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestHelperTest {

    /** A self-typed response bean, as the app's are. */
    public static class Goods extends ApiResponse<Goods> {
        /**
         * Filled from the reply's data object, for example tea and 3.
         */
        public String name;
        public int count;
    }

    /** A response whose data is a page of goods. */
    public static class GoodsPage extends ApiResponse<BaseListResponse<Goods>> {
    }

    /** What the server saw of one request. */
    static class Seen {
        /**
         * token is null when the request carries no tokenId header.
         */
        String method, path, body, token;
    }

    /** What the callback got; it is the callback of both helpers. */
    static class Outcome implements OnRequestCallBack<ApiResponse>, OnRequestCallBack1<ApiResponse> {
        /**
         * done and success are volatile because they are read by await's loop while a callback may
         * write them from another thread.
         */
        volatile boolean done, success;
        int code;
        String message;
        Goods goods;
        ApiResponse response;

        /**
         * Stores every value before setting done, so await never sees done with the other fields
         * not yet written.
         */
        @Override
        public void onSuccess(int code, String message, ApiResponse response) {
            this.success = true;
            this.code = code;
            this.message = message;
            this.response = response;
            if (response instanceof Goods) {
                this.goods = (Goods) response;
            }
            this.done = true;
        }

        @Override
        public void onError(int code, String message) {
            this.code = code;
            this.message = message;
            this.done = true;
        }
    }

    /**
     * A 200 envelope whose data is a page of two goods: tea with 3 and rice with 1.
     */
    private static final String PAGE = "{\"code\":200,\"message\":\"ok\",\"data\":{\"dataList\":"
            + "[{\"name\":\"tea\",\"count\":3},{\"name\":\"rice\",\"count\":1}]}}";

    private HttpServer server;
    private String base;
    private final BlockingQueue<Seen> seen = new LinkedBlockingQueue<>();
    /**
     * Volatile because the server's handler thread reads these while the test thread changes them
     * between posts.
     */
    private volatile int status = 200;
    private volatile String reply = "{\"code\":200,\"message\":\"ok\"}";

    @Before
    public void setUp() throws Exception {
        SPUtil.init(RuntimeEnvironment.getApplication());
        // Port 0 makes the system pick a free port, and base is built from the port actually
        // bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            Seen s = new Seen();
            s.method = exchange.getRequestMethod();
            s.path = exchange.getRequestURI().getPath();
            // getFirst gives null when the header is absent, which the empty-token case checks.
            s.token = exchange.getRequestHeaders().getFirst("tokenId");
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                s.body = out.toString(StandardCharsets.UTF_8.name());
            }
            seen.add(s);
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            // The length is taken from the UTF-8 bytes, not from the string, because Chinese
            // messages take several bytes per character.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static Outcome post(RequestHelper helper) throws InterruptedException {
        return post(helper, Goods.class);
    }

    @SuppressWarnings("unchecked")
    private static Outcome post(RequestHelper helper, Class<? extends ApiResponse> clazz) throws InterruptedException {
        Outcome outcome = new Outcome();
        helper.clazz(clazz).post(outcome);
        return await(outcome);
    }

    /** The same through RequestHelper1, which hands the raw string to DefaultHttpSubscriber1. */
    private static Outcome post1(RequestHelper1 helper, Class<? extends ApiResponse> clazz) throws InterruptedException {
        Outcome outcome = new Outcome();
        helper.clazz(clazz).post(outcome);
        return await(outcome);
    }

    private static Outcome await(Outcome outcome) throws InterruptedException {
        // Gives up after 10 s, and the assertion below then reports that no callback came.
        long end = System.currentTimeMillis() + 10000;
        while (!outcome.done && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no callback", outcome.done);
        return outcome;
    }

    @Test
    public void postSendsTheParametersAsJsonToTheBuiltUrlWithTheToken() throws Exception {
        // The token stored under tokenid is sent in the tokenId header.
        SPUtil.put("tokenid", "tok-1");
        post(RequestHelper.getInstance().interfac(base + "user/login")
                .addParm("phone", "13800000000")
                .addParm("page", 2)
                .addParm("amount", 12.5)
                .addParm("isPay", true)
                .addParm("ids", Arrays.asList("a", "b"))
                .addParm("remark", null));
        Seen s = seen.poll(5, TimeUnit.SECONDS);
        assertEquals("POST", s.method);
        assertEquals("/user/login", s.path);
        assertEquals("tok-1", s.token);
        // Numbers and booleans keep their JSON types, a list becomes an array, and a null value is
        // sent as a single space.
        assertEquals(JsonParser.parseString("{\"phone\":\"13800000000\",\"page\":2,\"amount\":12.5,"
                + "\"isPay\":true,\"ids\":[\"a\",\"b\"],\"remark\":\" \"}"), JsonParser.parseString(s.body));

        // a relative interface is appended to the base URL; a list parameter makes the body an array
        SPUtil.put("tokenid", "");
        // With baseUrl set, a relative interface is appended to it, giving the path /order/add.
        post(RequestHelper.getInstance().baseUrl(base).interfac("order/add")
                .addParm("ignored", 1)
                .addParm(Arrays.asList(1, 2)));
        s = seen.poll(5, TimeUnit.SECONDS);
        assertEquals("/order/add", s.path);
        // An empty stored token sends no tokenId header at all.
        assertNull(s.token);
        // The list parameter replaces the body with an array holding that list, and the named
        // parameter added before it is not sent.
        assertEquals(JsonParser.parseString("[[1,2]]"), JsonParser.parseString(s.body));
    }

    @Test
    public void serverCodesReachOnSuccessOrOnError() throws Exception {
        reply = "{\"code\":200,\"message\":\"ok\",\"data\":{\"name\":\"tea\",\"count\":3}}";
        Outcome ok = post(RequestHelper.getInstance().interfac(base + "goods/info"));
        assertTrue(ok.success);
        assertEquals(200, ok.code);
        assertEquals("ok", ok.message);
        assertEquals("tea", ok.goods.data.name);
        assertEquals(3, ok.goods.data.count);

        reply = "{\"code\":401,\"message\":\"请先登录\"}";
        Outcome refused = post(RequestHelper.getInstance().interfac(base + "goods/info"));
        assertTrue(!refused.success);
        assertEquals(401, refused.code);
        assertEquals("请先登录", refused.message);

        // A JSON null body reaches onError with code 0 and the message ERROR.
        reply = "null";
        Outcome empty = post(RequestHelper.getInstance().interfac(base + "goods/info"));
        assertEquals(0, empty.code);
        assertEquals("ERROR", empty.message);
    }

    @Test
    public void failuresReachOnErrorWithTheirMessage() throws Exception {
        int closedPort;
        // Binding port 0 and closing the socket leaves a port with nothing listening, so the
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Outcome unreachable = post(RequestHelper.getInstance().interfac("http://127.0.0.1:" + closedPort + "/user/info"));
        assertEquals(0, unreachable.code);
        assertEquals("无法连接服务器", unreachable.message);

        reply = "<html>not json</html>";
        // A 200 reply that is not JSON maps to the parse-error message.
        Outcome malformed = post(RequestHelper.getInstance().interfac(base + "user/info"));
        assertEquals(0, malformed.code);
        assertEquals("解析错误", malformed.message);

        // An HTTP 500 maps to the offline message with code 0, whatever the body says.
        status = 500;
        reply = "server error";
        Outcome httpError = post(RequestHelper.getInstance().interfac(base + "user/info"));
        assertEquals(0, httpError.code);
        assertEquals("哎呀~断网了", httpError.message);
    }

    @Test
    public void aPageOfItemsReachesOnSuccessWithItsItems() throws Exception {
        reply = PAGE;
        Outcome page = post(RequestHelper.getInstance().interfac(base + "goods/list"), GoodsPage.class);
        assertTrue(page.success);
        // The page's items arrive as parsed Goods inside BaseListResponse's dataList.
        Goods first = ((GoodsPage) page.response).data.dataList.get(0);
        assertEquals("tea", first.name);
        assertEquals(3, first.count);
    }

    @Test
    public void theStringHelperParsesIntoTheGivenClassAndKeepsAPagesItems() throws Exception {
        reply = "{\"code\":200,\"message\":\"ok\",\"data\":{\"name\":\"tea\",\"count\":3}}";
        // RequestHelper1 hands the raw string to DefaultHttpSubscriber1, which parses it into the
        // class given to clazz, as the first helper does.
        Outcome goods = post1(RequestHelper1.getInstance().interfac(base + "goods/info"), Goods.class);
        assertTrue(goods.message, goods.success);
        assertEquals("tea", goods.goods.data.name);

        reply = PAGE;
        Outcome page = post1(RequestHelper1.getInstance().interfac(base + "goods/list"), GoodsPage.class);
        assertTrue(page.message, page.success);
        assertEquals("rice", ((GoodsPage) page.response).data.dataList.get(1).name);
    }
}

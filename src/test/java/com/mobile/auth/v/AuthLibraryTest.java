/*
 * Tests the request flow against a gateway on a free local port, checking each outcome that
 * reaches the listener and the step lines logged under MobileAuth, plus the hex parser and the
 * record filter's deferring. One queue collects the answers to a test's requests, and stop clears
 * the gateway property and the server so each test sets its own.
 */
package com.mobile.auth.v;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mobile.auth.aa.GatewayClient;
import com.mobile.auth.x.AuthListener;
import com.mobile.auth.y.HexUtils;
import com.mobile.auth.z.AuthRequestManager;
import com.nirvana.tools.logger.model.ACMLoggerRecord;
import com.sun.net.httpserver.HttpServer;

import gateway.GatewayServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AuthLibraryTest {
    /**
     * Shared by every request in a test, so a late second answer would show up in a later poll.
     */
    private final BlockingQueue<String> answers = new LinkedBlockingQueue<>();
    private HttpServer server;

    @After
    public void stop() {
        System.clearProperty(GatewayClient.GATEWAY_PROPERTY);
        if (server != null) {
            server.stop(0);
        }
    }

    private void gatewayAt(int port) {
        System.setProperty(GatewayClient.GATEWAY_PROPERTY, "http://localhost:" + port + "/");
    }

    private String request(int timeout, int sdkVersion) throws Exception {
        new AuthRequestManager().start(RuntimeEnvironment.getApplication(), timeout, sdkVersion, new AuthListener() {
            @Override
            public void onSuccess(String msg, String data) {
                answers.add(msg + " " + data);
            }

            @Override
            public void onFailure(String msg) {
                answers.add(msg);
            }
        });
        // Waits five seconds past the timeout; a null return means no answer came.
        return answers.poll(timeout + 5000L, TimeUnit.MILLISECONDS);
    }

    /**
     * Joins the messages logged under MobileAuth, one per line, in logging order.
     */
    private String steps() {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobileAuth")) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    @Test
    public void gatewayGivesAnAccessCode() throws Exception {
        server = GatewayServer.start(0);
        gatewayAt(server.getAddress().getPort());
        String answer = request(5000, 1);
        assertTrue(answer, answer.startsWith("ok {"));
        // substring(3) drops the "ok " prefix so the rest parses as JSON.
        String accessCode = new JSONObject(answer.substring(3)).getString("accessCode");
        assertFalse(accessCode.isEmpty());
        assertEquals("step 1002 sent\nstep 1003 access code received: " + accessCode + "\n", steps());
    }

    @Test
    public void gatewayRefusesSdkVersionZero() throws Exception {
        server = GatewayServer.start(0);
        gatewayAt(server.getAddress().getPort());
        assertEquals("refused: a key and a positive sdkVersion are needed", request(5000, 0));
        assertEquals("step 1002 sent\nstep 1004 refused\n", steps());
    }

    @Test
    public void networkErrorsTimeoutsAndBadDataReachTheListener() throws Exception {
        // The socket only finds a free port and closes at the end of the block, so connecting
        // there is refused.
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            gatewayAt(free.getLocalPort());
        }
        assertEquals("Connection refused", request(5000, 1));

        // Stays open without ever answering, so the 300 ms request gets no reply and must end with
        // the timeout text and step 1005.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            gatewayAt(silent.getLocalPort());
            assertEquals("请求超时", request(300, 1));
            assertTrue(steps().endsWith("step 1002 sent\nstep 1005 timed out\n"));
        }
        // Checks that no second answer arrives after the timeout, such as once the socket has
        // closed.
        assertNull(answers.poll(1, TimeUnit.SECONDS));

        // 7FFF is valid hex of two bytes, not a whole 16-byte block for AesUtils.decrypt; the
        // expected failure text wraps the whole body in parentheses.
        String body = "{\"code\":\"0\",\"msg\":\"ok\",\"data\":\"7FFF\"}";
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            // body.length() equals the byte count only because the body is ASCII.
            exchange.sendResponseHeaders(200, body.length());
            exchange.getResponseBody().write(body.getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.start();
        gatewayAt(server.getAddress().getPort());
        assertEquals("PC数据解析异常(" + body + ")", request(5000, 1));
    }

    @Test
    public void hexToBytesReadsPairs() {
        assertArrayEquals(new byte[]{127, -1}, HexUtils.hexToBytes("7FFF"));
        // An odd length drops the last digit: 7FF gives only the 7F pair.
        assertArrayEquals(new byte[]{127}, HexUtils.hexToBytes("7FF"));
        assertNull(HexUtils.hexToBytes(null));
    }

    @Test
    public void recordFilterDefersToItsFilter() {
        AcmLoggerRecordFilter filter = new AcmLoggerRecordFilter();
        // With no delegate set, the filter accepts nothing.
        assertFalse(filter.accept("x"));
        filter.delegate = new RecordFilter<ACMLoggerRecord>() {
            @Override
            protected boolean accept(String str) {
                return str.equals("x");
            }
        };
        assertTrue(filter.accept("x"));
        assertFalse(filter.accept("y"));
        filter.delegate = new RecordFilter<ACMLoggerRecord>() {
            @Override
            protected boolean accept(String str) {
                throw new IllegalStateException("broken filter");
            }
        };
        // A delegate that throws makes the filter answer false, and its throwable is the first one
        // logged under MobileAuth.
        assertFalse(filter.accept("x"));
        assertEquals("broken filter", ShadowLog.getLogsForTag("MobileAuth").get(0).throwable.getMessage());
    }
}

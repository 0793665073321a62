// Stand-in for the sign-in gateway, a sign-in service that is not rebuilt: a small HTTP server on
// this machine. A POST with a key (32 hex digits) and a positive sdkVersion gets code "0" and a new
// access code, URL-encoded, AES-128-CBC encrypted with that key (zero IV) and written as hex text;
// any other request is refused with code "1001".
package gateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class GatewayServer implements HttpHandler {
    /** Starts the gateway on the loopback address; port 0 takes a free one. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new GatewayServer());
        server.start();
        return server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] nameValue = pair.split("=", 2);
            if (nameValue.length == 2) {
                form.put(nameValue[0], URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
            }
        }
        JSONObject answer = new JSONObject();
        try {
            String key = form.getOrDefault("key", "");
            if (key.length() != 32 || Integer.parseInt(form.getOrDefault("sdkVersion", "0")) <= 0) {
                throw new IllegalArgumentException("a key and a positive sdkVersion are needed");
            }
            byte[] keyBytes = new byte[16];
            for (int i = 0; i < 16; i++) {
                keyBytes[i] = (byte) Integer.parseInt(key.substring(2 * i, 2 * i + 2), 16);
            }
            String data = URLEncoder.encode(new JSONObject().put("accessCode", UUID.randomUUID().toString())
                    .toString(), StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(new byte[16]));
            StringBuilder hex = new StringBuilder();
            for (byte b : cipher.doFinal(data.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            answer.put("code", "0").put("msg", "ok").put("data", hex.toString());
        } catch (Exception e) {
            try {
                answer.put("code", "1001").put("msg", "refused: " + e.getMessage());
            } catch (Exception impossible) {
                throw new IllegalStateException(impossible);
            }
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }
}

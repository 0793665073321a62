/*
 * Sends one form-encoded POST per call to the gateway and reports either the body or the error's
 * text through GatewayCallback, called once per request on a new thread of its own.
 */
package com.mobile.auth.aa;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * The one request sender. Each request goes to the sign-in gateway over HTTP, off the calling
 * thread. The gateway's address is the setting GATEWAY_PROPERTY.
 */
public class GatewayClient {
    public static final String GATEWAY_PROPERTY = "com.mobile.auth.gateway";
    private static final GatewayClient INSTANCE = new GatewayClient();

    public static GatewayClient getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("Convert2Lambda")
    public void request(Context context, final int sdkVersion, final String key, final GatewayCallback answer) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body;
                try {
                    // The property is read on each request, so a changed setting applies to the
                    // next call; when it is unset, the URL is localhost port 8090.
                    HttpURLConnection connection = (HttpURLConnection) new URL(
                            System.getProperty(GATEWAY_PROPERTY, "http://localhost:8090/")).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream out = connection.getOutputStream()) {
                        // URL-encoding keeps an & or = in the key from splitting the form:
                        // sdkVersion 3 with key a&b sends sdkVersion=3&key=a%26b.
                        out.write(("sdkVersion=" + sdkVersion + "&key=" + URLEncoder.encode(key, "UTF-8"))
                                .getBytes("UTF-8"));
                    }
                    try (InputStream in = connection.getInputStream()) {
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        byte[] buffer = new byte[4096];
                        // Chunks are gathered before one UTF-8 decode, so a character split across
                        // two reads stays whole; read returning -1 at end of stream ends the loop.
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            bytes.write(buffer, 0, n);
                        }
                        body = bytes.toString("UTF-8");
                    }
                } catch (Throwable e) {
                    // An HTTP error status also lands here, thrown by getInputStream; a null
                    // message becomes empty text.
                    answer.onResult(0, e.getMessage() == null ? "" : e.getMessage());
                    return;
                }
                answer.onResult(1, body);
            }
        }).start();
    }
}

/*
 * Reads commands line by line until input ends and prints one result for each: a request's
 * outcome, the bytes of a hex text, or whether the filter accepts a text. Each start runs a fresh
 * AuthRequestManager and blocks until its listener answers or the wait ends, so commands run one
 * after another.
 */
package com.mobile.auth.v;

import com.mobile.auth.aa.GatewayClient;
import com.mobile.auth.x.AuthListener;
import com.mobile.auth.y.HexUtils;
import com.mobile.auth.z.AuthRequestManager;
import com.nirvana.tools.logger.model.ACMLoggerRecord;

import gateway.GatewayServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Runs the sign-in library's parts on standard input, one tab-separated line each:
 * {@code start TIMEOUT_MS SDK_VERSION}, {@code hex TEXT} or {@code filter TEXT}. Unless the setting
 * com.mobile.auth.gateway is given, it starts the stand-in gateway on a free port and points it there.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthExample {
    @Test
    public void run() throws Exception {
        // A property that is already set wins; otherwise port 0 lets the server pick a free port,
        // and that actual port goes into the URL.
        if (System.getProperty(GatewayClient.GATEWAY_PROPERTY) == null) {
            System.setProperty(GatewayClient.GATEWAY_PROPERTY, "http://localhost:" + GatewayServer.start(0).getAddress().getPort() + "/");
        }
        System.out.println("gateway " + System.getProperty(GatewayClient.GATEWAY_PROPERTY));
        // Copies Robolectric's log output, including the step lines tagged MobileAuth, to standard
        // output.
        ShadowLog.stream = System.out;
        // The filter that the record filter defers to keeps the texts that name an error.
        AcmLoggerRecordFilter filter = new AcmLoggerRecordFilter();
        filter.delegate = new RecordFilter<ACMLoggerRecord>() {
            @Override
            protected boolean accept(String str) {
                return str.contains("error");
            }
        };
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            // The limit of -1 keeps empty trailing fields, so "hex" followed by a tab gives two
            // words and the hex of an empty text rather than the usage line.
            String[] words = line.split("\t", -1);
            // Integer.parseInt throws on a non-numeric field, which ends the run.
            if (words[0].equals("start") && words.length == 3) {
                // Holds the listener's answers; add throws once two are waiting, and only the
                // first is printed.
                BlockingQueue<String> answers = new ArrayBlockingQueue<>(2);
                new AuthRequestManager().start(RuntimeEnvironment.getApplication(), Integer.parseInt(words[1]),
                        Integer.parseInt(words[2]), new AuthListener() {
                            @Override
                            public void onSuccess(String msg, String data) {
                                answers.add("access code: " + msg + " " + data);
                            }

                            @Override
                            public void onFailure(String msg) {
                                answers.add("refused or failed: " + msg);
                            }
                        });
                // Waits five seconds past the request's own timeout, so start 300 1 waits up to
                // 5300 ms; poll returns null when nothing came, and null is printed.
                System.out.println(answers.poll(Integer.parseInt(words[1]) + 5000L, TimeUnit.MILLISECONDS));
            } else if (words[0].equals("hex") && words.length == 2) {
                System.out.println(Arrays.toString(HexUtils.hexToBytes(words[1])));
            } else if (words[0].equals("filter") && words.length == 2) {
                System.out.println(filter.accept(words[1]));
            } else {
                System.out.println("start TIMEOUT_MS SDK_VERSION | hex TEXT | filter TEXT, tab-separated");
            }
        }
    }
}

/*
 * Converts a hex string to bytes, two characters per byte. Either letter case is accepted, and a
 * null input returns null.
 */
package com.mobile.auth.y;

import com.mobile.auth.gatewayauth.ExceptionReporter;

public class HexUtils {
    private static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static byte[] hexToBytes(String data) {
        byte[] bytes = null;
        if (data != null) {
            try {
                char[] chars = data.toCharArray();
                // An odd trailing character is dropped, so "ABC" gives one byte.
                int length = chars.length / 2;
                bytes = new byte[length];
                for (int j = 0; j < length; j++) {
                    // For example, "80" gives 8<<4|0 = 128, which the next step turns into -128.
                    // That is the same byte the cast alone would give.
                    int value = Character.digit(chars[j * 2], 16) << 4 | Character.digit(chars[j * 2 + 1], 16);
                    if (value > 127) {
                        value -= 256;
                    }
                    bytes[j] = (byte) value;
                }
            } catch (Throwable e) {
                try {
                    ExceptionReporter.report(e);
                } catch (Throwable e1) {
                    ExceptionReporter.report(e1);
                }
            }
        }
        return bytes;
    }
}

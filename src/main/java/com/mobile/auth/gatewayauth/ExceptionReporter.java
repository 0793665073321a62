package com.mobile.auth.gatewayauth;

import android.util.Log;

/**
 * The library's reporter of a caught throwable. It logs and never throws.
 */
public class ExceptionReporter {
    public static void report(Throwable e) {
        try {
            Log.e("MobileAuth", "caught", e);
        } catch (Throwable ignore) {
        }
    }
}

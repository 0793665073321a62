package com.mobile.auth.ab;

import android.util.Log;

/**
 * The library's log line.
 */
public class LogUtils {
    public static void debug(String msg) {
        Log.d("MobileAuth", "" + msg);
    }
}

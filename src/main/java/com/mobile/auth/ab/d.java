package com.mobile.auth.ab;

import android.util.Log;

/**
 * The library's log line.
 */
public class d {
    public static void b(String msg) {
        Log.d("MobileAuth", "" + msg);
    }
}

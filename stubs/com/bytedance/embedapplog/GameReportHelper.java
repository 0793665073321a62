// Stand-in for ByteDance analytics' game events: each event is logged, and nothing leaves the
// machine.
package com.bytedance.embedapplog;

import android.util.Log;

public class GameReportHelper {
    public static void onEventRegister(String method, boolean success) {
        Log.i(AppLog.TAG, "register method=" + method + " success=" + success);
    }

    public static void onEventPurchase(String type, String name, String id, int count,
                                       String channel, String currency, boolean success,
                                       int amount) {
        Log.i(AppLog.TAG, "purchase type=" + type + " name=" + name + " id=" + id + " count=" + count
                + " channel=" + channel + " currency=" + currency + " success=" + success
                + " amount=" + amount);
    }
}

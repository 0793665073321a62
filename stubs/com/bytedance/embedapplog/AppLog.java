// Stand-in for ByteDance analytics: it logs what it is given, and nothing leaves the machine.
package com.bytedance.embedapplog;

import android.content.Context;
import android.util.Log;

public class AppLog {
    static final String TAG = "AppLog";

    /** This stand-in keeps no debug log of its own to switch. */
    public static void setEnableLog(boolean enable) {
    }

    public static void init(Context context, InitConfig config) {
        Log.i(TAG, "init appId=" + config.appId + " channel=" + config.channel
                + " uriConfig=" + config.uriConfig + " package=" + context.getPackageName());
    }
}

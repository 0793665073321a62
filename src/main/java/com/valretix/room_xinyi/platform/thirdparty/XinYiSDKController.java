/*
 * Keeps one controller per process, made by the first getInstance call with that call's context,
 * so contexts passed later are ignored. init() sets a flag and logs the package name once; both
 * methods are synchronized, so racing first calls still yield one instance and one log line.
 */
package com.valretix.room_xinyi.platform.thirdparty;

import android.content.Context;

import com.valretix.commom.utils.LogUtil;

/**
 * One per process. init() readies the XinYi side once; later calls do nothing.
 */
public class XinYiSDKController {
    private static final String TAG = "ValretixAds_" + XinYiSDKController.class.getSimpleName();
    private static XinYiSDKController instance;
    private final Context context;
    private boolean initialized = false;

    private XinYiSDKController(Context context) {
        this.context = context;
    }

    public static synchronized XinYiSDKController getInstance(Context context) {
        if (instance == null) {
            instance = new XinYiSDKController(context);
        }
        return instance;
    }

    public synchronized void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        LogUtil.i(TAG, "XinYi SDK ready for " + context.getPackageName());
    }
}

package com.valretix.room_xinyi.platform.thirdparty;

import android.content.Context;

import com.valretix.core.tsdk.IPlatformSDKManager;

/**
 * The SDK manager that each XinYi plug-in hands to the host. Making one readies the XinYi side,
 * which happens once per process.
 */
public class XinYiSDKManager implements IPlatformSDKManager {
    public XinYiSDKManager(Context context) {
        XinYiSDKController.getInstance(context.getApplicationContext()).init();
    }
}

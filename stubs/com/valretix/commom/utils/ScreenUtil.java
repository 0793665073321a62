// Stand-in for the Valretix ad SDK's screen helper.
package com.valretix.commom.utils;

import android.content.Context;

public class ScreenUtil {
    /** The display's width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

package com.mobile.auth.ab;

import android.content.Context;

/**
 * Records one step of a request in the log: 1002 sent, 1003 access code received, 1004 refused,
 * 1005 timed out.
 */
public class StepRecorder {
    public static void record(Context context, String code, String value) {
        String step;
        switch (code) {
            case "1002":
                step = "sent";
                break;
            case "1003":
                step = "access code received";
                break;
            case "1004":
                step = "refused";
                break;
            case "1005":
                step = "timed out";
                break;
            default:
                step = "other";
        }
        LogUtils.debug("step " + code + " " + step + ("".equals(value) ? "" : ": " + value));
    }
}

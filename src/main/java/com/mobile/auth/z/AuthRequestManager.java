/*
 * Runs one authentication request per start call, with a timeout. start stores a new AuthCallback,
 * schedules a timeout task on a one-thread scheduler, then sends the request through GatewayClient
 * with a fresh AES key. The timeout task and the reply handler both lock the manager and act only
 * while callback is non-null, then set it to null. So each request reaches its listener once, as
 * success, failure or error. A successful reply's data field is decrypted with the key of that
 * request.
 */
package com.mobile.auth.z;

import android.content.Context;
import android.text.TextUtils;

import com.mobile.auth.aa.GatewayCallback;
import com.mobile.auth.aa.GatewayClient;
import com.mobile.auth.ab.LogUtils;
import com.mobile.auth.ab.StepRecorder;
import com.mobile.auth.gatewayauth.ExceptionReporter;
import com.mobile.auth.x.AuthListener;
import com.mobile.auth.y.AesUtils;

import java.net.URLDecoder;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class AuthRequestManager {
    private ScheduledExecutorService executor;
    private AuthCallback callback;
    /**
     * Created in sendRequest and used to decrypt the reply's data field.
     */
    private String key;

    /**
     * Cancels the pending timeout task and drops the scheduler. Does nothing when no scheduler
     * exists.
     */
    private void shutdownExecutor() {
        try {
            if (executor != null) {
                executor.shutdownNow();
                executor = null;
            }
        } catch (Exception ignore) {
        } catch (Throwable e) {
            try {
                ExceptionReporter.report(e);
            } catch (Throwable e1) {
                ExceptionReporter.report(e1);
            }
        }
    }

    private void sendRequest(final Context context, int sdkVersion) {
        try {
            StepRecorder.record(context, "1002", "");
            key = AesUtils.newKey();
            GatewayClient.getInstance().request(context, sdkVersion, key, new GatewayCallback() {
                @Override
                public void onResult(int state, String result) {
                    try {
                        try {
                            synchronized (AuthRequestManager.this) {
                                // The timeout already fired, so a late reply reaches no listener.
                                if (callback == null) {
                                    return;
                                }
                                // A reply arrived, so the pending timeout is cancelled.
                                shutdownExecutor();
                                // State 1 carries a JSON body with code, msg and data. Code "0"
                                // means data is AES-encrypted, URL-encoded JSON that holds
                                // accessCode.
                                if (state == 1) {
                                    try {
                                        JSONObject obj = new JSONObject(result);
                                        String code = obj.optString("code");
                                        String msg = obj.optString("msg");
                                        String dataStr = obj.optString("data");
                                        if ("0".equals(code)) {
                                            // Decrypts first, then URL-decodes as UTF-8. The
                                            // decoded text is what onSuccess receives.
                                            dataStr = URLDecoder.decode(AesUtils.decrypt(dataStr, key), "UTF-8");
                                            String accessCode = new JSONObject(dataStr).optString("accessCode");
                                            StepRecorder.record(context, "1003", accessCode);
                                            callback.onSuccess(msg, dataStr);
                                        } else {
                                            StepRecorder.record(context, "1004", "");
                                            callback.onFailure(msg, dataStr);
                                        }
                                    } catch (Exception e) {
                                        callback.onError("PC数据解析异常(" + result + ")");
                                    }
                                } else if (TextUtils.isEmpty(result)) {
                                    callback.onError("网络请求失败");
                                } else {
                                    callback.onError(result);
                                }
                                // Clearing the callback under the lock turns a later timeout into
                                // a no-op.
                                callback = null;
                            }
                        } catch (Throwable e) {
                            ExceptionReporter.report(e);
                        }
                    } catch (Throwable e) {
                        ExceptionReporter.report(e);
                    }
                }
            });
        } catch (Throwable e) {
            try {
                ExceptionReporter.report(e);
            } catch (Throwable e1) {
                ExceptionReporter.report(e1);
            }
        }
    }

    @SuppressWarnings("Convert2Lambda")
    public void start(final Context context, int timeOut, int sdkVersion, AuthListener listener) {
        try {
            callback = new AuthCallback();
            callback.setListener(listener);
            try {
                shutdownExecutor();
                executor = Executors.newScheduledThreadPool(1);
                // The timeout is scheduled before sending, so a request that never answers still
                // ends in onError.
                executor.schedule(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            try {
                                synchronized (AuthRequestManager.this) {
                                    // Fires only if no reply has been handled yet, then shuts the
                                    // scheduler down.
                                    if (callback != null) {
                                        StepRecorder.record(context, "1005", "");
                                        callback.onError("请求超时");
                                        callback = null;
                                        shutdownExecutor();
                                    }
                                }
                            } catch (Throwable e) {
                                ExceptionReporter.report(e);
                            }
                        } catch (Throwable e) {
                            ExceptionReporter.report(e);
                        }
                    }
                }, timeOut, TimeUnit.MILLISECONDS);
                sendRequest(context, sdkVersion);
            } catch (Exception e) {
                LogUtils.debug(e.getMessage());
            }
        } catch (Throwable e) {
            try {
                ExceptionReporter.report(e);
            } catch (Throwable e1) {
                ExceptionReporter.report(e1);
            }
        }
    }
}

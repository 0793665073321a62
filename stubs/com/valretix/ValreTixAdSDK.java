// Stand-in for the Valretix ad SDK's start-up, an ad service that is not rebuilt: it checks the
// config and answers its callback.
package com.valretix;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class ValreTixAdSDK {
    public interface InitCallback {
        void onSuccess();

        void onError(Throwable throwable);
    }

    public static void init(Context context, MGAdConfig config) {
        Log.i("ValreTixAdSDK", "init " + context.getPackageName());
        if (TextUtils.isEmpty(config.appKey)) {
            config.initCallback.onError(new IllegalArgumentException("no app key"));
        } else {
            config.initCallback.onSuccess();
        }
    }
}

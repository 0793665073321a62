// Stand-in for the Valretix ad SDK's interstitial ad: a load fills it, a show plays it at once.
package com.valretix.openapi;

import android.text.TextUtils;

public class MGInterstitialAd {
    public interface InterstitialCallback {
        void onLoaded();

        void onLoadFailed(int code, String msg);

        void onShow();

        void onShowFailed(int code, String msg);

        void onClick();

        void onClose();
    }

    private final String blockId;
    private final InterstitialCallback callback;
    private boolean valid;

    MGInterstitialAd(String blockId, InterstitialCallback callback) {
        this.blockId = blockId;
        this.callback = callback;
    }

    public boolean isValid() {
        return valid;
    }

    public void load() {
        if (TextUtils.isEmpty(blockId)) {
            callback.onLoadFailed(1, "no block id");
            return;
        }
        valid = true;
        callback.onLoaded();
    }

    public void show() {
        if (!valid) {
            callback.onShowFailed(2, "no ad loaded");
            return;
        }
        // Clearing valid before the callbacks lets each load serve one show; a second show gets
        // onShowFailed with code 2. Both callbacks run at once on the caller's thread.
        valid = false;
        callback.onShow();
        callback.onClose();
    }
}

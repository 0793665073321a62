// Stand-in for the Valretix ad SDK's rewarded video: a load fills it, a show plays it to the end.
package com.valretix.openapi;

import android.text.TextUtils;

public class MGVideoAd {
    public interface VideoCallback {
        void onLoaded();

        void onLoadedFailed(int code, String msg);

        void onPlay();

        void onPlayFailed(int code, String msg);

        void onClick();

        void onReward(boolean rewarded);

        void onClose();
    }

    private final String blockId;
    private final VideoCallback callback;
    private boolean valid;

    MGVideoAd(String blockId, VideoCallback callback) {
        this.blockId = blockId;
        this.callback = callback;
    }

    public boolean isValid() {
        return valid;
    }

    public void load() {
        if (TextUtils.isEmpty(blockId)) {
            callback.onLoadedFailed(1, "no block id");
            return;
        }
        valid = true;
        callback.onLoaded();
    }

    public void show() {
        if (!valid) {
            callback.onPlayFailed(2, "no ad loaded");
            return;
        }
        // The video plays to its end at once: onPlay, a granted reward and onClose all come before
        // show returns, and a second show without a load gets code 2.
        valid = false;
        callback.onPlay();
        callback.onReward(true);
        callback.onClose();
    }
}

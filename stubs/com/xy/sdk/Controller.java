// Stand-in for the XinYi ad SDK's full-screen ad (type 0 interstitial, 1 splash): a load fills it,
// a show plays it at once.
package com.xy.sdk;

import android.text.TextUtils;

public class Controller {
    private final String blockId;
    private final int type;
    private Listener listener;
    private boolean loaded;

    public Controller(String blockId, int type) {
        this.blockId = blockId;
        this.type = type;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void load() {
        if (TextUtils.isEmpty(blockId)) {
            listener.onFailedToLoad(new Exception("no block id for ad type " + type));
            return;
        }
        loaded = true;
        listener.onLoaded();
    }

    public void show() {
        if (!loaded) {
            listener.onImpressionReceivedError(404, "no ad loaded");
            return;
        }
        loaded = false;
        listener.onRendered();
        listener.onImpressionFinished();
        listener.onClosed();
    }
}

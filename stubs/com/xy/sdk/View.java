// Stand-in for the XinYi ad SDK's banner view: load(blockId) fetches an ad and renders it here.
package com.xy.sdk;

import android.content.Context;
import android.text.TextUtils;

public class View extends android.view.View {
    private final VideoController videoController = new VideoController();
    private Listener listener;

    public View(Context context) {
        super(context);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setSize(Size size) {
        setMinimumWidth(size.width);
        setMinimumHeight(size.height);
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public void load(String blockId) {
        if (TextUtils.isEmpty(blockId)) {
            listener.onFailedToLoad(new Exception("no block id for banner"));
            return;
        }
        // Any non-empty block id loads, renders and finishes its impression at once, before load
        // returns, and nothing is drawn.
        listener.onLoaded();
        listener.onRendered();
        listener.onImpressionFinished();
    }

    public void destroy() {
        listener = null;
    }
}

// Stand-in for the XinYi ad SDK, an ad service that is not rebuilt: the events of one ad.
package com.xy.sdk;

public interface Listener {
    void onRendered();

    void onImpressionFailed();

    void onImpressionFinished();

    void onImpressionReceivedError(int code, String msg);

    void onLoaded();

    void onFailedToLoad(Exception e);

    void onOpened();

    void onClicked();

    void onLeftApplication();

    void onClosed();
}

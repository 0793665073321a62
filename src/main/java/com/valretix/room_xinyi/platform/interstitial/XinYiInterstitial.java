/*
 * Adapts the XinYi SDK Controller to the host's interstitial framework for channel key "XinYi".
 * preload runs on the UI thread. It resets the status, makes a new Controller for
 * mThirdPartyBlockId with a fresh ProxyListener, and starts loading. show, also on the UI thread,
 * reports code 4100 and displays the ad held by that Controller, so preload must come first. The
 * listener forwards load, render, click, close and failures to base-class events and records a
 * finished impression for getStatusCode.
 */
package com.valretix.room_xinyi.platform.interstitial;

import com.valretix.commom.utils.LogUtil;
import com.valretix.core.tsdk.IPlatformSDKManager;
import com.valretix.platform.interstitial.BaseInsertPlatform;
import com.valretix.plugins.factory.IChannel;
import com.valretix.room_xinyi.platform.thirdparty.XinYiSDKManager;
import com.xy.sdk.Controller;
import com.xy.sdk.Listener;

@IChannel(key = "XinYi", type = "Interstitial")
public class XinYiInterstitial extends BaseInsertPlatform {
    private static final String TAG = "ValretixAds_" + XinYiInterstitial.class.getSimpleName();
    Controller mInsert;
    ProxyListener mProxyListener;
    /**
     * Set to 0 by each preload, and to 3 when the SDK reports a finished impression.
     */
    private int statusCode = 0;

    @Override
    public void preload() {
        LogUtil.d(TAG,"preload XinYiInterstitial :" + mUniqueKey);
        getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                statusCode = 0;
                // Every preload builds a new Controller and listener, replacing any earlier pair;
                // the second constructor argument is 0 here and 1 in the splash adapter.
                mInsert = new Controller(mThirdPartyBlockId, 0);
                mProxyListener = new ProxyListener();
                mInsert.setListener(mProxyListener);
                LogUtil.d(TAG,"start to load ");
                mInsert.load();
            }
        });
    }

    @Override
    public void show() {
        LogUtil.d(TAG,"show :" + mUniqueKey);
        getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                report(4100);
                mInsert.show();
            }
        });
    }

    @Override
    public int getStatusCode(String s) {
        return statusCode;
    }

    @Override
    public IPlatformSDKManager getPlatformSDKManager() {
        return new XinYiSDKManager(getContext());
    }

    @Override
    public String getPlatformVersion() {
        return "2.2.0";
    }

    @Override
    public String getThirdPartyName() {
        return "XinYi";
    }

    private  class ProxyListener implements Listener {
        @Override
        public void onRendered() {
            LogUtil.d(TAG,"Interstitial ad  render.");
            callAdEvent(4);
        }

        @Override
        public void onImpressionFailed() {
            LogUtil.d(TAG,"onImpressionFailed: ");
            // This callback carries no details, so a fixed message is sent with code 2700.
            callShowFailedEvent(2700, "unknown why failed");
        }

        @Override
        public void onImpressionFinished() {
            statusCode = 3;
        }

        @Override
        public void onImpressionReceivedError(int code, String msg) {
            LogUtil.d(TAG,"#onError Failed to show interstitial ad, errorCode=" + code
                + " errorMessage=" + msg);
            // The message joins code and text with a space, e.g. code 3 and "no fill" give "3 no
            // fill".
            callShowFailedEvent(2600,
                code + " " + msg);
        }

        @Override
        public void onLoaded() {
            LogUtil.d(TAG,"onLoaded: ");
            callAdEvent(2);
        }

        @Override
        public void onFailedToLoad(Exception e) {
            LogUtil.d(TAG,"#onError Failed to load interstitial ad, errorMessage="
                + e.getMessage());
            // Unlike the banner, load failures here use the load-failure path with code 1800.
            callLoadFailedEvent(1800, e.getMessage());
        }

        @Override
        public void onOpened() {

        }

        @Override
        public void onClicked() {
            LogUtil.d(TAG,"interstitial ad  click.");
            callAdEvent(8);
        }

        @Override
        public void onLeftApplication() {

        }

        @Override
        public void onClosed() {
            LogUtil.d(TAG,"interstitial ad close.");
            callAdEvent(16);
        }
    }
}

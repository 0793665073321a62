/*
 * Adapts the XinYi SDK Controller to the host's splash framework for channel key "XinYi". preload
 * runs on the UI thread. It resets the status, builds a new Controller for mThirdPartyBlockId with
 * a fresh ProxyListener, and starts loading. show reports code 4100 and calls show on that
 * Controller, so preload must have run first. ProxyListener forwards load, render, click, close
 * and failures to base-class events and stores 3 in mStatusCode once an impression finishes.
 */
package com.valretix.room_xinyi.platform.splash;

import android.util.Log;

import com.valretix.commom.utils.LogUtil;
import com.valretix.core.tsdk.IPlatformSDKManager;
import com.valretix.listener.SplashAdListener;
import com.valretix.platform.splash.BaseSplashPlatform;
import com.valretix.plugins.factory.IChannel;
import com.valretix.room_xinyi.platform.thirdparty.XinYiSDKManager;
import com.xy.sdk.Controller;
import com.xy.sdk.Listener;

@IChannel(key = "XinYi", type = "Splash")
public class XinYiSplash extends BaseSplashPlatform {
    private static final String TAG = "ValretixAds_" + XinYiSplash.class.getSimpleName();
    Controller mSplash;
    ProxyListener mProxyListener;
    private SplashAdListener mSplashAdListener;
    /**
     * Set to 0 by each preload, and to 3 when the SDK reports a finished impression.
     */
    private int mStatusCode = 0;

    @Override
    public IPlatformSDKManager getPlatformSDKManager() {
        return new XinYiSDKManager(getContext());
    }

    @Override
    public boolean isSupported() {
        return super.isSupported();
    }

    @Override
    public void preload() {
        LogUtil.i(TAG, "XinYiSplash preload: " + mUniqueKey);
        getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mStatusCode = 0;
                // A new Controller and listener replace any earlier pair on each preload; the
                // second argument is 1 here and 0 in the interstitial adapter.
                mSplash = new Controller(mThirdPartyBlockId, 1);
                mProxyListener = new ProxyListener();
                mSplash.setListener(mProxyListener);
                mSplash.load();
            }
        });
    }

    @Override
    public void show() {
        LogUtil.i(TAG,"show : " + mUniqueKey);
        report(4100);
        mSplash.show();
    }

    @Override
    public int getStatusCode(String s) {
        // The string argument is ignored; the field is returned as last written.
        return mStatusCode;
    }

    @Override
    public String getPlatformVersion() {
        return "2.2.0";
    }

    @Override
    public String getThirdPartyName() {
        return "XinYi";
    }

    @Override
    public boolean isSDKInclude() {
        return true;
    }

    /**
     * The lifecycle hooks have no effect for this channel.
     */
    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        //no impl
    }

    private class ProxyListener implements Listener {

        @Override
        public void onRendered() {
            LogUtil.d(TAG,"Splash ad  render.");
            callAdEvent(4);
        }

        @Override
        public void onImpressionFailed() {

        }

        @Override
        public void onImpressionFinished() {
            mStatusCode = 3;
        }

        @Override
        public void onImpressionReceivedError(int code, String msg) {
            LogUtil.d(TAG,"#onError Failed to show splash ad, errorCode=" + code
                + " errorMessage=" + msg);
            // The message joins code and text with a space, e.g. code 3 and "no fill" give "3 no
            // fill".
            callShowFailedEvent(2600,
                code + " " + msg);
        }


        @Override
        public void onLoaded() {
            // Logs through android.util.Log directly, not LogUtil like the other callbacks, then
            // reports event 2.
            Log.d(TAG, "onLoaded " + mUniqueKey);
            callAdEvent(2);
        }

        @Override
        public void onFailedToLoad(Exception e) {
            LogUtil.d(TAG,"onFailedToLoad Failed to load splash ad, errorMessage="
                + e.getMessage());
            // Load failures use the load-failure path with code 1800 and the exception's message.
            callLoadFailedEvent(1800, e.getMessage());
        }

        @Override
        public void onOpened() {

        }

        @Override
        public void onClicked() {
            LogUtil.d(TAG,"Splash ad  click.");
            callAdEvent(8);
        }

        @Override
        public void onLeftApplication() {
            LogUtil.d(TAG,"call other app");
        }

        @Override
        public void onClosed() {
            LogUtil.d(TAG,"Splash ad close.");
            callAdEvent(16);
        }
    }
}

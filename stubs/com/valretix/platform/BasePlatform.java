// Stand-in for the Valretix ad SDK's channel plug-in base, the host's side that is not rebuilt: it
// holds what the host gives a plug-in and hands each of the plug-in's events back to the host.
package com.valretix.platform;

import android.app.Activity;

import com.valretix.core.tsdk.IPlatformSDKManager;

public abstract class BasePlatform {
    /** The host's side of a plug-in's events: kind is event, loadFailed, showFailed or report. */
    public interface Host {
        void onEvent(String kind, int code, String msg);
    }

    protected String mThirdPartyBlockId;
    protected String mUniqueKey;
    private Activity activity;
    private Host host;

    public void attach(Activity activity, String thirdPartyBlockId, String uniqueKey, Host host) {
        this.activity = activity;
        this.mThirdPartyBlockId = thirdPartyBlockId;
        this.mUniqueKey = uniqueKey;
        this.host = host;
    }

    public Activity getContext() {
        return activity;
    }

    protected void callAdEvent(int code) {
        host.onEvent("event", code, null);
    }

    protected void callLoadFailedEvent(int code, String msg) {
        host.onEvent("loadFailed", code, msg);
    }

    protected void callShowFailedEvent(int code, String msg) {
        host.onEvent("showFailed", code, msg);
    }

    protected void report(int code) {
        host.onEvent("report", code, null);
    }

    public abstract IPlatformSDKManager getPlatformSDKManager();

    public abstract String getPlatformVersion();

    public abstract String getThirdPartyName();

    public boolean isSDKInclude() {
        return false;
    }

    public boolean isSupported() {
        return true;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}

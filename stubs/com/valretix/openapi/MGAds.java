// Stand-in for the Valretix ad SDK's ad factory, an ad service that is not rebuilt.
package com.valretix.openapi;

import android.app.Activity;

public class MGAds {
    private static final MGAds CREATOR = new MGAds();

    public static MGAds creator() {
        return CREATOR;
    }

    public MGInterstitialAd interstitialObtain(Activity activity, String blockId,
                                               MGInterstitialAd.InterstitialCallback callback) {
        return new MGInterstitialAd(blockId, callback);
    }

    public MGVideoAd videoObtain(Activity activity, String blockId, MGVideoAd.VideoCallback callback) {
        return new MGVideoAd(blockId, callback);
    }
}

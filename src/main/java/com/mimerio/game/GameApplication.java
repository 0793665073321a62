/*
 * Sets up the application process for a game built on QuickSdkApplication. attachBaseContext
 * installs MultiDex, and onCreate runs the base setup before starting the AppLog analytics library
 * and then ValreTixAdSDK, in that order. The ad SDK reports the end of its start-up through the
 * nested InitCallback, which only writes a log line.
 */
package com.mimerio.game;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.bytedance.embedapplog.AppLog;
import com.bytedance.embedapplog.InitConfig;
import com.valretix.MGAdConfig;
import com.valretix.ValreTixAdSDK;
import com.quicksdk.QuickSdkApplication;

public class GameApplication extends QuickSdkApplication {
    private final InitCallback initCallback = new InitCallback();

    @Override
    public void onCreate() {
        super.onCreate();

        this.initToutiao(this);
        this.initValreTixAd(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Runs in attachBaseContext, before onCreate, so classes kept in secondary dex files can
        // be loaded by the SDK start-up calls made later in onCreate.
        MultiDex.install(this);
    }

    private void initToutiao(Context context) {
        InitConfig config = new InitConfig("YOUR_TOUTIAO_APP_ID", "quick");
        config.setUriConfig(0);
        // 关闭日志
        AppLog.setEnableLog(false);
        AppLog.init(context, config);
    }

    private void initValreTixAd(Context context) {
        // 初始化游戏应用信息
        ValreTixAdSDK.init(
                context,
                new MGAdConfig
                        .Builder()
                        .setAppKey("YOUR_VALRETIX_APP_KEY")    // 设置应用AppKey
                        .setInitCallback(initCallback)      // 设置当Init初始化完毕后的回调接口
                        .check()
                        .debug()
                        .allowShowPageWhenScreenLock(true)  // 设置在锁屏界面是否展示广告
                        .useTextureView(true)               // 设置是否使用非SurfaceView来播放视频广告
                        .build()
        );
    }

    /**
     * Receives the ad SDK's start-up result. Neither branch retries or tells the game, so a
     * failure shows only in the log under the "Unity" tag.
     */
    private static class InitCallback implements ValreTixAdSDK.InitCallback {

        @Override
        public void onSuccess() {
            Log.d("Unity", "ValreTixAdSDK init succeed");
        }

        @Override
        public void onError(Throwable throwable) {
            Log.d("Unity", "ValreTixAdSDK init failed " + throwable.toString());
        }
    }
}

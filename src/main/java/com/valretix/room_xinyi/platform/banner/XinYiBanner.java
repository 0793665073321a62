/*
 * Adapts the XinYi SDK banner view to the banner platform base class: load() initializes the SDK
 * controller and sizes the banner to the screen width, and show() builds a fresh SDK view inside a
 * new layout, starts loading the block and attaches the layout to the given container. Both post
 * their work to the UI thread, so a show called after load runs after the sizing. The inner
 * listener receives the SDK's ad and video callbacks, forwards some of them to the base class as
 * ad events or show failures, and only logs or ignores the rest.
 */
package com.valretix.room_xinyi.platform.banner;

import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.valretix.commom.utils.LogUtil;
import com.valretix.commom.utils.ScreenUtil;
import com.valretix.core.tsdk.IPlatformSDKManager;
import com.valretix.platform.banner.BaseBannerPlatform;
import com.valretix.plugins.factory.IChannel;
import com.valretix.room_xinyi.platform.thirdparty.XinYiSDKController;
import com.valretix.room_xinyi.platform.thirdparty.XinYiSDKManager;
import com.xy.sdk.Listener;
import com.xy.sdk.Size;
import com.xy.sdk.VideoController;
import com.xy.sdk.VideoListener;
import com.xy.sdk.View;

@IChannel(key = "XinYi", type = "Banner")
public class XinYiBanner extends BaseBannerPlatform {
    private static final String TAG = "ValretixAds_" + XinYiBanner.class.getSimpleName();
    /**
     * Only the 640:100 ratio (6.4) of this reference size is used, to fix the banner's
     * proportions; the pixel values themselves are never applied.
     */
    private static final int DEFAULT_HEIGHT = 100;
    private static final int DEFAULT_WIDTH = 640;
    private View mView = null;
    /**
     * Set in load and read in show; until load's runnable has run they keep Java's default of 0.
     */
    private int mBannerWidth;
    private int mBannerHeight;
    private RelativeLayout bannerLayout = null;
    private View lastContainer = null;

    XinYiBanner.ProxyListener mProxyListener;

    @Override
    public void load() {
        getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                XinYiSDKController.getInstance(getContext().getApplicationContext()).init();
				// For a 1080-pixel-wide screen the ratio is 6.4, so the height is 1080 / 6.4 =
				// 168.75, truncated by the int cast to 168.
				mBannerWidth = ScreenUtil.getScreenWidth(getContext());
				// keep the default 640x100 aspect ratio at full screen width
				mBannerHeight = (int) (mBannerWidth / (DEFAULT_WIDTH * 1.0f / DEFAULT_HEIGHT));
                // Reported only after the SDK init and the sizing have run on the UI thread.
                callAdEvent(2);
            }
        });
    }

    @Override
    public void show(@NonNull final ViewGroup container) {
        LogUtil.d(TAG, "show: " + mUniqueKey);
        getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                report(4100);
                RelativeLayout.LayoutParams bannerParams =
                    new RelativeLayout.LayoutParams(mBannerWidth,mBannerHeight);
                RelativeLayout layout = new RelativeLayout(getContext());
                XinYiBanner.this.bannerLayout = layout;
                layout.setLayoutParams(bannerParams);
                // A view left from an earlier show is destroyed before being replaced, so only one
                // SDK view and listener stay live.
                if(XinYiBanner.this.mView != null){
                    XinYiBanner.this.mView.destroy();
                    XinYiBanner.this.mView = null;
                }
                XinYiBanner.this.mView = new View(getContext());
                // One listener object serves both the view's ad callbacks and its video
                // controller's callbacks.
                mProxyListener = new ProxyListener();
                XinYiBanner.this.mView.setListener(mProxyListener);
                XinYiBanner.this.mView.setSize(new Size(mBannerWidth,mBannerHeight));
                XinYiBanner.this.mView.getVideoController().setVideoListener(mProxyListener);
                XinYiBanner.this.bannerLayout.addView(XinYiBanner.this.mView,mBannerWidth,mBannerHeight);
                // Loading starts once the view is sized and placed in the layout; results arrive
                // through the proxy listener, and the layout joins the container right after,
                // before the ad has necessarily loaded.
                XinYiBanner.this.mView.load(mThirdPartyBlockId);
                container.addView(XinYiBanner.this.bannerLayout);
            }
        });
    }

    @Override
    public IPlatformSDKManager getPlatformSDKManager() {
        // Builds a new manager object on each call rather than returning a shared one.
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

    @Override
    public boolean isSDKInclude() {
        return true;
    }

    /**
     * Impression finish, click and close become ad events 4, 8 and 16; impression errors and load
     * failures become show failures with code 2600, and video errors with code 2700.
     */
    private  class ProxyListener implements Listener, VideoListener {

        @Override
        public void onRendered() {
            LogUtil.d(TAG, "onRendered: ");
        }

        @Override
        public void onImpressionFailed() {

        }

        @Override
        public void onImpressionFinished() {
            LogUtil.d(TAG, "onImpressionFinished: ");
            callAdEvent(4);
        }

        @Override
        public void onImpressionReceivedError(int code, String msg) {
            LogUtil.d(TAG, "onImpressionReceivedError: ");
            // The SDK's code and message are joined with a space, so code 3 with message "timeout"
            // gives "3 timeout".
            callShowFailedEvent(2600,
                code + " " + msg);
        }

        @Override
        public void onLoaded() {
            LogUtil.d(TAG, "onLoaded: ");

        }

        @Override
        public void onFailedToLoad(Exception e) {
            // A load failure is reported as a show failure, since loading only ever starts from
            // show.
            LogUtil.w(TAG, "onError" + e.getMessage());
            callShowFailedEvent( 2600,
                e.getMessage());
        }

        @Override
        public void onOpened() {
            LogUtil.d(TAG, "onOpened: ");
        }

        @Override
        public void onClicked() {
            LogUtil.d(TAG, "onClicked: ");
            callAdEvent(8);
        }

        @Override
        public void onLeftApplication() {
            LogUtil.d(TAG, "onLeftApplication: ");
        }

        @Override
        public void onClosed() {
            LogUtil.d(TAG, "onClosed: ");
            callAdEvent(16);
        }

        @Override
        public void onVideoLoad(VideoController.Metadata metadata) {
            LogUtil.d(TAG, "onVideoLoad: ");
        }

        @Override
        public void onVideoStart() {
            LogUtil.d(TAG, "onVideoStart: ");
        }

        @Override
        public void onVideoPlay() {
            LogUtil.d(TAG, "onVideoPlay: ");
        }

        @Override
        public void onVideoPause() {

        }

        @Override
        public void onVideoBreak() {

        }

        @Override
        public void onVideoEnd() {
            LogUtil.d(TAG, "onVideoEnd: ");
        }

        @Override
        public void onVideoError() {
            LogUtil.d(TAG, "onVideoError: ");
            callShowFailedEvent(2700,
                "unknown error when play video ad");
        }


        @Override
        public void onVideoTimeUpdate(double v, double v1) {

        }

        @Override
        public void onVideoVolumeChange(double v, boolean b) {

        }

    }
}

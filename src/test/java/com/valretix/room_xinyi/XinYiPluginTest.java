/*
 * Checks the order of callbacks from the banner, interstitial and splash plug-ins, recorded as
 * kind, code and message in one list. It also checks the banner's size on a fixed screen. Each
 * plug-in is run with a block id and with an empty one, and the full-screen ads share one helper
 * that takes their type number.
 */
package com.valretix.room_xinyi;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valretix.platform.BasePlatform;
import com.valretix.room_xinyi.platform.banner.XinYiBanner;
import com.valretix.room_xinyi.platform.interstitial.XinYiInterstitial;
import com.valretix.room_xinyi.platform.splash.XinYiSplash;
import com.xy.sdk.Listener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.ToIntFunction;

@RunWith(RobolectricTestRunner.class)
public class XinYiPluginTest {
    /**
     * JUnit makes a new instance per test, so each test has its own activity and an empty event
     * list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();

    private <T extends BasePlatform> T attach(T plugin, String blockId) {
        plugin.attach(activity, blockId, "key-1",
                (kind, code, msg) -> events.add(kind + " " + code + (msg == null ? "" : " " + msg)));
        return plugin;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void bannerLoadsAtScreenWidthAndShowsInTheContainer() throws Exception {
        XinYiBanner banner = attach(new XinYiBanner(), "b1");
        banner.load();
        assertEquals(List.of("event 2"), events);
        FrameLayout container = new FrameLayout(activity);
        banner.show(container);
        assertEquals(List.of("event 2", "report 4100", "event 4"), events);
        ViewGroup.LayoutParams size = container.getChildAt(0).getLayoutParams();
        // The config gives 360 dp at xxhdpi, density 3, so the full width is 1080 px.
        assertEquals(1080, size.width);
        // 168 px is 56 dp at density 3.
        assertEquals(168, size.height);
        // The banner puts the SDK's view inside a wrapper view.
        assertEquals(com.xy.sdk.View.class, ((ViewGroup) container.getChildAt(0)).getChildAt(0).getClass());

        // The XinYi SDK reports that the shown banner's impression failed.
        Field listener = XinYiBanner.class.getDeclaredField("mProxyListener");
        // The listener is private, so reflection is used to act as the SDK.
        listener.setAccessible(true);
        ((Listener) listener.get(banner)).onImpressionReceivedError(5, "timeout");
        // The SDK's code and message follow showFailed 2600.
        assertEquals(List.of("event 2", "report 4100", "event 4", "showFailed 2600 5 timeout"), events);

        events.clear();
        banner = attach(new XinYiBanner(), "");
        banner.load();
        banner.show(new FrameLayout(activity));
        // With an empty block id load still reports event 2, but show fails with a message naming
        // the banner.
        assertEquals(List.of("event 2", "report 4100", "showFailed 2600 no block id for banner"), events);
    }

    /** preloadAndShow makes the plug-in for a block id, preloads and shows it, and gives its status. */
    private void fullScreen(int type, ToIntFunction<String> preloadAndShow) {
        // With a block id the status after show is 3.
        assertEquals(3, preloadAndShow.applyAsInt("b1"));
        assertEquals(List.of("event 2", "report 4100", "event 4", "event 16"), events);
        events.clear();
        assertEquals(0, preloadAndShow.applyAsInt(""));
        // Preload fails at once with the type number in its text, and show then reports 404
        // because nothing was loaded.
        assertEquals(List.of("loadFailed 1800 no block id for ad type " + type, "report 4100",
                "showFailed 2600 404 no ad loaded"), events);
    }

    @Test
    public void interstitialLoadsShowsAndFails() {
        fullScreen(0, blockId -> {
            XinYiInterstitial ad = attach(new XinYiInterstitial(), blockId);
            ad.preload();
            ad.show();
            return ad.getStatusCode(blockId);
        });
    }

    @Test
    public void splashLoadsShowsAndFails() {
        fullScreen(1, blockId -> {
            XinYiSplash ad = attach(new XinYiSplash(), blockId);
            ad.preload();
            ad.show();
            return ad.getStatusCode(blockId);
        });
    }
}

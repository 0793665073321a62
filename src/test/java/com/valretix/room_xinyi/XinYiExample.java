/*
 * For each line read, fresh banner, interstitial and splash plug-ins are attached to one blank
 * activity with that line as block id. They are then loaded and shown in that order, printing each
 * callback and the plug-in's key, type, banner size or status.
 */
package com.valretix.room_xinyi;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valretix.platform.BasePlatform;
import com.valretix.platform.banner.BaseBannerPlatform;
import com.valretix.platform.interstitial.BaseInsertPlatform;
import com.valretix.platform.splash.BaseSplashPlatform;
import com.valretix.plugins.factory.IChannel;
import com.valretix.room_xinyi.platform.banner.XinYiBanner;
import com.valretix.room_xinyi.platform.interstitial.XinYiInterstitial;
import com.valretix.room_xinyi.platform.splash.XinYiSplash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Does the ad SDK's part for the three XinYi plug-ins: each line on standard input is a block id
 * (an empty line, none), and each plug-in is loaded and shown with it.
 */
@RunWith(RobolectricTestRunner.class)
public class XinYiExample {
    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String blockId; (blockId = in.readLine()) != null; ) {
            // New instances per line keep state from one block id out of the next.
            for (BasePlatform plugin : new BasePlatform[]{new XinYiBanner(), new XinYiInterstitial(), new XinYiSplash()}) {
                // Key and type come from each class's IChannel annotation.
                IChannel channel = plugin.getClass().getAnnotation(IChannel.class);
                System.out.println("@IChannel key=" + channel.key() + " type=" + channel.type() + " block id=" + blockId);
                // The key passed is the channel type followed by -1, so type 0 gives 0-1.
                plugin.attach(activity, blockId, channel.type() + "-1",
                        (kind, code, msg) -> System.out.println("  " + kind + " " + code + (msg == null ? "" : " " + msg)));
                if (plugin instanceof BaseBannerPlatform) {
                    // A banner shows inside a container, made here so its size can be read back.
                    FrameLayout container = new FrameLayout(activity);
                    ((BaseBannerPlatform) plugin).load();
                    ((BaseBannerPlatform) plugin).show(container);
                    // The first child is the view that show added to the container.
                    ViewGroup.LayoutParams size = container.getChildAt(0).getLayoutParams();
                    System.out.println("  banner in the container: " + size.width + " x " + size.height);
                } else if (plugin instanceof BaseInsertPlatform) {
                    ((BaseInsertPlatform) plugin).preload();
                    ((BaseInsertPlatform) plugin).show();
                    // The status is asked for with the same block id the plug-in was attached
                    // with.
                    System.out.println("  status " + ((BaseInsertPlatform) plugin).getStatusCode(blockId));
                } else {
                    ((BaseSplashPlatform) plugin).preload();
                    ((BaseSplashPlatform) plugin).show();
                    System.out.println("  status " + ((BaseSplashPlatform) plugin).getStatusCode(blockId));
                }
            }
        }
    }
}

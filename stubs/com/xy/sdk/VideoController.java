// Stand-in for the XinYi ad SDK: a view's video playback. The stand-in's ads carry no video, so
// the listener is kept and never called.
package com.xy.sdk;

public class VideoController {
    public static class Metadata {
    }

    private VideoListener videoListener;

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }
}

// Stand-in for the XinYi ad SDK: the events of a video ad's playback.
package com.xy.sdk;

public interface VideoListener {
    void onVideoLoad(VideoController.Metadata metadata);

    void onVideoStart();

    void onVideoPlay();

    void onVideoPause();

    void onVideoBreak();

    void onVideoEnd();

    void onVideoError();

    void onVideoTimeUpdate(double current, double duration);

    void onVideoVolumeChange(double volume, boolean muted);
}

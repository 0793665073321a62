// Stand-in for the XinYi ad SDK: an ad's size in pixels.
package com.xy.sdk;

public class Size {
    final int width;
    final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

// Stand-in for ByteDance analytics' start-up settings: nothing leaves the machine.
package com.bytedance.embedapplog;

public class InitConfig {
    final String appId;
    final String channel;
    int uriConfig;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
    }
}

// Stand-in for the Valretix ad SDK's settings: only the app key and the callback matter here, as
// the stand-in shows no pages and plays no video.
package com.valretix;

public class MGAdConfig {
    final String appKey;
    final ValreTixAdSDK.InitCallback initCallback;

    private MGAdConfig(Builder builder) {
        this.appKey = builder.appKey;
        this.initCallback = builder.initCallback;
    }

    public static class Builder {
        private String appKey;
        private ValreTixAdSDK.InitCallback initCallback;

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setInitCallback(ValreTixAdSDK.InitCallback initCallback) {
            this.initCallback = initCallback;
            return this;
        }

        public Builder check() {
            return this;
        }

        public Builder debug() {
            return this;
        }

        public Builder allowShowPageWhenScreenLock(boolean allow) {
            return this;
        }

        public Builder useTextureView(boolean use) {
            return this;
        }

        public MGAdConfig build() {
            return new MGAdConfig(this);
        }
    }
}

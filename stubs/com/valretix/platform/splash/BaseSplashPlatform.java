// Stand-in for the Valretix ad SDK's splash channel base (see BasePlatform).
package com.valretix.platform.splash;

import com.valretix.platform.BasePlatform;

public abstract class BaseSplashPlatform extends BasePlatform {
    public abstract void preload();

    public abstract void show();

    public abstract int getStatusCode(String s);
}

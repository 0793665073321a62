// Stand-in for the Valretix ad SDK's interstitial channel base (see BasePlatform).
package com.valretix.platform.interstitial;

import com.valretix.platform.BasePlatform;

public abstract class BaseInsertPlatform extends BasePlatform {
    public abstract void preload();

    public abstract void show();

    public abstract int getStatusCode(String s);
}

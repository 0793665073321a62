// Stand-in for the Valretix ad SDK's banner channel base (see BasePlatform).
package com.valretix.platform.banner;

import android.view.ViewGroup;

import com.valretix.platform.BasePlatform;

public abstract class BaseBannerPlatform extends BasePlatform {
    public abstract void load();

    public abstract void show(ViewGroup container);
}

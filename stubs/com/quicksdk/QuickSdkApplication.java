// Stand-in for the QuickSDK channel SDK's Application: the channel needs no process setup here.
package com.quicksdk;

import android.app.Application;

public class QuickSdkApplication extends Application {
}

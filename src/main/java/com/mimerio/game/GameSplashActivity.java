/*
 * When the splash screen ends, starts GameMainActivity and then finishes itself, so Back does not
 * return to the splash. The splash background is white.
 */
package com.mimerio.game;

import android.content.Intent;
import android.graphics.Color;

import com.quicksdk.QuickSdkSplashActivity;

public class GameSplashActivity extends QuickSdkSplashActivity {
    @Override
    public void onSplashStop() {
        Intent intent = new Intent(this, GameMainActivity.class);
        startActivity(intent);
        this.finish();
    }

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }
}

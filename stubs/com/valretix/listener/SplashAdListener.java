// Stand-in for the Valretix ad SDK's splash listener type.
package com.valretix.listener;

public interface SplashAdListener {
}

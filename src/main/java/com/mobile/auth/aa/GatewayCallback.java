package com.mobile.auth.aa;

/**
 * The answer to one network request: state 1 with the response body, otherwise the error's text
 * ("" when there is none).
 */
public interface GatewayCallback {
    void onResult(int state, String result);
}

/*
 * Forwards each outcome to the listener given by setListener, which must be set before any outcome
 * arrives; failures and errors both reach onFailure, and onFailure's data is dropped.
 */
package com.mobile.auth.z;

import com.mobile.auth.x.AuthListener;

/**
 * Hands AuthRequestManager's outcomes to the caller's listener.
 */
public class AuthCallback {
    private AuthListener listener;

    public void setListener(AuthListener listener) {
        this.listener = listener;
    }

    public void onSuccess(String msg, String data) {
        listener.onSuccess(msg, data);
    }

    public void onFailure(String msg, String data) {
        listener.onFailure(msg);
    }

    public void onError(String msg) {
        listener.onFailure(msg);
    }
}

package com.mobile.auth.x;

/**
 * The listener that the library's caller hands in.
 */
public interface AuthListener {
    /** The access code's data. */
    void onSuccess(String msg, String data);

    /** A refusal or an error. */
    void onFailure(String msg);
}

package com.mobile.auth.x;

/**
 * The listener that the library's caller hands in.
 */
public interface a {
    /** The access code's data. */
    void a(String msg, String data);

    /** A refusal or an error. */
    void b(String msg);
}

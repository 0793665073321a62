/*
 * Forwards outcomes to the listener set through a(listener), which must be called first because
 * every forwarding method uses that field; b(msg, data) drops data.
 */
package com.mobile.auth.z;

/**
 * Hands AuthRequestManager's outcomes to the caller's listener.
 */
public class b {
    private com.mobile.auth.x.a listener;

    public void a(com.mobile.auth.x.a listener) {
        this.listener = listener;
    }

    public void a(String msg, String data) {
        listener.a(msg, data);
    }

    public void b(String msg, String data) {
        listener.b(msg);
    }

    public void a(String msg) {
        listener.b(msg);
    }
}

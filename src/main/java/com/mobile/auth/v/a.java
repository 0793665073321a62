package com.mobile.auth.v;

/**
 * A record filter; a_4 is the filter that it defers to.
 */
public abstract class a<T> {
    protected a<T> a_4;

    protected abstract boolean a(String str);
}

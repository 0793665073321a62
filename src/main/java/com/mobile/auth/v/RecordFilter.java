package com.mobile.auth.v;

/**
 * A record filter; delegate is the filter that it defers to.
 */
public abstract class RecordFilter<T> {
    protected RecordFilter<T> delegate;

    protected abstract boolean accept(String str);
}

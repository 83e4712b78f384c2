// Stand-in for the Mixpanel SDK's Tweak: a remote value that always holds its default.
package com.mixpanel.android.mpmetrics;

public interface Tweak<T> {
    T get();
}

// Stand-in for the Facebook SDK's FacebookSdk: always initialized.
package com.facebook;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    public static boolean isInitialized() {
        return true;
    }
}

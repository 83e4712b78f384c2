// Stand-in for the Facebook SDK's FacebookSdk: always initialized.
package com.facebook;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    /**
     * Always true; the SDK reports whether it was initialized.
     */
    public static boolean isInitialized() {
        return true;
    }

    private static boolean autoLogAppEventsEnabled;

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        autoLogAppEventsEnabled = enabled;
    }

    public static boolean getAutoLogAppEventsEnabled() {
        return autoLogAppEventsEnabled;
    }
}

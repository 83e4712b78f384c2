// Stand-in for Google Cast (play-services-cast-framework): the members the app calls, with no casting.
package com.google.android.gms.cast.framework.media;

public class NotificationOptions {
    NotificationOptions() {
    }

    public static final class Builder {
        public NotificationOptions build() {
            return new NotificationOptions();
        }
    }
}

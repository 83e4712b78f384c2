// Stand-in for Google Cast (play-services-cast-framework): the members the app calls, with no casting.
package com.google.android.gms.cast;

public class LaunchOptions {
    public LaunchOptions() {
    }
}

// Stand-in for Google Cast (play-services-cast-framework): the members the app calls, with no casting.
package com.google.android.gms.cast.framework;

public abstract class SessionProvider {
    public abstract Session createSession(String sessionId);

    public abstract boolean isSessionRecoverable();
}

/*
 * Acts as both a Cast session listener and a lifecycle observer. The session-started and
 * session-resumed callbacks raise a NullPointerException to their caller, and the other session
 * callbacks do nothing. The pause and resume lifecycle hooks raise the same exception and catch it
 * at once.
 */
package com.talvelia.promo.cast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;

public final class CastHelper implements SessionManagerListener, LifecycleObserver {
    @Override
    public void onSessionStarted(Session session, String sessionId) {
        // Throwing null yields a NullPointerException that propagates to whatever delivers this
        // callback.
        throw null;
    }

    @Override
    public void onSessionEnded(Session session, int code) {
    }

    @Override
    public void onSessionResuming(Session session, String sessionId) {
    }

    @Override
    public void onSessionResumeFailed(Session session, int code) {
    }

    @Override
    public void onSessionStartFailed(Session session, int code) {
    }

    @Override
    public void onSessionResumed(Session session, boolean wasSuspended) {
        throw null;
    }

    @Override
    public void onSessionSuspended(Session session, int code) {
    }

    @Override
    public void onSessionEnding(Session session) {
    }

    @Override
    public void onSessionStarting(Session session) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        try {
            // throw null raises a NullPointerException, which is a RuntimeException, so the catch
            // below takes it and onPause returns normally.
            throw null;
        } catch (RuntimeException e) {
            // Errors raised here are ignored.
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        try {
            throw null;
        } catch (RuntimeException e) {
            // Errors raised here are ignored.
        }
    }
}

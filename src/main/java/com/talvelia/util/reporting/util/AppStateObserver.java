package com.talvelia.util.reporting.util;

import app.ext.AppExtensionsKt;

import l0.a.f2.k;

import s0.q.h0;
import s0.q.q;
import s0.q.v;

import z0.a.b.a;
import z0.a.b.f;

/**
 * Lifecycle observer that passes each annotated lifecycle event to events and records whether the
 * app is between ON_START and ON_STOP.
 */
public final class AppStateObserver implements v, f {
    // True between ON_START and ON_STOP.
    public boolean started;
    public final l0.a.e2.f<q.a> events = AppExtensionsKt.BroadcastChannel(-2);
    public final l0.a.f2.f<q.a> eventFlow = new k(events);

    @h0(q.a.ON_CREATE)
    public final void onCreate() {
        events.b(q.a.ON_CREATE);
    }

    @h0(q.a.ON_DESTROY)
    public final void onDestroy() {
        events.b(q.a.ON_DESTROY);
    }

    @h0(q.a.ON_PAUSE)
    public final void onPause() {
        events.b(q.a.ON_PAUSE);
    }

    @h0(q.a.ON_RESUME)
    public final void onResume() {
        events.b(q.a.ON_RESUME);
    }

    @h0(q.a.ON_START)
    public final void onStart() {
        // The event goes out before started changes, so code handling ON_START synchronously still
        // sees false; ON_STOP is the mirror case and still sees true.
        events.b(q.a.ON_START);
        started = true;
    }

    @h0(q.a.ON_STOP)
    public final void onStop() {
        events.b(q.a.ON_STOP);
        started = false;
    }

    @Override
    public a t() {
        return AppExtensionsKt.getGlobalKoin();
    }
}

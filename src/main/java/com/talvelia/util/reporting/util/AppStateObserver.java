/*
 * Lifecycle observer that republishes each lifecycle event it receives onto a broadcast channel,
 * exposed as eventFlow, and tracks whether the owner is started. Events are offered rather than
 * sent, so a lifecycle callback never waits for collectors.
 */
package com.talvelia.util.reporting.util;

import app.ext.AppExtensionsKt;

import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

public final class AppStateObserver implements LifecycleObserver, KoinComponent {
    // True between ON_START and ON_STOP.
    public boolean started;
    public final kotlinx.coroutines.channels.BroadcastChannel<Lifecycle.Event> events = AppExtensionsKt.BroadcastChannel(-2);
    /**
     * Each collector opens its own subscription, so it sees only the events offered after it
     * starts collecting.
     */
    public final kotlinx.coroutines.flow.Flow<Lifecycle.Event> eventFlow = FlowKt.asFlow(events);

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        events.offer(Lifecycle.Event.ON_CREATE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        events.offer(Lifecycle.Event.ON_DESTROY);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        events.offer(Lifecycle.Event.ON_PAUSE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        events.offer(Lifecycle.Event.ON_RESUME);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        // The event is offered before the flag changes, so a collector reacting to ON_START may
        // still read started as false. The same ordering applies to ON_STOP below.
        events.offer(Lifecycle.Event.ON_START);
        started = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        events.offer(Lifecycle.Event.ON_STOP);
        started = false;
    }

    @Override
    public Koin getKoin() {
        return AppExtensionsKt.getGlobalKoin();
    }
}

/*
 * Lifecycle observer whose annotated methods run as its owner resumes and pauses: on resume it
 * builds a seek-bar state updater bound to this observer, on pause a resolver callback that
 * ignores its argument.
 */
package com.talvelia.promo.share;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import e.a.a.playback.Resolver;
import app.publish.seekbar.SeekBarStateUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LifecycleAwarePlayback implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        new SeekBarStateUpdater(this, true);
        throw null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        Function1<Resolver, Unit> pauseAction = it -> Unit.INSTANCE;
        throw null;
    }
}

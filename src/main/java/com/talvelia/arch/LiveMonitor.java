/*
 * Relays values from one LiveData to a group of ListCallback receivers: each change calls
 * onInserted on every receiver. observe swaps in a new source after detaching the old one, so at
 * most one LiveData is watched at a time. Detaching removes the observer and hands the current
 * value to each receiver's onBatch. observeForever ties nothing to a lifecycle; the nested
 * observer detaches on ON_PAUSE once it is registered with one.
 */
package com.talvelia.arch;

import androidx.lifecycle.LiveData;

import app.ext.AppExtensionsKt;
import app.flow.ListCallback;

import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.Intrinsics;

public final class LiveMonitor<T> {

    public final LifecycleObserver lifecycleObserver = new LifecycleObserver();
    public final Observer<T> observer = new Observer<T>() {
        @Override public final void onChanged(T t) {
            Iterable<? extends ListCallback<T>> sources = LiveMonitor.this.sources;
            // Values can still arrive while sources is null; they are dropped.
            if (sources == null) return;

            for (ListCallback<T> source : sources) source.onInserted(t);
        }
    };

    public Iterable<? extends ListCallback<T>> sources;
    public LiveData<T> liveData;

    public final void observe(LiveData<T> state, ListCallback<T>... context) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(context, "context");

        // The previous source's receivers get their final onBatch before they are replaced.
        detach();

        sources = AppExtensionsKt.asIterable(context);
        liveData = state;

        state.observeForever(observer);
    }

    public final void detach() {
        LiveData<T> liveData = this.liveData;
        // Does nothing when no LiveData is attached, so repeated calls are harmless.
        if (liveData == null) return;

        liveData.removeObserver(observer);

        Iterable<? extends ListCallback<T>> sources = this.sources;
        if (sources != null) {
            // Receivers get the last value of the LiveData, which may be null if it never had one.
            for (ListCallback<T> source : sources) source.onBatch(liveData.getValue());
        }

        this.sources = null;
        this.liveData = null;
    }

    final class LifecycleObserver implements androidx.lifecycle.LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE) public final void onPause() {
            detach();
        }
    }
}

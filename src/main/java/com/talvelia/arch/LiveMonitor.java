package com.talvelia.arch;

import androidx.lifecycle.LiveData;

import app.ext.AppExtensionsKt;
import app.flow.ListCallback;

import s0.q.g0;
import s0.q.h0;
import s0.q.q;
import s0.q.v;

import w0.w.c.k;

/**
 * Forwards each value from a single LiveData to a set of ListCallbacks. Only one LiveData is
 * observed at a time.
 */
public final class LiveMonitor<T> {

    public final LifecycleObserver lifecycleObserver = new LifecycleObserver();
    public final g0<T> observer = new g0<T>() {
        @Override public final void a(T t) {
            Iterable<? extends ListCallback<T>> sources = LiveMonitor.this.sources;
            // sources is null after detach, so a value arriving then reaches nobody.
            if (sources == null) return;

            for (ListCallback<T> source : sources) source.onInserted(t);
        }
    };

    public Iterable<? extends ListCallback<T>> sources;
    public LiveData<T> liveData;

    public final void observe(LiveData<T> state, ListCallback<T>... context) {
        k.e(state, "state");
        k.e(context, "context");

        // Drops the previous LiveData first, so its callbacks get their final onBatch and stop
        // receiving values.
        detach();

        sources = AppExtensionsKt.asIterable(context);
        liveData = state;

        state.k(observer);
    }

    public final void detach() {
        LiveData<T> liveData = this.liveData;
        if (liveData == null) return;

        liveData.o(observer);

        Iterable<? extends ListCallback<T>> sources = this.sources;
        if (sources != null) {
            // Each old callback gets a final onBatch before its reference is cleared.
            for (ListCallback<T> source : sources) source.onBatch(liveData.g());
        }

        this.sources = null;
        this.liveData = null;
    }

    final class LifecycleObserver implements v {

        /**
         * Calls detach, so after a pause observe must be called again.
         */
        @h0(q.a.ON_PAUSE) public final void onPause() {
            detach();
        }
    }
}

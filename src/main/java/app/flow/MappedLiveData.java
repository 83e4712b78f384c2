/*
 * Exposes transform applied to a source LiveData's value. The source is fetched from a provider on
 * activation and observed forever until no observer remains. On release the value is reset to
 * null.
 */
package app.flow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Map a source live data
 */
public final class MappedLiveData<S, R> extends LiveData<R> {

    public final Function0<LiveData<S>> sourceProvider;
    public final Function1<S, R> transform;
    public final Observer<S> observer;

    public LiveData<S> source;

    public MappedLiveData(Function0<? extends LiveData<S>> getSource, Function1<? super S, ? extends R> transform) {
        sourceProvider = (Function0<LiveData<S>>) (Function0) getSource;
        this.transform = (Function1<S, R>) transform;

        observer = new Observer<S>() {
            @Override
            public void onChanged(S value) {
                // The outer class's transform field is named explicitly, because this observer is
                // an anonymous inner class.
                setValue(MappedLiveData.this.transform.invoke(value));
            }
        };
    }

    @Override
    protected void onActive() {
        source = sourceProvider.invoke();
        // Seeds the value before subscribing; source.getValue returns null when no value is set
        // yet, so transform must accept null.
        setValue(transform.invoke(source.getValue()));
        source.observeForever(observer);
    }

    @Override
    protected void onInactive() {
        // hasObservers also counts inactive observers, so the source is released only after every
        // observer has been removed.
        if (!hasObservers()) {
            source.removeObserver(observer);
            setValue(null);
        }
    }
}

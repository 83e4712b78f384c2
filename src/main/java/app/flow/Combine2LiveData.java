/*
 * Keeps a LiveData value equal to combiner applied to the latest values of two sources, which it
 * fetches from providers only when it becomes active. onActive fetches both sources, seeds the
 * value from their current values, and then subscribes one observer to each. Each observer
 * recombines its new value with the other source's current value. onInactive unsubscribes both and
 * resets the value to null once no observers at all remain.
 */
package app.flow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Merge two live data sources
 */
public final class Combine2LiveData<S1, S2, R> extends LiveData<R> {

    public final Function0<LiveData<S1>> firstProvider;
    public final Function0<LiveData<S2>> secondProvider;
    public final Function2<S1, S2, R> combiner;

    public final Observer<S1> firstObserver;
    public final Observer<S2> secondObserver;

    public LiveData<S1> firstSource;
    public LiveData<S2> secondSource;

    public Combine2LiveData(Function0<? extends LiveData<S1>> getFirst,
                            Function0<? extends LiveData<S2>> getSecond,
                            Function2<? super S1, ? super S2, ? extends R> combine) {
        // The cast through raw Function0 only narrows the wildcard type; generics are erased, so
        // nothing is checked at runtime.
        firstProvider = (Function0<LiveData<S1>>) (Function0) getFirst;
        secondProvider = (Function0<LiveData<S2>>) (Function0) getSecond;
        combiner = (Function2<S1, S2, R>) combine;

        firstObserver = new Observer<S1>() {
            @Override
            public void onChanged(S1 firstValue) {
                // secondSource is assigned only in onActive, so this observer works only once it
                // is registered there. combiner must accept null, since getValue returns null
                // while a source has no value.
                setValue(combiner.invoke(firstValue, secondSource.getValue()));
            }
        };
        secondObserver = new Observer<S2>() {
            @Override
            public void onChanged(S2 secondValue) {
                setValue(combiner.invoke(firstSource.getValue(), secondValue));
            }
        };
    }

    @Override
    protected void onActive() {
        // The providers run on every activation, so each activation can pick up a different source
        // instance.
        firstSource = firstProvider.invoke();
        secondSource = secondProvider.invoke();
        Function2<S1, S2, R> combiner = this.combiner;
        S1 firstValue = firstSource.getValue();
        S2 secondValue = secondSource.getValue();
        // Seeding first gives observers a value at once. observeForever then delivers any value a
        // source already holds, so combiner may run again right away.
        setValue(combiner.invoke(firstValue, secondValue));
        firstSource.observeForever(firstObserver);
        secondSource.observeForever(secondObserver);
    }

    @Override
    protected void onInactive() {
        // onInactive runs when active observers drop to zero. hasObservers also counts registered
        // but inactive ones, so the sources are released only after every observer has been
        // removed.
        if (!hasObservers()) {
            firstSource.removeObserver(firstObserver);
            secondSource.removeObserver(secondObserver);
            setValue(null);
        }
    }
}

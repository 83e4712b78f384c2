/*
 * Publishes combiner's result over the current values of three sources, obtained lazily from
 * providers whenever this LiveData gains its first active observer. Activation fetches all three
 * sources, computes a first value from whatever they hold, then attaches one forever-observer per
 * source. A change on any source recombines that new value with the other two sources' current
 * values. When no observers are registered at all, the observers are detached and the value is
 * reset to null.
 */
package app.flow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Merge three live data sources
 */
public final class Combine3LiveData<S1, S2, S3, R> extends LiveData<R> {

    public final Function0<LiveData<S1>> firstProvider;
    public final Function0<LiveData<S2>> secondProvider;
    public final Function0<LiveData<S3>> thirdProvider;

    public final Function3<S1, S2, S3, R> combiner;

    public final Observer<S1> firstObserver;
    public final Observer<S2> secondObserver;
    public final Observer<S3> thirdObserver;

    public LiveData<S1> firstSource;
    public LiveData<S2> secondSource;
    public LiveData<S3> thirdSource;

    public Combine3LiveData(Function0<? extends LiveData<S1>> getFirst,
                            Function0<? extends LiveData<S2>> getSecond,
                            Function0<? extends LiveData<S3>> getThird,
                            Function3<? super S1, ? super S2, ? super S3, ? extends R> combine) {
        // These unchecked casts drop the wildcards so the fields can be called with the exact type
        // parameters; nothing is checked at runtime.
        firstProvider = (Function0<LiveData<S1>>) (Function0) getFirst;
        secondProvider = (Function0<LiveData<S2>>) (Function0) getSecond;
        thirdProvider = (Function0<LiveData<S3>>) (Function0) getThird;
        combiner = (Function3<S1, S2, S3, R>) combine;

        firstObserver = new Observer<S1>() {
            @Override
            public void onChanged(S1 firstValue) {
                // The other two values are read from the source fields set in onActive; combiner
                // gets null for any source that has never had a value.
                setValue(combiner.invoke(firstValue, secondSource.getValue(), thirdSource.getValue()));
            }
        };
        secondObserver = new Observer<S2>() {
            @Override
            public void onChanged(S2 secondValue) {
                setValue(combiner.invoke(firstSource.getValue(), secondValue, thirdSource.getValue()));
            }
        };
        thirdObserver = new Observer<S3>() {
            @Override
            public void onChanged(S3 thirdValue) {
                setValue(combiner.invoke(firstSource.getValue(), secondSource.getValue(), thirdValue));
            }
        };
    }

    @Override
    protected void onActive() {
        // Sources are fetched again on each activation rather than once in the constructor, so a
        // provider may return a new LiveData each time.
        firstSource = firstProvider.invoke();
        secondSource = secondProvider.invoke();
        thirdSource = thirdProvider.invoke();
        Function3<S1, S2, S3, R> combiner = this.combiner;
        S1 firstValue = firstSource.getValue();
        S2 secondValue = secondSource.getValue();
        S3 thirdValue = thirdSource.getValue();
        // The first result is set before subscribing, so observers receive a value straight away
        // even if no source changes.
        setValue(combiner.invoke(firstValue, secondValue, thirdValue));
        // observeForever immediately delivers any value a source already holds, so combiner may
        // run up to three more times here.
        firstSource.observeForever(firstObserver);
        secondSource.observeForever(secondObserver);
        thirdSource.observeForever(thirdObserver);
    }

    @Override
    protected void onInactive() {
        // hasObservers counts inactive observers too, so the sources stay subscribed while any
        // observer remains registered.
        if (!hasObservers()) {
            firstSource.removeObserver(firstObserver);
            secondSource.removeObserver(secondObserver);
            thirdSource.removeObserver(thirdObserver);
            // Clearing to null means a later activation starts from a fresh combined value rather
            // than a stale one.
            setValue(null);
        }
    }
}

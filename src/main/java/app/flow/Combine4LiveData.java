/*
 * Combines four LiveData sources into one value, recomputed with combiner whenever any source
 * changes. Sources come from providers called in onActive, so nothing is fetched or observed until
 * this LiveData gets an active observer. onActive stores the four sources, publishes a first
 * combined value, and subscribes one observer to each source; each observer passes its own new
 * value plus the other three sources' current values to combiner. onInactive, once no observer is
 * registered at all, detaches all four observers and sets the value to null. Both the observers
 * and onInactive rely on the source fields set in onActive.
 */
package app.flow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Merge four live data sources
 */
public final class Combine4LiveData<S1, S2, S3, S4, R> extends LiveData<R> {

    public final Function0<LiveData<S1>> firstProvider;
    public final Function0<LiveData<S2>> secondProvider;
    public final Function0<LiveData<S3>> thirdProvider;
    public final Function0<LiveData<S4>> fourthProvider;

    public final Function4<S1, S2, S3, S4, R> combiner;

    public final Observer<S1> firstObserver;
    public final Observer<S2> secondObserver;
    public final Observer<S3> thirdObserver;
    public final Observer<S4> fourthObserver;

    public LiveData<S1> firstSource;
    public LiveData<S2> secondSource;
    public LiveData<S3> thirdSource;
    public LiveData<S4> fourthSource;

    public Combine4LiveData(Function0<? extends LiveData<S1>> getFirst,
                            Function0<? extends LiveData<S2>> getSecond,
                            Function0<? extends LiveData<S3>> getThird,
                            Function0<? extends LiveData<S4>> getFourth,
                            Function4<? super S1, ? super S2, ? super S3, ? super S4, ? extends R> combine) {
        // Casting through the raw Function0 removes the wildcard from the parameter type; because
        // of erasure this is unchecked and costs nothing at runtime.
        firstProvider = (Function0<LiveData<S1>>) (Function0) getFirst;
        secondProvider = (Function0<LiveData<S2>>) (Function0) getSecond;
        thirdProvider = (Function0<LiveData<S3>>) (Function0) getThird;
        fourthProvider = (Function0<LiveData<S4>>) (Function0) getFourth;
        combiner = (Function4<S1, S2, S3, S4, R>) combine;

        firstObserver = new Observer<S1>() {
            @Override
            public void onChanged(S1 firstValue) {
                // Only the argument in this observer's own slot is the delivered value; the other
                // three are read from the source fields, and any source without a value gives
                // null.
                setValue(combiner.invoke(firstValue, secondSource.getValue(), thirdSource.getValue(), fourthSource.getValue()));
            }
        };
        secondObserver = new Observer<S2>() {
            @Override
            public void onChanged(S2 secondValue) {
                setValue(combiner.invoke(firstSource.getValue(), secondValue, thirdSource.getValue(), fourthSource.getValue()));
            }
        };
        thirdObserver = new Observer<S3>() {
            @Override
            public void onChanged(S3 thirdValue) {
                setValue(combiner.invoke(firstSource.getValue(), secondSource.getValue(), thirdValue, fourthSource.getValue()));
            }
        };
        fourthObserver = new Observer<S4>() {
            @Override
            public void onChanged(S4 fourthValue) {
                setValue(combiner.invoke(firstSource.getValue(), secondSource.getValue(), thirdSource.getValue(), fourthValue));
            }
        };
    }

    @Override
    protected void onActive() {
        // The providers are invoked on each activation, and their results replace the fields the
        // observers read from.
        firstSource = firstProvider.invoke();
        secondSource = secondProvider.invoke();
        thirdSource = thirdProvider.invoke();
        fourthSource = fourthProvider.invoke();
        // A local copy of the combiner field used for the seeding call below.
        Function4<S1, S2, S3, S4, R> combiner = this.combiner;
        S1 firstValue = firstSource.getValue();
        S2 secondValue = secondSource.getValue();
        S3 thirdValue = thirdSource.getValue();
        S4 fourthValue = fourthSource.getValue();
        // Seeding here gives observers a combined value before any source reports a change;
        // combiner must accept nulls for sources that have no value yet.
        setValue(combiner.invoke(firstValue, secondValue, thirdValue, fourthValue));
        // Subscribing after seeding: observeForever immediately sends each source's existing
        // value, so combiner may run once per source with a value.
        firstSource.observeForever(firstObserver);
        secondSource.observeForever(secondObserver);
        thirdSource.observeForever(thirdObserver);
        fourthSource.observeForever(fourthObserver);
    }

    @Override
    protected void onInactive() {
        // Becoming inactive alone is not enough; the sources are released only when hasObservers
        // is false, meaning every observer has been removed.
        if (!hasObservers()) {
            firstSource.removeObserver(firstObserver);
            secondSource.removeObserver(secondObserver);
            thirdSource.removeObserver(thirdObserver);
            fourthSource.removeObserver(fourthObserver);
            // Resetting to null drops the last combined result, so a later onActive computes a
            // fresh one.
            setValue(null);
        }
    }
}

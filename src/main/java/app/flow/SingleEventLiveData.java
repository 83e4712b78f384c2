/*
 * Wraps each observer so that a value set on it reaches at most one wrapped observer, once. A
 * shared pending flag is raised on each set and cleared by the first wrapper to see it.
 */
package app.flow;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData that hands each value set on it to a single observer, at most once.
 */
public class SingleEventLiveData<T> extends MutableLiveData<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        hasActiveObservers();
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                // Only the wrapper that clears the flag passes the value on; other observers, and
                // replays after resubscribing, are skipped.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public void setValue(T t) {
        // The flag must be raised before super.setValue dispatches, or the wrappers would see
        // nothing pending.
        pending.set(true);
        super.setValue(t);
    }
}

/*
 * Shared observer that ignores every value; registering it keeps a LiveData observed and active.
 */
package app.myvideos;

import androidx.lifecycle.Observer;

public final class NoopObserver<T> implements Observer<T> {
    public static final NoopObserver INSTANCE = new NoopObserver<>();

    @Override
    public void onChanged(T value) {
    }
}

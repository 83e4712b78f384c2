/*
 * Callback that receives either a result with a delegate flag or a cancellation; close just
 * cancels.
 */
package app.ui.callback;

public interface ResultCallback<T> {
    void onResult(T result, boolean delegate);

    void onCancel();

    default void close() {
        onCancel();
    }
}

/*
 * Receiver for either a whole list at once or one inserted item.
 */
package app.flow;

public interface ListCallback<T> {

    void onBatch(T list);

    void onInserted(T item);
}

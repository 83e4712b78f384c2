/*
 * Read-only sequence exposing its size and positional access to items.
 */
package app.flow;

public interface IndexedList<T> {

    int size();

    T get(int index);
}

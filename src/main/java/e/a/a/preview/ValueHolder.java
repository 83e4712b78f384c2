package e.a.a.preview;

/**
 * Mutable box so one value can be shared and replaced across closures.
 */
public final class ValueHolder<T> {
    public T value;

    public ValueHolder(T t) {
        this.value = t;
    }
}

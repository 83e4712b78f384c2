package e.a.a.preview;

/**
 * Mutable box so one value can be shared and replaced across closures.
 */
public final class ValueHolder<T> {
    public T value;

    public ValueHolder(T t) {
        this.value = t;
    }

    /**
     * Hands the value out once; later calls give null.
     */
    public T consume() {
        T t = this.value;
        this.value = null;
        return t;
    }
}

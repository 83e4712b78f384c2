/*
 * Hands out objects from a fixed number of slots in rotation. Each slot's object is built by the
 * factory the first time that slot comes up and is reused after that.
 */
package app.flowbinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class RoundRobinPool<T> {
    public final int size;
    public final Function0<T> factory;
    public final Map<Integer, T> items = new LinkedHashMap();
    public int counter;

    // bit 0 of mask selects the default size of 2
    public RoundRobinPool(int size, Function0 create, int mask) {
        this.size = (mask & 1) != 0 ? 2 : size;
        this.factory = create;
    }

    public RoundRobinPool(int size, Function0<? extends T> create) {
        this.size = size;
        this.factory = (Function0<T>) create;
    }

    /**
     * Example with size 3: calls one to three create and cache objects in slots 0, 1 and 2, and
     * the fourth call maps counter 3 to slot 0 and returns the first object again. A size of zero
     * makes the modulo throw ArithmeticException.
     */
    public final T next() {
        T res;
        int i = this.counter;
        this.counter = i + 1;
        Integer index = Integer.valueOf(i % this.size);
        Map<Integer, T> map = this.items;
        T value = map.get(index);
        // A null from the factory is stored but still reads as missing, so that slot calls the
        // factory again on its next turn.
        if (value == null) {
            T created = this.factory.invoke();
            map.put(index, created);
            res = created;
        } else {
            res = value;
        }
        return res;
    }
}

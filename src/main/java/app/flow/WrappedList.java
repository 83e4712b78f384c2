/*
 * Adapts a java.util.List to IndexedList by forwarding size and get straight to it, with no copy.
 */
package app.flow;

import java.util.List;

public final class WrappedList implements IndexedList {

    public final List list;

    public WrappedList(List list) {
        this.list = list;
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }
}

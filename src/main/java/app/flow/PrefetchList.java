package app.flow;

import java.util.List;
import kotlin.Unit;

/**
 * A paginated list that requests more items once reads come near its end
 */
public final class PrefetchList implements IndexedList {

    public final SharedList pager;
    public final List list;

    public PrefetchList(SharedList pager, List list) {
        this.pager = pager;
        this.list = list;
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Object get(int index) {
        // Read first, so an out-of-range index throws before anything is sent to the pager.
        Object value = list.get(index);
        // Fires for the last 9 positions on every such read; with 50 items, indexes 41 to 49.
        if (index > size() - 10) {
            pager.updates.offer(Unit.INSTANCE);
        }
        return value;
    }
}

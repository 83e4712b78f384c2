/*
 * Adds the payload's items to the end of the list it is given, then returns one change event
 * describing the grown list, built from the payload's paged flag.
 */
package app.flow;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Appends a payload to the list; a paged payload yields the whole list, otherwise the inserted range.
 */
public final class AppendFunction extends Lambda<ListChange<?>> implements Function1<List, ListChange<?>> {

    public final SharedList pager;
    public final Payload insertion;

    public AppendFunction(SharedList pager, Payload insertion) {
        super(1);
        this.pager = pager;
        this.insertion = insertion;
    }

    @Override
    public ListChange<?> invoke(List value) {
        List it = value;
        // This changes the caller's list itself; the event below is worked out from its size
        // afterwards.
        it.addAll(insertion.items);
        ListChange change;
        if (insertion.paged) {
            // The paged event wraps the whole grown list together with pager, so reads near its
            // end can ask pager for more.
            PrefetchList paged = new PrefetchList(pager, it);
            change = new ListChange.Paged(paged);
        } else {
            // The start is the old size: a list of 3 that gains 2 items becomes 5 long, so the
            // range is start 5 - 2 = 3, count 2.
            change = new ListChange.Inserted(it.size() - insertion.items.size(), insertion.items.size());
        }
        return change;
    }
}

package app.flow;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Function to remove the item at the given index and describe the resulting change.
 */
public final class RemoveAtFunction extends Lambda<ListChange<?>> implements Function1<List, ListChange<?>> {

    public final int index;

    /**
     * Stored as a primitive int, so invoke uses List.remove(int) and removes by position, not by
     * value.
     */
    public RemoveAtFunction(int position) {
        super(1);
        index = position;
    }

    @Override
    public ListChange<?> invoke(List value) {
        List it = value;
        it.remove(index);
        // Reports the list size after removal, not a count.
        return new ListChange.Removed(index, it.size());
    }
}

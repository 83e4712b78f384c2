package app.flow;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Function to replace the item at the given index and describe the resulting change.
 */
public final class SetAtFunction extends Lambda<ListChange<?>> implements Function1<List, ListChange<?>> {

    public final Object value;
    public final int index;

    /**
     * value is the replacement item stored at position when invoked.
     */
    public SetAtFunction(Object value, int position) {
        super(1);
        this.value = value;
        this.index = position;
    }

    @Override
    public ListChange<?> invoke(List value) {
        List it = value;
        // Replaces in place; the size is unchanged, so only the position is reported. An
        // out-of-range index throws before any change is returned.
        it.set(index, this.value);
        return new ListChange.Changed(index
        );
    }
}

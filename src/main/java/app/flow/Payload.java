package app.flow;

import java.util.List;

/**
 * A batch of items to append to a list, with its flags
 */
public final class Payload<T> {

    /**
     * When set, AppendFunction reports the whole list as ListChange.Paged.
     */
    public final boolean paged;
    public final boolean placeholders;
    public final List<T> items;

    public Payload(List<? extends T> items, boolean paged, boolean placeholders) {
        // Kept as given under an unchecked cast; the list is not copied.
        this.items = (List<T>) items;
        this.paged = paged;
        this.placeholders = placeholders;
    }
}

package app.flow;

import kotlin.jvm.functions.Function1;

/**
 * Map items in an indexed list to another list with a 1:1 map function
 */
public final class MappedList implements IndexedList {

    /**
     * Size always follows the source.
     */
    public final IndexedList source;
    public final Function1 transform;

    public MappedList(IndexedList source, Function1 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public int size() {
        return source.size();
    }

    @Override
    public Object get(int index) {
        // Runs the transform on every read; results are not cached.
        return transform.invoke(source.get(index));
    }
}

package app.flow;

import kotlin.jvm.functions.Function2;

/**
 * Map items in an indexed list to another list with a 1:1 map function that has an index
 */
public final class IndexedMappedList implements IndexedList {

    /**
     * Size always follows the source.
     */
    public final IndexedList source;
    public final Function2 transform;

    public IndexedMappedList(IndexedList source, Function2 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public int size() {
        return source.size();
    }

    @Override
    public Object get(int index) {
        // The transform gets the position first, then the source item, on every read.
        return transform.invoke(index, source.get(index));
    }
}

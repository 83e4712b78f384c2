/*
 * Property reference to the size of the given IndexedList, read fresh on each get and boxed as an
 * Integer.
 */
package app.timeline;

import app.flow.IndexedList;

public final class TrackSizeReference extends kotlin.jvm.internal.PropertyReference0Impl {
    public TrackSizeReference(IndexedList indexedList) {
        super(indexedList, IndexedList.class, "size", "getSize()I", 0);
    }

    @Override
    public Object get() {
        return Integer.valueOf(((IndexedList) this.receiver).size());
    }
}

/*
 * Exposes the size of an IndexedList of paged content as a read-only property reference, so the
 * count is read from the list each time get runs.
 */
package app.home;

import app.flow.IndexedList;
import app.state.PagedContent;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class BucketSizeRef extends PropertyReference0Impl {
    public BucketSizeRef(IndexedList<? extends PagedContent> indexedList) {
        super(indexedList, IndexedList.class, "size", "getSize()I", 0);
    }

    @Override
    public Object get() {
        return ((IndexedList) this.receiver).size();
    }
}

/*
 * Same bound size reference as FeedSizeProperty: get boxes the list's current size on each call.
 */
package app.state;

import app.flow.IndexedList;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class ListSizeProperty extends PropertyReference0Impl {
    public ListSizeProperty(IndexedList list) {
        super(list, IndexedList.class, "size", "getSize()I", 0);
    }

    @Override
    public Object get() {
        return ((IndexedList) this.receiver).size();
    }
}

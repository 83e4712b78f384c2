/*
 * Property reference to an IndexedList's size; each get calls size on the list again.
 */
package app.myvideos;

import app.flow.IndexedList;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class SizeGetter extends PropertyReference0Impl {
    public SizeGetter(IndexedList items) {
        super(items, IndexedList.class, "size", "size()I", 0);
    }

    @Override
    public Object get() {
        return ((IndexedList) receiver).size();
    }
}

package app.myvideos;

import data.VideoItems;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class SizeGetter extends PropertyReference0Impl {
    public SizeGetter(VideoItems items) {
        super(items, VideoItems.class, "size", "getSize()I", 0);
    }

    @Override
    public Object get() {
        // Reads size at call time, so later list changes are reflected.
        return ((VideoItems) receiver).getSize();
    }
}

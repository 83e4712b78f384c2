/*
 * A linear layout manager that reports each completed layout pass to an optional listener, with
 * that pass's state. It can be created from XML attributes.
 */
package com.talvelia.promo.editor.photo.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ExtLinearLayoutManager extends LinearLayoutManager {
    /**
     * When this is null, no listener is called.
     */
    public Function1<? super RecyclerView.State, Unit> layoutListener;

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // The superclass finishes first, so the listener sees the children already placed.
        super.onLayoutCompleted(state);
        Function1<? super RecyclerView.State, Unit> listener = this.layoutListener;
        if (listener != null) {
            listener.invoke(state);
        }
    }

    public ExtLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Intrinsics.checkNotNullParameter(context, "context");
        // attrs must not be null; this check throws when it is.
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }
}

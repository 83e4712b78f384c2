/*
 * A four-column vertical grid whose smooth scrolls go through MediaGridScroller. That scroller
 * aligns the target to the top and uses its own speed.
 */
package com.talvelia.promo.editor.media;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaGridLayoutManager extends GridLayoutManager {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(state, "state");
        // A new scroller is built for each request because a smooth scroller runs only once.
        RecyclerView.SmoothScroller scroller = new MediaGridScroller(recyclerView, recyclerView.getContext());
        scroller.setTargetPosition(position);
        this.startSmoothScroll(scroller);
    }

    public MediaGridLayoutManager(Context context) {
        // The arguments are span count 4, orientation 1 (VERTICAL) and no reverse layout.
        super(context, 4, 1, false);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}

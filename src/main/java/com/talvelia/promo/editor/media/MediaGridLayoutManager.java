package com.talvelia.promo.editor.media;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import w0.w.c.g;
import w0.w.c.k;

public final class MediaGridLayoutManager extends GridLayoutManager {
    public static final Companion Companion = new Companion((g)null);

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        k.e(recyclerView, "recyclerView");
        k.e(state, "state");
        // Programmatic smooth scrolls use MediaGridScroller, so their speed comes from that class.
        RecyclerView.SmoothScroller scroller = new MediaGridScroller(recyclerView, recyclerView.getContext());
        scroller.a = position;
        this.startSmoothScroll(scroller);
    }

    public MediaGridLayoutManager(Context context) {
        // Four spans, vertical orientation (1), not reversed.
        super(context, 4, 1, false);
        k.e(context, "context");
    }

    public static final class Companion {
        public Companion(g marker) {
        }
    }
}

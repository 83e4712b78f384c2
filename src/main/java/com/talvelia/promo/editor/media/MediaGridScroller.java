package com.talvelia.promo.editor.media;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.RecyclerView;

import s0.w.b.m;

import w0.w.c.k;

public final class MediaGridScroller extends m {
    @Override
    public int k() {
        return -1;
    }

    @Override
    public float g(DisplayMetrics displayMetrics) {
        k.e(displayMetrics, "displayMetrics");
        // The value scales inversely with screen density. At 440 dpi it is 50 / 440 ≈ 0.114.
        return 50.0F / (float)displayMetrics.densityDpi;
    }

    public MediaGridScroller(RecyclerView recyclerView, Context context) {
        super(context);
    }
}

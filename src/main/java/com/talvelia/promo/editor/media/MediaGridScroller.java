/*
 * A smooth scroller that brings the target row to the top edge at a fixed speed per inch.
 */
package com.talvelia.promo.editor.media;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSmoothScroller;

import kotlin.jvm.internal.Intrinsics;

public final class MediaGridScroller extends LinearSmoothScroller {
    @Override
    public int getVerticalSnapPreference() {
        // -1 is SNAP_TO_START.
        return -1;
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
        // 50 ms per inch. At densityDpi 400 that is 0.125 ms per pixel, so 1000 px takes about 125
        // ms.
        return 50.0F / (float)displayMetrics.densityDpi;
    }

    public MediaGridScroller(RecyclerView recyclerView, Context context) {
        super(context);
    }
}

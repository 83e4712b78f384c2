package com.talvelia.promo.editor.media.behavior;

import android.content.Context;
import android.content.res.Resources;

import app.ext.AppExtensionsKt;

import w0.w.b.a;
import w0.w.c.k;
import w0.w.c.l;

public final class ThresholdProvider extends l implements a {
    public final Context context;

    @Override
    public Object f() {
        Resources resources = this.context.getResources();
        k.d(resources, "context.resources");
        // 28 dp rounded to pixels, e.g. density 2.75 gives 77 px.
        return AppExtensionsKt.roundFloatToInt(resources.getDisplayMetrics().density * 28.0F);
    }

    public ThresholdProvider(Context context) {
        super(0);
        this.context = context;
    }
}

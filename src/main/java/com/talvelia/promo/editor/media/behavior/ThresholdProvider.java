/*
 * Returns 28dp converted to whole pixels, for use as a lazily computed drag threshold.
 */
package com.talvelia.promo.editor.media.behavior;

import android.content.Context;
import android.content.res.Resources;

import app.ext.AppExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThresholdProvider extends Lambda implements Function0 {
    public final Context context;

    @Override
    public Object invoke() {
        Resources resources = this.context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        // At density 3 this gives 28 × 3 = 84 px.
        return AppExtensionsKt.roundFloatToInt(resources.getDisplayMetrics().density * 28.0F);
    }

    public ThresholdProvider(Context context) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.context = context;
    }
}

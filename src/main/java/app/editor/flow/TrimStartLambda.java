/*
 * Single-argument function that null-checks its TrimEvents receiver and returns whatever
 * buildFromConfig yields for the TrimAppliedEvent singleton. INSTANCE is the one shared, stateless
 * copy.
 */
package app.editor.flow;

import editor.trim.TrimAppliedEvent;
import editor.trim.TrimEvents;
import app.ext.AppExtensionsKt;

public final class TrimStartLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final TrimStartLambda INSTANCE = new TrimStartLambda();

    public TrimStartLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object trimEvents) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((TrimEvents) trimEvents, "$receiver");
        return AppExtensionsKt.buildFromConfig(TrimAppliedEvent.INSTANCE);
    }
}

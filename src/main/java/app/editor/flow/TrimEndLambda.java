/*
 * Single-argument function that null-checks its TrimEvents receiver and returns whatever
 * buildFromConfig yields for the TrimmerUsedEvent singleton. INSTANCE is the shared, stateless
 * copy.
 */
package app.editor.flow;

import editor.trim.TrimEvents;
import editor.trim.TrimmerUsedEvent;
import app.ext.AppExtensionsKt;

public final class TrimEndLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final TrimEndLambda INSTANCE = new TrimEndLambda();

    public TrimEndLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object trimEvents) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((TrimEvents) trimEvents, "$receiver");
        return AppExtensionsKt.buildFromConfig(TrimmerUsedEvent.INSTANCE);
    }
}

/*
 * Stateless event builder shared through INSTANCE. It ignores its argument and returns eventsOf
 * applied to EditTabSelectedEvent, for trackEvent to record.
 */
package app.editor.photo;

import app.editor.photo.analytics.EditTabSelectedEvent;
import app.ext.AppExtensionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BottomMenuReceiver extends Lambda implements Function1 {
    public static final BottomMenuReceiver INSTANCE = new BottomMenuReceiver();

    @Override
    public Object invoke(Object receiver) {
        return AppExtensionsKt.eventsOf(EditTabSelectedEvent.INSTANCE);
    }

    public BottomMenuReceiver() {
        // Arity 1 matches Function1.
        super(1);
    }
}

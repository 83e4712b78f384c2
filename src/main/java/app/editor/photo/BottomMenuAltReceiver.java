/*
 * Stateless event builder shared through INSTANCE. It ignores its argument and returns eventsOf
 * applied to EditTabSelectedTransitionsEvent, for trackEvent to record.
 */
package app.editor.photo;

import app.editor.photo.analytics.EditTabSelectedTransitionsEvent;
import app.ext.AppExtensionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BottomMenuAltReceiver extends Lambda implements Function1 {
    public static final BottomMenuAltReceiver INSTANCE = new BottomMenuAltReceiver();

    @Override
    public Object invoke(Object receiver) {
        return AppExtensionsKt.eventsOf(EditTabSelectedTransitionsEvent.INSTANCE);
    }

    public BottomMenuAltReceiver() {
        // Arity 1 matches Function1.
        super(1);
    }
}

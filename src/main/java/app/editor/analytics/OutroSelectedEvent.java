/*
 * Builder callback for the outro_selected iterable event; it adds only the platform tag, through
 * AppExtensionsKt.tagPlatform.
 */
package app.editor.analytics;

import app.ext.AppExtensionsKt;
import app.reporting.v1.tracking.EventBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OutroSelectedEvent extends Lambda<Unit> implements Function1<EventBuilder, Unit> {
    /**
     * Stateless, so OutroTypeHandler passes this one instance on every click.
     */
    public static final OutroSelectedEvent INSTANCE = new OutroSelectedEvent();

    public OutroSelectedEvent() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(EventBuilder eventBuilder) {
        EventBuilder eventBuilder2 = eventBuilder;
        Intrinsics.checkNotNullParameter(eventBuilder2, "$receiver");
        AppExtensionsKt.tagPlatform(eventBuilder2);
        return Unit.INSTANCE;
    }
}

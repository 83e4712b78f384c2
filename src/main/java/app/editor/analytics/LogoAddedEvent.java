/*
 * Builder callback that adds the platform tag to an iterable event, through
 * AppExtensionsKt.tagPlatform.
 */
package app.editor.analytics;

import app.ext.AppExtensionsKt;
import app.reporting.v1.tracking.EventBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogoAddedEvent extends Lambda<Unit> implements Function1<EventBuilder, Unit> {
    /**
     * Shared instance that LogoAddedHandler passes with the logo_added event.
     */
    public static final LogoAddedEvent INSTANCE = new LogoAddedEvent();

    public LogoAddedEvent() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(EventBuilder eventBuilder) {
        EventBuilder eventBuilder2 = eventBuilder;
        Intrinsics.checkNotNullParameter(eventBuilder2, "$receiver");
        // The only property added to the event.
        AppExtensionsKt.tagPlatform(eventBuilder2);
        return Unit.INSTANCE;
    }
}

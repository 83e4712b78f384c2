package app.editor.analytics;

import app.ext.AppExtensionsKt;
import app.reporting.v1.tracking.EventBuilder;
import w0.Unit;
import w0.w.b.Function1;
import w0.w.c.Intrinsics;
import w0.w.c.Lambda;

/**
 * Shared builder for "music_selected".
 */
public final class MusicSelectedEvent extends Lambda implements Function1<EventBuilder, Unit> {
    public static final MusicSelectedEvent INSTANCE = new MusicSelectedEvent();

    public MusicSelectedEvent() {
        super(1);
    }

    @Override // w0.w.b.Function1
    public Unit invoke(EventBuilder eventBuilder) {
        EventBuilder eventBuilder2 = eventBuilder;
        Intrinsics.e(eventBuilder2, "$receiver");
        // Adds only the platform tag; this event carries no other properties.
        AppExtensionsKt.tagPlatform(eventBuilder2);
        return Unit.INSTANCE;
    }
}

/*
 * Builder callback for the music_selected iterable event; its only job is to add the platform tag
 * through AppExtensionsKt.tagPlatform.
 */
package app.editor.analytics;

import app.ext.AppExtensionsKt;
import app.reporting.v1.tracking.EventBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MusicSelectedEvent extends Lambda<Unit> implements Function1<EventBuilder, Unit> {
    /**
     * Stateless, so MusicSelectedHandler reuses this one instance for every event.
     */
    public static final MusicSelectedEvent INSTANCE = new MusicSelectedEvent();

    public MusicSelectedEvent() {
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

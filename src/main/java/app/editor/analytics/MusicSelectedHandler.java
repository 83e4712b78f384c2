/*
 * Tracker callback that reports a music selection as the music_selected iterable event, tagged
 * with the platform through MusicSelectedEvent.
 */
package app.editor.analytics;

import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MusicSelectedHandler extends Lambda<Unit> implements Function1<EventTracker, Unit> {
    /**
     * Single stateless instance shared by every caller.
     */
    public static final MusicSelectedHandler INSTANCE = new MusicSelectedHandler();

    public MusicSelectedHandler() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(EventTracker eventTracker) {
        EventTracker eventTracker2 = eventTracker;
        Intrinsics.checkNotNullParameter(eventTracker2, "$receiver");
        // This is the only event this callback sends.
        eventTracker2.trackIterable("music_selected", MusicSelectedEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}

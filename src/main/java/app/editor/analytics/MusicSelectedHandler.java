package app.editor.analytics;

import app.reporting.v1.tracking.EventTracker;
import w0.Unit;
import w0.w.b.Function1;
import w0.w.c.Intrinsics;
import w0.w.c.Lambda;

/**
 * Sends "music_selected" through trackIterable alone; no default event goes out for this action.
 */
public final class MusicSelectedHandler extends Lambda implements Function1<EventTracker, Unit> {
    public static final MusicSelectedHandler INSTANCE = new MusicSelectedHandler();

    public MusicSelectedHandler() {
        super(1);
    }

    @Override // w0.w.b.Function1
    public Unit invoke(EventTracker eventTracker) {
        EventTracker eventTracker2 = eventTracker;
        Intrinsics.e(eventTracker2, "$receiver");
        eventTracker2.trackIterable("music_selected", MusicSelectedEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}

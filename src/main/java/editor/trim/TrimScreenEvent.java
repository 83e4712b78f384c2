package editor.trim;

import app.reporting.v1.tracking.EventTracker;

import w0.p;
import w0.w.c.k;
import w0.w.c.l;

/**
 * Holds no state, so the shared INSTANCE serves every call. invoke casts its argument to
 * EventTracker.
 */
public final class TrimScreenEvent extends l implements w0.w.b.l {
    public static final TrimScreenEvent INSTANCE = new TrimScreenEvent();

    public TrimScreenEvent() {
        super(1);
    }

    @Override // w0.w.b.l
    public Object invoke(Object obj) {
        EventTracker eventTracker = (EventTracker) obj;
        k.e(eventTracker, "$receiver");
        // The string literal is the name of the tracked event. Renaming it changes what gets
        // reported.
        EventTracker.trackDefaultOptional$default(eventTracker, "trim screen displayed", null, 2);
        return p.a;
    }
}

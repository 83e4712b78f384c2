package app.editor.preview.action;

import app.reporting.v1.tracking.EventTracker;
import w0.p;
import w0.w.c.k;
import w0.w.c.l;

/**
 * Tracks play/pause button clicked to enter play state.
 */
public final class PlayVideoAction extends l implements w0.w.b.l {
    public static final PlayVideoAction INSTANCE = new PlayVideoAction();

    public PlayVideoAction() {
        super(1);
    }

    /**
     * The tracker arrives as the receiver. Any other type fails the cast, and the check rejects a
     * missing one.
     */
    @Override
    public Object invoke(Object arg) {
        EventTracker tracker = (EventTracker) arg;
        k.e(tracker, "$receiver");
        EventTracker.trackDefault(tracker, "play video clicked", null, 2);
        return p.a;
    }
}

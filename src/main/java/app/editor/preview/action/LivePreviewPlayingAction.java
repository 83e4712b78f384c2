package app.editor.preview.action;

import app.reporting.v1.tracking.EventTracker;
import w0.p;
import w0.w.c.k;
import w0.w.c.l;

/**
 * Tracks preview playing.
 */
public final class LivePreviewPlayingAction extends l implements w0.w.b.l {
    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final LivePreviewPlayingAction INSTANCE = new LivePreviewPlayingAction();

    public LivePreviewPlayingAction() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        EventTracker tracker = (EventTracker) arg;
        k.e(tracker, "$receiver");
        // The same moment is reported twice under different names: once through trackDefault and
        // once through trackAppsFlyer.
        EventTracker.trackDefault(tracker, "live preview is playing", null, 2);
        EventTracker.trackAppsFlyer(tracker, "video preview playing", null, 2);
        return p.a;
    }
}

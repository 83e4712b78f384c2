/*
 * Shared function that takes an EventTracker, rejects null, and records two live-preview-playing
 * events. One goes through trackDefaultOptional and one through the other optional tracking call,
 * each with a null second argument and 2 as the last. PreviewStartedAction hands INSTANCE to
 * buildFromConfig.
 */
package app.editor.preview.action;

import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Tracks preview playing.
 */
public final class LivePreviewPlayingAction extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final LivePreviewPlayingAction INSTANCE = new LivePreviewPlayingAction();

    public LivePreviewPlayingAction() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        EventTracker tracker = (EventTracker) arg;
        Intrinsics.checkNotNullParameter(tracker, "$receiver");
        EventTracker.trackDefaultOptional(tracker, "live preview is playing", null, 2);
        EventTracker.trackAppsFlyerOptional(tracker, "video preview playing", null, 2);
        return Unit.INSTANCE;
    }
}

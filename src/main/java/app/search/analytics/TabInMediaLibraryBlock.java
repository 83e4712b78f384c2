/*
 * Receiver lambda that records a "tab in media library clicked" event on an EventTracker. It
 * attaches a TabProps that reads the source field back from this block.
 */
package app.search.analytics;

import media.source.MediaSource;
import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TabInMediaLibraryBlock extends Lambda implements Function1 {
    /**
     * Read only by TabProps, where it is sent under the key tab.
     */
    public final MediaSource source;

    @Override
    public Object invoke(Object receiver) {
        EventTracker eventTracker = (EventTracker) receiver;
        Intrinsics.checkParameterIsNotNull(eventTracker, "$receiver");
        eventTracker.trackDefault("tab in media library clicked", new TabProps(this));
        return Unit.INSTANCE;
    }

    public TabInMediaLibraryBlock(MediaSource mediaSource) {
        super(1);
        this.source = mediaSource;
    }
}

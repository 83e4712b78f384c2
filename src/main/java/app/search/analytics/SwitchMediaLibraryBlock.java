/*
 * Receiver lambda that records a "switch media library" event on an EventTracker. It attaches a
 * SwitchMediaLibraryProps that reads the type field back from this block.
 */
package app.search.analytics;

import media.source.MediaType;
import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwitchMediaLibraryBlock extends Lambda implements Function1 {
    /**
     * Read only by SwitchMediaLibraryProps, which sends it as mediaType.
     */
    public final MediaType type;

    @Override
    public Object invoke(Object receiver) {
        EventTracker eventTracker = (EventTracker) receiver;
        Intrinsics.checkParameterIsNotNull(eventTracker, "$receiver");
        eventTracker.trackDefault("switch media library", new SwitchMediaLibraryProps(this));
        return Unit.INSTANCE;
    }

    public SwitchMediaLibraryBlock(MediaType mediaType) {
        super(1);
        this.type = mediaType;
    }
}

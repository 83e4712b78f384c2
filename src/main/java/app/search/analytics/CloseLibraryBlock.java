/*
 * Receiver lambda that records a "close library" event on an EventTracker. The event's properties
 * come from a CloseLibraryProps built around this block, which reads the library field back.
 */
package app.search.analytics;

import media.source.MediaType;
import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseLibraryBlock extends Lambda implements Function1 {
    /**
     * Read only by CloseLibraryProps, which turns it into the mediaType property with toString.
     */
    public final MediaType library;

    @Override
    public Object invoke(Object receiver) {
        EventTracker eventTracker = (EventTracker) receiver;
        Intrinsics.checkParameterIsNotNull(eventTracker, "$receiver");
        eventTracker.trackDefault("close library", new CloseLibraryProps(this));
        return Unit.INSTANCE;
    }

    public CloseLibraryBlock(MediaType mediaType) {
        super(1);
        this.library = mediaType;
    }
}

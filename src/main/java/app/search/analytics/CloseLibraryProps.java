/*
 * Fills the close-library event with one property, mediaType, taken from the parent block's
 * library.
 */
package app.search.analytics;

import app.reporting.v1.tracking.EventBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseLibraryProps extends Lambda implements Function1 {
    public final CloseLibraryBlock parent;

    @Override
    public Object invoke(Object receiver) {
        EventBuilder eventBuilder = (EventBuilder) receiver;
        Intrinsics.checkParameterIsNotNull(eventBuilder, "$receiver");
        // The library is never null-checked before this point, so a null library throws here when
        // toString is called.
        eventBuilder.putProperty("mediaType", this.parent.library.toString());
        return Unit.INSTANCE;
    }

    public CloseLibraryProps(CloseLibraryBlock parent) {
        super(1);
        this.parent = parent;
    }
}

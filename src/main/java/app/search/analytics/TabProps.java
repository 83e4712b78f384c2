/*
 * Fills the tab-click event with one property, tab, set to the parent block's source.
 */
package app.search.analytics;

import app.reporting.v1.tracking.EventBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TabProps extends Lambda implements Function1 {
    public final TabInMediaLibraryBlock parent;

    @Override
    public Object invoke(Object receiver) {
        EventBuilder eventBuilder = (EventBuilder) receiver;
        Intrinsics.checkParameterIsNotNull(eventBuilder, "$receiver");
        // The key is tab, but the value is the MediaSource's string form.
        eventBuilder.putProperty("tab", this.parent.source.toString());
        return Unit.INSTANCE;
    }

    public TabProps(TabInMediaLibraryBlock parent) {
        super(1);
        this.parent = parent;
    }
}

/*
 * Fills the successful-results event with two properties, keyword and mediaType, read from the
 * parent block when it runs.
 */
package app.search.analytics;

import app.reporting.v1.tracking.EventBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SuccessfulSearchResultsProps extends Lambda implements Function1 {
    public final SuccessfulSearchResultsBlock parent;

    @Override
    public Object invoke(Object receiver) {
        EventBuilder eventBuilder = (EventBuilder) receiver;
        Intrinsics.checkParameterIsNotNull(eventBuilder, "$receiver");
        eventBuilder.putProperty("keyword", this.parent.keyword);
        // A null mediaType would throw here, since toString is called directly.
        eventBuilder.putProperty("mediaType", this.parent.mediaType.toString());
        return Unit.INSTANCE;
    }

    public SuccessfulSearchResultsProps(SuccessfulSearchResultsBlock parent) {
        super(1);
        this.parent = parent;
    }
}

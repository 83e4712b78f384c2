/*
 * Fills the empty-results event with two properties, keyword and mediaType, read from the parent
 * block when this runs.
 */
package app.search.analytics;

import app.reporting.v1.tracking.EventBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptySearchResultsProps extends Lambda implements Function1 {
    public final EmptySearchResultsBlock parent;

    @Override
    public Object invoke(Object receiver) {
        EventBuilder eventBuilder = (EventBuilder) receiver;
        Intrinsics.checkParameterIsNotNull(eventBuilder, "$receiver");
        // The keyword goes in as it is; only mediaType is converted to text, and a null mediaType
        // would throw at toString.
        eventBuilder.putProperty("keyword", this.parent.keyword);
        eventBuilder.putProperty("mediaType", this.parent.mediaType.toString());
        return Unit.INSTANCE;
    }

    public EmptySearchResultsProps(EmptySearchResultsBlock parent) {
        super(1);
        this.parent = parent;
    }
}

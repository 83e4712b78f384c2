/*
 * Fills the search-submitted event with three properties: keyword, mediaType, and the writing
 * method.
 */
package app.search.analytics;

import app.reporting.v1.tracking.EventBuilder;
import com.talvelia.promo.events.WritingMethod;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchSubmittedProps extends Lambda implements Function1 {
    public final SearchSubmittedBlock parent;

    @Override
    public Object invoke(Object receiver) {
        EventBuilder eventBuilder = (EventBuilder) receiver;
        Intrinsics.checkParameterIsNotNull(eventBuilder, "$receiver");
        // The keyword is sent unchanged; type and method go through toString.
        eventBuilder.putProperty("keyword", this.parent.keyword);
        eventBuilder.putProperty("mediaType", this.parent.type.toString());
        // The key is the string form of WritingMethod.Companion, so it changes if that object's
        // toString changes.
        eventBuilder.putProperty(WritingMethod.Companion.toString(), this.parent.method.toString());
        return Unit.INSTANCE;
    }

    public SearchSubmittedProps(SearchSubmittedBlock parent) {
        super(1);
        this.parent = parent;
    }
}

/*
 * Event-builder callback that puts a "facebookPage" property holding the label of the
 * PublishTarget in its FbSubmenuSelectTracker. For example, PAGES gives "all pages" and
 * AD_ACCOUNTS gives "ad accounts".
 */
package app.publish.events;

import app.reporting.v1.tracking.EventBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FacebookPageProperty extends Lambda implements Function1 {
    public final FbSubmenuSelectTracker pageTracker;

    public FacebookPageProperty(FbSubmenuSelectTracker pageTracker) {
        super(1);
        this.pageTracker = pageTracker;
    }

    @Override
    public Object invoke(Object receiver) {
        EventBuilder builder = (EventBuilder) receiver;
        Intrinsics.checkNotNullParameter(builder, "$receiver");
        builder.putProperty("facebookPage", this.pageTracker.target.label);
        return Unit.INSTANCE;
    }
}

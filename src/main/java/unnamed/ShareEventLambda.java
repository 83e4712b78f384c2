/*
 * Adds share-related properties to an EventBuilder from a ShareVideoTracker. Kind 0 writes only
 * the tracker's tab. Kinds 1 and 2 add the map that AppExtensionsKt.buildIterableEventProperties
 * derives from the tracker's analytics, then set "share_channel" to "native". Kind 1 also calls
 * tagPlatform on the builder between those two steps.
 */
package unnamed;

import java.util.Map;

import app.reporting.v1.tracking.EventBuilder;
import app.ext.AppExtensionsKt;
import app.myvideos.channel.analytics.ShareVideoTracker;

public final class ShareEventLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object shareData;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object builder) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    EventBuilder eventBuilder = (EventBuilder) builder;
                    Map<String, ? extends Object> iterableProperties = AppExtensionsKt.buildIterableEventProperties(((ShareVideoTracker) this.shareData).analytics);
                    eventBuilder.addProperties(iterableProperties);
                    eventBuilder.putProperty("share_channel", "native");
                    return unit;
                }
                // Kinds outside 0 to 2 throw NullPointerException.
                throw null;
            }
            EventBuilder eventBuilder = (EventBuilder) builder;
            Map<String, ? extends Object> iterableProperties = AppExtensionsKt.buildIterableEventProperties(((ShareVideoTracker) this.shareData).analytics);
            eventBuilder.addProperties(iterableProperties);
            // This call is the only difference between kind 1 and kind 2.
            AppExtensionsKt.tagPlatform(eventBuilder);
            eventBuilder.putProperty("share_channel", "native");
            return unit;
        }
        EventBuilder eventBuilder = (EventBuilder) builder;
        eventBuilder.putProperty("tab", ((ShareVideoTracker) this.shareData).tab);
        return unit;
    }

    public ShareEventLambda(int kind, Object shareData) {
        super(1);
        this.kind = kind;
        this.shareData = shareData;
    }
}

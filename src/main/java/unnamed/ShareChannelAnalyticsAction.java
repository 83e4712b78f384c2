/*
 * Fills an analytics EventBuilder for share events from a ShareTracker. Mode 0 copies the
 * tracker's general properties and sets videoStatus to "download". Modes 1 and 2 copy its share
 * properties and set share_channel to "native", and mode 1 also tags the platform between those
 * two steps.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.reporting.v1.tracking.EventBuilder;
import app.ext.AppExtensionsKt;
import app.publish.events.ShareTracker;

public final class ShareChannelAnalyticsAction extends Lambda implements Function1 {
    public final int mode;
    public final Object item;

    public ShareChannelAnalyticsAction(int mode, Object item) {
        super(1);
        this.mode = mode;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Any mode outside 0 to 2 throws NullPointerException, leaving the builder unchanged.
        switch (mode) {
            case 0:
                EventBuilder buildFromConfig = (EventBuilder) obj;
                Intrinsics.checkParameterIsNotNull(buildFromConfig, "$receiver");
                // Mode 0 reads properties, while modes 1 and 2 read the separate shareProperties
                // map.
                buildFromConfig.addProperties(((ShareTracker) item).properties);
                buildFromConfig.putProperty("videoStatus", "download");
                return unit;
            case 1:
                EventBuilder buildFromConfig2 = (EventBuilder) obj;
                Intrinsics.checkParameterIsNotNull(buildFromConfig2, "$receiver");
                buildFromConfig2.addProperties(((ShareTracker) item).shareProperties);
                // The tag is added after the share properties and before share_channel, so the
                // channel value is the last write in this mode.
                AppExtensionsKt.tagPlatform(buildFromConfig2);
                buildFromConfig2.putProperty("share_channel", "native");
                return unit;
            case 2:
                EventBuilder buildFromConfig3 = (EventBuilder) obj;
                Intrinsics.checkParameterIsNotNull(buildFromConfig3, "$receiver");
                buildFromConfig3.addProperties(((ShareTracker) item).shareProperties);
                buildFromConfig3.putProperty("share_channel", "native");
                return unit;
            default:
                throw null;
        }
    }
}

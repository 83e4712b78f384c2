/*
 * Fills an analytics EventBuilder after a successful publish, using the property maps and platform
 * held by a PublishSuccessTracker. Mode 0 uses the default map and writes the platform label under
 * "platform". Modes 1 to 3 use the iterable map: mode 1 adds the label as publish_channel plus the
 * platform tag, mode 2 adds only the label, and mode 3 adds only the tag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.reporting.v1.tracking.EventBuilder;
import app.ext.AppExtensionsKt;
import app.publish.events.PublishSuccessTracker;

public class PublishChannelAnalyticsAction extends Lambda implements Function1 {
    public final int mode;
    public final Object params;

    public PublishChannelAnalyticsAction(int mode, Object params) {
        super(1);
        this.mode = mode;
        this.params = params;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Any mode outside 0 to 3 throws NullPointerException before the builder is changed.
        switch (mode) {
            case 0:
                EventBuilder buildFromConfig = (EventBuilder) obj;
                Intrinsics.checkParameterIsNotNull(buildFromConfig, "$receiver");
                // The property map is copied before the label is put, so the label write comes
                // after the map's entries.
                buildFromConfig.addProperties(((PublishSuccessTracker) params).defaultProps);
                // The label is read from the tracker's platform field, so a null platform throws
                // here after the map has already been added.
                buildFromConfig.putProperty("platform", ((PublishSuccessTracker) params).platform.label);
                return unit;
            case 1:
                EventBuilder buildFromConfig2 = (EventBuilder) obj;
                Intrinsics.checkParameterIsNotNull(buildFromConfig2, "$receiver");
                buildFromConfig2.addProperties(((PublishSuccessTracker) params).iterableProps);
                buildFromConfig2.putProperty("publish_channel", ((PublishSuccessTracker) params).platform.label);
                // This tag call is the only difference between modes 1 and 2.
                AppExtensionsKt.tagPlatform(buildFromConfig2);
                return unit;
            case 2:
                EventBuilder buildFromConfig3 = (EventBuilder) obj;
                Intrinsics.checkParameterIsNotNull(buildFromConfig3, "$receiver");
                buildFromConfig3.addProperties(((PublishSuccessTracker) params).iterableProps);
                buildFromConfig3.putProperty("publish_channel", ((PublishSuccessTracker) params).platform.label);
                return unit;
            case 3:
                EventBuilder buildFromConfig4 = (EventBuilder) obj;
                Intrinsics.checkParameterIsNotNull(buildFromConfig4, "$receiver");
                buildFromConfig4.addProperties(((PublishSuccessTracker) params).iterableProps);
                // Mode 3 tags the platform but writes no channel label.
                AppExtensionsKt.tagPlatform(buildFromConfig4);
                return unit;
            default:
                throw null;
        }
    }
}

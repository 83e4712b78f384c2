/*
 * Returns the built analytics event for one of two fixed publish trackers; the PublishAnalytics
 * argument is only null-checked. ZERO and ONE are shared instances for modes 0 and 1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ext.AppExtensionsKt;
import app.publish.events.FbSubmenuViewTracker;
import app.publish.events.PublishAnalytics;
import app.publish.events.PublishWidgetCloseTracker;

public final class ShareTargetMapper extends Lambda implements Function1 {
    public static final ShareTargetMapper ZERO = new ShareTargetMapper(0);
    public static final ShareTargetMapper ONE = new ShareTargetMapper(1);
    public final int mode;

    public ShareTargetMapper(int mode) {
        super(1);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 builds from PublishWidgetCloseTracker and mode 1 from FbSubmenuViewTracker. Other
        // modes can be reached only through the public constructor, and they throw
        // NullPointerException.
        switch (mode) {
            case 0:
                Intrinsics.checkParameterIsNotNull((PublishAnalytics) obj, "$receiver");
                return AppExtensionsKt.buildFromConfig(PublishWidgetCloseTracker.INSTANCE);
            case 1:
                Intrinsics.checkParameterIsNotNull((PublishAnalytics) obj, "$receiver");
                return AppExtensionsKt.buildFromConfig(FbSubmenuViewTracker.INSTANCE);
            default:
                throw null;
        }
    }
}

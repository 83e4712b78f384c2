/*
 * Writes the publishing platform from a PublishPlatformTracker into an analytics EventBuilder.
 * Mode 0 adds only the platform label. Mode 1 adds a fixed buttonLocation of "app", the label, and
 * eight boolean platform flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.reporting.v1.tracking.EventBuilder;
import app.publish.events.PublishAnalytics.SocialPlatform;
import app.publish.events.PublishPlatformTracker;

public final class SharePlatformAnalyticsAction extends Lambda implements Function1 {
    public final int mode;
    public final Object item;

    public SharePlatformAnalyticsAction(int mode, Object item) {
        super(1);
        this.mode = mode;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Any mode other than 0 or 1 throws NullPointerException.
        switch (mode) {
            case 0:
                EventBuilder buildFromConfig = (EventBuilder) obj;
                Intrinsics.checkParameterIsNotNull(buildFromConfig, "$receiver");
                // The label comes from the tracker's platform, so a null platform throws here.
                buildFromConfig.putProperty("platform", ((PublishPlatformTracker) item).platform.label);
                return unit;
            case 1:
                EventBuilder buildFromConfig2 = (EventBuilder) obj;
                Intrinsics.checkParameterIsNotNull(buildFromConfig2, "$receiver");
                buildFromConfig2.putProperty("buttonLocation", "app");
                buildFromConfig2.putProperty("platform", ((PublishPlatformTracker) item).platform.label);
                // Each of these four flags is true only when the platform is the matching
                // SocialPlatform constant, compared by identity, so at most one of the four is
                // true. A platform equal to the second checked constant, for example, yields true
                // for the second flag and false for the other three.
                buildFromConfig2.putProperty("isFacebook", Boolean.valueOf(((PublishPlatformTracker) item).platform == SocialPlatform.FACEBOOK));
                buildFromConfig2.putProperty("isYoutube", Boolean.valueOf(((PublishPlatformTracker) item).platform == SocialPlatform.YOUTUBE));
                buildFromConfig2.putProperty("isTwitter", Boolean.valueOf(((PublishPlatformTracker) item).platform == SocialPlatform.TWITTER));
                buildFromConfig2.putProperty("isInstagram", Boolean.valueOf(((PublishPlatformTracker) item).platform == SocialPlatform.INSTAGRAM));
                // These four flags are written as constant false whatever the platform, so they
                // never report true.
                buildFromConfig2.putProperty("isLinkedIn", Boolean.valueOf(false));
                buildFromConfig2.putProperty("isMessenger", Boolean.valueOf(false));
                buildFromConfig2.putProperty("isSnapchat", Boolean.valueOf(false));
                buildFromConfig2.putProperty("isWhatsapp", Boolean.valueOf(false));
                return unit;
            default:
                throw null;
        }
    }
}

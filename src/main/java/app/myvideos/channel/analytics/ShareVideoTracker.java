/*
 * Records a video share on the tracker it receives as three events: one default and two iterable.
 * The properties of each event are built by a ShareEventLambda that gets this object and a
 * distinct integer, 0, 1 or 2.
 */
package app.myvideos.channel.analytics;

import app.model2.Video;
import app.reporting.v1.tracking.EventTracker;

import com.talvelia.promo.events.DashboardTab;

import unnamed.ShareEventLambda;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareVideoTracker extends Lambda implements kotlin.jvm.functions.Function1 {
    public final DashboardTab tab;
    public final Video analytics;

    @Override
    public Object invoke(Object obj) {
        EventTracker receiver = (EventTracker) obj;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // On every call the three events are sent in this order, each with its own
        // ShareEventLambda.
        receiver.trackDefault("share video icon was clicked", new ShareEventLambda(0, this));
        receiver.trackIterable("shared", new ShareEventLambda(1, this));
        receiver.trackIterable("shared_via_android", new ShareEventLambda(2, this));
        return Unit.INSTANCE;
    }

    public ShareVideoTracker(DashboardTab dashboardTab, Video video) {
        super(1);
        this.tab = dashboardTab;
        this.analytics = video;
    }
}

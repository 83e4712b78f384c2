package app.myvideos.channel.analytics;

import app.model2.Video;
import app.reporting.v1.tracking.EventTracker;

import com.talvelia.promo.events.DashboardTab;

import unnamed.ShareEventLambda;

import w0.p;
import w0.w.c.k;
import w0.w.c.l;

/**
 * Records three events for one share: one default event and two iterable events. The properties
 * for each come from this tab and video, chosen by the lambda index.
 */
public final class ShareVideoTracker extends l implements w0.w.b.l {
    public final DashboardTab tab;
    public final Video analytics;

    @Override
    public Object invoke(Object obj) {
        EventTracker receiver = (EventTracker) obj;
        k.e(receiver, "$receiver");
        receiver.trackDefault("share video icon was clicked", new ShareEventLambda(0, this));
        receiver.trackIterable("shared", new ShareEventLambda(1, this));
        receiver.trackIterable("shared_via_android", new ShareEventLambda(2, this));
        return p.a;
    }

    public ShareVideoTracker(DashboardTab dashboardTab, Video video) {
        super(1);
        this.tab = dashboardTab;
        this.analytics = video;
    }
}

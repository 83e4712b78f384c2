package app.reporting.v1.events;

import app.model2.CampaignInfo;
import app.reporting.v1.tracking.EventTracker;

import w0.p;
import w0.w.c.l;

/**
 * Records session_start through trackIterable; a null campaignInfo adds no campaign keys.
 */
public final class SessionStartEvent extends l implements w0.w.b.l {
    public final CampaignInfo campaignInfo;

    @Override
	public Object invoke(Object receiver) {
		EventTracker receiver1 = (EventTracker) receiver;
		w0.w.c.k.e(receiver1, "$receiver");
        receiver1.trackIterable("session_start", new CampaignProps(this));
		return p.a;
	}

    public SessionStartEvent(CampaignInfo campaignInfo) {
		super(1);
		this.campaignInfo = campaignInfo;
	}
}

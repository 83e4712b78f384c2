/*
 * Holds campaign info. When invoked on an EventTracker, it queues an ITERABLE-type session_start
 * event whose properties CampaignProps reads back from this object.
 */
package app.reporting.v1.events;

import app.model2.CampaignInfo;
import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SessionStartEvent extends Lambda implements kotlin.jvm.functions.Function1 {
    public final CampaignInfo campaignInfo;

    @Override
	public Object invoke(Object receiver) {
		EventTracker receiver1 = (EventTracker) receiver;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver1, "$receiver");
        // A fresh CampaignProps is made on each call and points at this instance, so it reads this
        // object's campaignInfo.
        receiver1.trackIterable("session_start", new CampaignProps(this));
		return Unit.INSTANCE;
	}

    public SessionStartEvent(CampaignInfo campaignInfo) {
		super(1);
		this.campaignInfo = campaignInfo;
	}
}

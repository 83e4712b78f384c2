/*
 * Fills an EventBuilder for the session_start event. It runs tagPlatform first and then copies
 * four fields from the owning SessionStartEvent's campaignInfo.
 */
package app.reporting.v1.events;

import app.ext.AppExtensionsKt;
import app.model2.CampaignInfo;
import app.reporting.v1.tracking.EventBuilder;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CampaignProps extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The SessionStartEvent whose campaignInfo supplies every value. It is set once in the
     * constructor.
     */
    public final SessionStartEvent parent;

    @Override
	public Object invoke(Object receiver) {
		EventBuilder receiver1 = (EventBuilder) receiver;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver1, "$receiver");
        AppExtensionsKt.tagPlatform(receiver1);
        // campaignInfo is read again before each field. When it is null, each value is null and
        // putProperty skips it, so the event then carries only what tagPlatform adds.
        CampaignInfo info = parent.campaignInfo;
		Object adSetId = (info != null ? info.adSetId : null);
        receiver1.putProperty("tid", adSetId);
        info = parent.campaignInfo;
		Object campaignId = (info != null ? info.campaignId : null);
        receiver1.putProperty("campId", campaignId);
        info = parent.campaignInfo;
		Object campaign = (info != null ? info.campaign : null);
        receiver1.putProperty("campaign", campaign);
        info = parent.campaignInfo;
		Object source = (info != null ? info.source : null);
        receiver1.putProperty("source", source);
		return Unit.INSTANCE;
	}

    public CampaignProps(SessionStartEvent parent) {
		super(1);
		this.parent = parent;
	}
}

/*
 * Immutable value holder for thirteen campaign attribution strings, any of which may be null since
 * the constructor checks none of them. equals, hashCode and toString all cover the same thirteen
 * fields, so two instances built from equal strings compare equal and hash alike, and either can
 * serve as a map key.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provides information related to promotion
 * campaigns.
 */
public final class CampaignInfo {
	public final String campaign;
	public final String campaignId;
	public final String adId;
	public final String adSet;
	public final String adSetId;
	public final String siteId;
	public final String source;
	public final String keywords;
	public final String sub1;
	public final String sub2;
	public final String sub3;
	public final String sub4;
	public final String sub5;

	public CampaignInfo(String campaign, String campaignId, String adId, String adSet, String adSetId, String siteId,
			String source, String keywords, String sub1, String sub2, String sub3, String sub4, String sub5) {
		this.campaign = campaign;
		this.campaignId = campaignId;
		this.adId = adId;
		this.adSet = adSet;
		this.adSetId = adSetId;
		this.siteId = siteId;
		this.source = source;
		this.keywords = keywords;
		this.sub1 = sub1;
		this.sub2 = sub2;
		this.sub3 = sub3;
		this.sub4 = sub4;
		this.sub5 = sub5;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CampaignInfo)) {
			return false;
		}
		CampaignInfo other = (CampaignInfo) o;
		// Null-safe comparison of every field in declaration order: two nulls match, a null and a
		// non-null do not, and the first mismatch stops the chain.
		return Intrinsics.areEqual(campaign, other.campaign) && Intrinsics.areEqual(campaignId, other.campaignId) && Intrinsics.areEqual(adId, other.adId)
				&& Intrinsics.areEqual(adSet, other.adSet) && Intrinsics.areEqual(adSetId, other.adSetId) && Intrinsics.areEqual(siteId, other.siteId)
				&& Intrinsics.areEqual(source, other.source) && Intrinsics.areEqual(keywords, other.keywords) && Intrinsics.areEqual(sub1, other.sub1)
				&& Intrinsics.areEqual(sub2, other.sub2) && Intrinsics.areEqual(sub3, other.sub3) && Intrinsics.areEqual(sub4, other.sub4)
				&& Intrinsics.areEqual(sub5, other.sub5);
	}

	@Override
	public int hashCode() {
		// Combines the fields with a multiplier of 31 in field order, counting null as 0. For
		// example, if campaign hashes to 1 and campaignId to 2, result is 1 * 31 + 2 = 33 after
		// the second step. Large values wrap around on int overflow, which does not affect
		// hashing.
		int result = campaign != null ? campaign.hashCode() : 0;
		result = result * 31 + (campaignId != null ? campaignId.hashCode() : 0);
		result = result * 31 + (adId != null ? adId.hashCode() : 0);
		result = result * 31 + (adSet != null ? adSet.hashCode() : 0);
		result = result * 31 + (adSetId != null ? adSetId.hashCode() : 0);
		result = result * 31 + (siteId != null ? siteId.hashCode() : 0);
		result = result * 31 + (source != null ? source.hashCode() : 0);
		result = result * 31 + (keywords != null ? keywords.hashCode() : 0);
		result = result * 31 + (sub1 != null ? sub1.hashCode() : 0);
		result = result * 31 + (sub2 != null ? sub2.hashCode() : 0);
		result = result * 31 + (sub3 != null ? sub3.hashCode() : 0);
		result = result * 31 + (sub4 != null ? sub4.hashCode() : 0);
		result = result * 31 + (sub5 != null ? sub5.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		// Nulls print as the text null, so an all-null instance still renders every field name.
		return "CampaignInfo(campaign=" + campaign + ", campaignId=" + campaignId + ", adId=" + adId
				+ ", adSet=" + adSet + ", adSetId=" + adSetId + ", siteId=" + siteId + ", source=" + source
				+ ", keywords=" + keywords + ", sub1=" + sub1 + ", sub2=" + sub2 + ", sub3=" + sub3
				+ ", sub4=" + sub4 + ", sub5=" + sub5 + ")";
	}
}

/*
 * Serializable value object describing one video: its identity, title, ratio string, playback,
 * share and thumbnail URLs, an optional collection id and the ids of its footage. The constructor
 * rejects null for every field except collectionId, and equals, hashCode and toString cover all
 * eight fields.
 */
package app.model2;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Video implements Serializable {
	public final String id;
	public final String title;
	public final String ratio;
	public final String url;
	public final String shareUrl;
	public final String thumbnailUrl;
	/**
	 * The only field allowed to be null; hashCode counts it as 0.
	 */
	public final String collectionId;
	/**
	 * Holds the caller's list itself rather than a copy, so changing that list later changes this
	 * object's equals and hashCode results.
	 */
	public final List<String> footageIds;

	/**
	 * @param id Identifier of the video.
	 * @param ratio Ratio string of the video.
	 * @param url URL of the video.
	 */
	public Video(String id, String title, String ratio, String url, String shareUrl, String thumbnailUrl,
			String collectionId, List<String> footageIds) {
		// Each check throws before any field is assigned, so a null argument leaves no partly
		// built object.
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(ratio, "ratio");
		Intrinsics.checkNotNullParameter(url, "url");
		Intrinsics.checkNotNullParameter(shareUrl, "shareUrl");
		Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
		Intrinsics.checkNotNullParameter(footageIds, "footageIds");
		this.id = id;
		this.title = title;
		this.ratio = ratio;
		this.url = url;
		this.shareUrl = shareUrl;
		this.thumbnailUrl = thumbnailUrl;
		this.collectionId = collectionId;
		this.footageIds = footageIds;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Video)) {
			return false;
		}
		Video other = (Video) o;
		// footageIds compares by List.equals, so the same ids in a different order make the videos
		// unequal.
		return Intrinsics.areEqual(id, other.id) && Intrinsics.areEqual(title, other.title) && Intrinsics.areEqual(ratio, other.ratio) && Intrinsics.areEqual(url, other.url)
				&& Intrinsics.areEqual(shareUrl, other.shareUrl) && Intrinsics.areEqual(thumbnailUrl, other.thumbnailUrl)
				&& Intrinsics.areEqual(collectionId, other.collectionId) && Intrinsics.areEqual(footageIds, other.footageIds);
	}

	@Override
	public int hashCode() {
		int result = id != null ? id.hashCode() : 0;
		result = result * 31 + (title != null ? title.hashCode() : 0);
		result = result * 31 + (ratio != null ? ratio.hashCode() : 0);
		result = result * 31 + (url != null ? url.hashCode() : 0);
		result = result * 31 + (shareUrl != null ? shareUrl.hashCode() : 0);
		result = result * 31 + (thumbnailUrl != null ? thumbnailUrl.hashCode() : 0);
		result = result * 31 + (collectionId != null ? collectionId.hashCode() : 0);
		result = result * 31 + (footageIds != null ? footageIds.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "Video(id=" + id + ", title=" + title + ", ratio=" + ratio + ", url=" + url + ", shareUrl=" + shareUrl
				+ ", thumbnailUrl=" + thumbnailUrl + ", collectionId=" + collectionId + ", footageIds=" + footageIds
				+ ")";
	}
}

/*
 * Pairs a preview URL and a thumbnail URL with the MediaSource the item stands for.
 * VideoSourceItem also carries a duration string, while ImageSourceItem adds nothing.
 */
package app.editor.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MediaSourceItem {
	/**
	 * The MediaSource this item stands for; both subclasses reject null here.
	 */
	public final MediaSource output;
	public final String previewUrl;
	public final String thumbnailUrl;
	
	public MediaSourceItem(String str, String str2, MediaSource mediaSource, DefaultConstructorMarker gVar) {
		this.previewUrl = str;
		this.thumbnailUrl = str2;
		this.output = mediaSource;
	}
	
	public static final class VideoSourceItem extends MediaSourceItem {
		/**
		 * Kept as text, not as a number.
		 */
		public final String duration;
		
		public VideoSourceItem(String str, String str2, String str3, MediaSource mediaSource) {
			super(str, str2, mediaSource, null);
			Intrinsics.checkNotNullParameter(str, "previewUrl");
			Intrinsics.checkNotNullParameter(str2, "thumbnailUrl");
			Intrinsics.checkNotNullParameter(str3, "duration");
			Intrinsics.checkNotNullParameter(mediaSource, "output");
			this.duration = str3;
		}
	}
	
	public static final class ImageSourceItem extends MediaSourceItem {
		public ImageSourceItem(String str, String str2, MediaSource mediaSource) {
			super(str, str2, mediaSource, null);
			Intrinsics.checkNotNullParameter(str, "previewUrl");
			Intrinsics.checkNotNullParameter(str2, "thumbnailUrl");
			Intrinsics.checkNotNullParameter(mediaSource, "output");
		}
	}
}

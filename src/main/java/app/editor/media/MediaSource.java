/*
 * Describes where a picked piece of media comes from: a server collection video, a server Photo,
 * an uploaded photo, or a local content Uri with its pixel size. Each case is a final nested
 * subclass holding only its own values. Code that reads a MediaSource must test which subclass it
 * has.
 */
package app.editor.media;

import android.net.Uri;
import android.util.Size;

import com.renbetix.server.sync.model.media.CollectionVideo;
import com.renbetix.server.sync.model.media.Photo;
import com.renbetix.server.sync.model.media.UploadedPhoto;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MediaSource {
	/**
	 * Only the nested subclasses call this, passing null; the marker is ignored.
	 */
	public MediaSource(DefaultConstructorMarker gVar) {
	}
	
	public static final class CollectionVideoSource extends MediaSource {
		public final CollectionVideo video;
		
		public CollectionVideoSource(CollectionVideo collectionVideo) {
			super(null);
			Intrinsics.checkNotNullParameter(collectionVideo, "video");
			this.video = collectionVideo;
		}
	}
	
	public static final class PhotoSource extends MediaSource {
		public final Photo photo;
		
		public PhotoSource(Photo photo) {
			super(null);
			Intrinsics.checkNotNullParameter(photo, "photo");
			this.photo = photo;
		}
	}
	
	public static final class UploadedPhotoSource extends MediaSource {
		public final UploadedPhoto photo;
		
		public UploadedPhotoSource(UploadedPhoto uploadedPhoto) {
			super(null);
			Intrinsics.checkNotNullParameter(uploadedPhoto, "photo");
			this.photo = uploadedPhoto;
		}
	}
	
	public MediaSource() {
		
	}
	
	public static final class UriSource extends MediaSource {
		/**
		 * Width and height of the content, kept with the Uri.
		 */
		public final Size size;
		public final Uri uri;
		
		public UriSource(Uri uri, Size size) {
			super(null);
			Intrinsics.checkNotNullParameter(uri, "uri");
			Intrinsics.checkNotNullParameter(size, "size");
			this.uri = uri;
			this.size = size;
		}
	}
}

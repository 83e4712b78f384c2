/*
 * Reads image rows from the Android media store. The single IMAGES constant implements MediaQuery
 * by reading the _id, width, height and orientation columns of the cursor's current row. It builds
 * a content Uri from the id. The cursor must already be positioned on a row.
 */
package app.editor.media;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Size;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum ImageQuery implements MediaQuery {
	IMAGES(null) {
		@Override
		public long getId(Cursor $this$id) {
			Intrinsics.checkNotNullParameter($this$id, "$this$id");
			// getColumnIndexOrThrow throws IllegalArgumentException if the cursor's projection
			// lacks the column.
			return $this$id.getLong($this$id.getColumnIndexOrThrow("_id"));
		}

		@Override
		public Size getSize(Cursor $this$size) {
			Intrinsics.checkNotNullParameter($this$size, "$this$size");
			return new Size($this$size.getInt($this$size.getColumnIndexOrThrow("width")), $this$size.getInt($this$size.getColumnIndexOrThrow("height")));
		}

		@Override
		public int getOrientation(Cursor $this$orientation) {
			Intrinsics.checkNotNullParameter($this$orientation, "$this$orientation");
			return $this$orientation.getInt($this$orientation.getColumnIndexOrThrow("orientation"));
		}

		@Override
		public Uri getContentUri(Cursor $this$contentUri) {
			Intrinsics.checkNotNullParameter($this$contentUri, "$this$contentUri");
			Uri EXTERNAL_CONTENT_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
			// Reads the id the same way getId does, then appends it to the external images
			// collection Uri; with id 42 the result is EXTERNAL_CONTENT_URI followed by /42.
			Intrinsics.checkNotNullParameter($this$contentUri, "$this$id");
			long id = $this$contentUri.getLong($this$contentUri.getColumnIndexOrThrow("_id"));
			Uri withAppendedId = ContentUris.withAppendedId(EXTERNAL_CONTENT_URI, id);
			Intrinsics.checkNotNullExpressionValue(withAppendedId, "ContentUris.withAppended…EXTERNAL_CONTENT_URI, id)");
			return withAppendedId;
		}
	};

	ImageQuery(DefaultConstructorMarker marker) {
	}
}

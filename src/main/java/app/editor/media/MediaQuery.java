/*
 * Abstracts how one media kind reads the id, pixel size, orientation and content Uri from a cursor
 * row.
 */
package app.editor.media;

import android.database.Cursor;
import android.net.Uri;
import android.util.Size;

public interface MediaQuery {
	Uri getContentUri(Cursor cursor);

	long getId(Cursor cursor);

	int getOrientation(Cursor cursor);

	Size getSize(Cursor cursor);
}

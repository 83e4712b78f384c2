/*
 * One style entry: a suspend loadThumbnail call, plus LiveData for the thumbnail bitmap and for
 * the entry's selection state.
 */
package app.editor.textstyle;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;

public interface TextStyleSource {
    Object loadThumbnail(kotlin.coroutines.Continuation<? super kotlin.Unit> dVar);

    LiveData<Bitmap> getThumbnail();

    LiveData<ItemState> getSelection();
}

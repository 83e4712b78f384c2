/*
 * Click callback for an uploaded media cell that writes the item and its current index into
 * UploadedMediaAdapter.selectionState.
 */
package app.editor.media.adapter;

import app.editor.media.MediaItem;
import app.editor.media.MediaItemViewHolder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SelectUploadedMediaAction extends Lambda<Unit> implements Function0<Unit> {

    public final MediaItem item;
    public final UploadedMediaAdapter adapter;

    public SelectUploadedMediaAction(MediaItem item, UploadedMediaAdapter adapter, MediaItemViewHolder holder) {
        super(0);
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public Unit invoke() {
        UploadedMediaAdapter uploadedMediaAdapter = this.adapter;
        MutableStateFlow<Pair<Integer, MediaItem>> selectionState = uploadedMediaAdapter.selectionState;
        // The index is looked up at click time rather than bind time, so it follows inserts and
        // removals made since binding. MediaItem defines no equals, so indexOf matches by
        // reference; if the item has been removed it returns -1, and the pair carries that -1.
        selectionState.setValue(new Pair<>(Integer.valueOf(uploadedMediaAdapter.items.indexOf(this.item)), this.item));
        return Unit.INSTANCE;
    }
}

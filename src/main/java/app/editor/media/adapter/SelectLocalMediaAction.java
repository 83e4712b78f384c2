/*
 * A click callback that makes one PendingOutput the local adapter's current value by writing it to
 * itemsState. Only the selection and the adapter are kept; position and holder are accepted but
 * not stored.
 */
package app.editor.media.adapter;

import app.editor.media.MediaItemViewHolder;
import app.editor.media.PendingOutput;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectLocalMediaAction extends Lambda<Unit> implements Function0<Unit> {

    public final PendingOutput selection;
    public final LocalMediaAdapter2 adapter;

    public SelectLocalMediaAction(PendingOutput selection, LocalMediaAdapter2 adapter, int position, MediaItemViewHolder holder) {
        super(0);
        this.selection = selection;
        this.adapter = adapter;
    }

    @Override
    public Unit invoke() {
        this.adapter.itemsState.setValue(this.selection);
        return Unit.INSTANCE;
    }
}

/*
 * Binds a text-style list item by starting the holder's selection animation with the given
 * position; it captures no state, so one shared INSTANCE serves every binding.
 */
package app.timeline;

import app.editor.textstyle.TextStyleViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HolderBinder extends Lambda implements Function2 {
    public static final HolderBinder INSTANCE = new HolderBinder();

    public HolderBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object holder, Object index) {
        TextStyleViewHolder holder0 = (TextStyleViewHolder) holder;
        int i = ((Number) index).intValue();
        holder0.startSelectionAnimation(i);
        return Unit.INSTANCE;
    }
}

/*
 * Resets a text-style view holder; it is the last callback given to the text-style list adapter
 * and captures no state, so one shared INSTANCE serves every call.
 */
package app.timeline;

import app.editor.textstyle.TextStyleViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HolderClearAction extends Lambda implements Function1 {
    public static final HolderClearAction INSTANCE = new HolderClearAction();

    public HolderClearAction() {
        super(1);
    }

    @Override
    public Object invoke(Object holder) {
        TextStyleViewHolder holder0 = (TextStyleViewHolder) holder;
        holder0.reset();
        return Unit.INSTANCE;
    }
}

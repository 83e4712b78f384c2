/*
 * Shared stateless function that takes a TextStyleViewHolder, rejects null, and calls reset on it,
 * returning Unit. Because it keeps no state, the one INSTANCE can serve every holder.
 */
package app.timeline;

import app.editor.textstyle.TextStyleViewHolder;

public final class HolderRecycler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final HolderRecycler INSTANCE = new HolderRecycler();

    public HolderRecycler() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        TextStyleViewHolder textStyleViewHolder = (TextStyleViewHolder) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textStyleViewHolder, "holder");
        textStyleViewHolder.reset();
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Click handler for a video list item that opens a more-menu. Kind 0 builds a PublishInput from
 * the item's adapter position and bounds and hands it to callback. Kind 1 calls showMoreMenu on
 * the holder directly.
 */
package unnamed;

import android.view.View;

import app.publish.PublishInput;
import app.myvideos.PromoViewHolder;
import app.myvideos.VideoItemView;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object item;
    public final Object callback;
    public final Object handler;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ((VideoItemView) this.holder).showMoreMenu(((PromoViewHolder) this.item).getAdapterPosition(), view, PromoViewHolder.boundsOf((PromoViewHolder) this.item, ((PromoViewHolder) this.item).itemView));
                return;
            }
            // Kinds other than 0 and 1 throw NullPointerException.
            throw null;
        }
        // Bounds here come from the clicked view, while kind 1 measures the item's itemView.
        // callback must be a Function1 that accepts the PublishInput.
        PublishInput menuInput = ((VideoItemView) this.holder).buildMoreMenu(((PromoViewHolder) this.item).getAdapterPosition(), PromoViewHolder.boundsOf((PromoViewHolder) this.item, view));
        ((kotlin.jvm.functions.Function1) this.callback).invoke(menuInput);
    }

    public ItemClickListener(int kind, Object holder, Object item, Object callback, Object handler) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.callback = callback;
        this.handler = handler;
    }
}

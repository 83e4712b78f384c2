/*
 * Long-click listener created on each bind that passes its captured item to the view holder's
 * onLongClickHandler.
 */
package app.distribution.adapter;

import android.view.View;

import app.distribution.model.DistributionItem;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final DistributionItem item;
    public final DistributionViewHolder viewHolder;

    public ItemLongClickListener(DistributionViewHolder distributionViewHolder, DistributionItem distributionItem) {
        this.viewHolder = distributionViewHolder;
        this.item = distributionItem;
    }

    /**
     * The handler's Boolean goes back to Android, where true marks the long press as consumed.
     */
    @Override
    public final boolean onLongClick(View view) {
        return this.viewHolder.onLongClickHandler.invoke(this.item).booleanValue();
    }
}

/*
 * Click listener created on each bind that forwards the item bound at that time to the owning view
 * holder's onClickHandler, ignoring the clicked view.
 */
package app.distribution.adapter;

import android.view.View;

import app.distribution.model.DistributionItem;

public final class ItemClickListener implements View.OnClickListener {
    public final DistributionItem item;
    public final DistributionViewHolder viewHolder;

    public ItemClickListener(DistributionViewHolder distributionViewHolder, DistributionItem distributionItem) {
        this.viewHolder = distributionViewHolder;
        this.item = distributionItem;
    }

    @Override
    public final void onClick(View view) {
        this.viewHolder.onClickHandler.invoke(this.item);
    }
}

/*
 * Sets an item's isLoading flag to true when passed to updateItem.
 */
package app.distribution.channel

import app.distribution.model.DistributionItem

object ItemEnabler : (DistributionItem) -> Unit {
    override fun invoke(item: DistributionItem) {
        item.isLoading = true
    }

}

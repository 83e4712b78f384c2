package app.pricing.billing

import app.editor2.SubscriptionList
import app.pricing.PricingInput

/**
 * Writes the current subscription list state into a [PricingInput]: the full
 * subscription list, the id of the subscription at the selected index (or null
 * when the index is out of range), and the current subscription id.
 */
class PublishStateUpdater(
    private val state: SubscriptionList,
) : (PricingInput) -> Unit {

    /**
     * getOrNull turns a negative or out-of-range selectedIndex, including any index into an empty
     * list, into a null selectedId instead of throwing.
     */
    override fun invoke(input: PricingInput) {
		input.subscriptions = state.list.toTypedArray()
		input.selectedId = state.list.getOrNull(state.selected)?.id
		input.purchasedId = state.currentSubscriptionId
	}
}

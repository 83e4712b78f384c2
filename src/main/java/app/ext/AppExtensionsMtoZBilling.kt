@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import app.editor2.SubscriptionList
import app.pricing.PricingInput
import app.pricing.billing.BillingManager
import app.util.UiState

/**
 * Success becomes Content; a failure is turned into a state by onError.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T, C> BillingManager.BillingResult<T, C>.toLce(onError: (C) -> UiState<*>): UiState<T> = when (this) {
    is BillingManager.BillingResult.Success -> UiState.Content(value)
    is BillingManager.BillingResult.Failure -> onError(error) as UiState<T>
}

/**
 * The pricing screen input for these plans: all of them, the selected one and the one already
 * bought.
 */
fun SubscriptionList.toInput(): PricingInput {
    val source = StateSource.BundleSource()
    source.bundle.putSerializable("subscriptions", list.toTypedArray())
    source.bundle.putString("selectedId", list.getOrNull(selected)?.id)
    source.bundle.putString("purchasedId", currentSubscriptionId)
    return PricingInput(source)
}

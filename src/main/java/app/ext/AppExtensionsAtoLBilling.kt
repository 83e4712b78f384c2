@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import app.editor2.Subscription
import app.editor2.SubscriptionList
import com.android.billingclient.api.SkuDetails
import com.renbetix.server.api.data.Plan

/**
 * One subscription per server plan that the store knows, in the server's order, priced from the
 * store. Without server plans the store products are listed alone. The first annual plan is
 * selected.
 */
fun combinePlans(products: List<SkuDetails>, plans: List<Plan>?): SubscriptionList {
    val subscriptions = if (plans == null) {
        products.map { product ->
            subscription(product, product.title, emptyList(), "", product.title, null, product.subscriptionPeriod == "P1Y")
        }
    } else {
        plans.mapNotNull { plan ->
            products.firstOrNull { it.sku == plan.id }?.let { product ->
                subscription(product, plan.pageTitle, plan.description, plan.action, plan.title, plan.banner, plan.isAnnual)
            }
        }
    }
    val selected = subscriptions.indexOfFirst { it.isAnnual }.coerceAtLeast(0)
    return SubscriptionList(subscriptions, selected, null)
}

private fun subscription(
    product: SkuDetails,
    header: String,
    benefits: List<String>,
    button: String,
    title: String,
    banner: String?,
    isAnnual: Boolean
) = Subscription(
    product.sku,
    header,
    benefits,
    button,
    title,
    product.priceAmountMicros / 1_000_000.0,
    product.priceCurrencyCode,
    product.price,
    banner,
    product.originalJson,
    isAnnual
)

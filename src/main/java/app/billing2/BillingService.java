/*
 * Declares the in-app billing operations an implementation supplies: SKU detail queries,
 * consumption, launching the purchase flow, a readiness check and a purchase query by id.
 */
package app.billing2;

import android.app.Activity;

import com.android.billingclient.api.Purchase;

/**
 * 应用内购买服务
 */
public abstract class BillingService {
    /**
     * Results arrive through the listener instead of a return value.
     */
    public abstract void querySkuDetailsAsync(SkuQueryParams skuQueryParams, SkuDetailsListener skuDetailsListener);

    public abstract void consumeAsync(MusicEditorViewModel params0);

    public abstract LogoUploadError launchBillingFlow(Activity activity, PurchaseParams purchaseParams);

    public abstract boolean isReady();

    public abstract Purchase.PurchasesResult queryPurchase(String orderId);
}

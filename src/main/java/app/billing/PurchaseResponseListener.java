/*
 * Forwards each purchase update from the billing client into the owning BillingConnection's
 * channel as a Billing result.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import kotlinx.coroutines.channels.SendChannel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseResponseListener implements PurchasesUpdatedListener {
    public final BillingConnection owner;

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        SendChannel connectionChannel = this.owner.getConnectionChannel();
        int responseCode = billingResult.getResponseCode();
        // 0 delivers the purchases, 1 means the user canceled, anything else is an error
        connectionChannel.offer(responseCode != 0 ? responseCode != 1 ? app.ext.AppExtensionsKt.toErrorResult(billingResult)
                : new Billing.Result.Failure(Billing.FailureReason.UserCancelled.INSTANCE)
                : new Billing.Result.Success<>(list == null ? CollectionsKt.emptyList() : list));
    }

    public PurchaseResponseListener(BillingConnection owner) {
        this.owner = owner;
    }
}

package app.billing;

import com.android.billingclient.api.Purchase;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import kotlinx.coroutines.channels.SendChannel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns each purchase-flow callback into exactly one outcome sent on the owner's connection
 * channel.
 */
public final class PurchaseResponseListener implements PurchasesUpdatedListener {
    public final CancelHost owner;

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        SendChannel connectionChannel = this.owner.this$0.connectionChannel;
        // A success with a null list sends the fixed fallback value instead, so Success is never
        // built from null.
        int responseCode = billingResult.getResponseCode();
        // 0 delivers the purchases, 1 means the user canceled, anything else is an error
        connectionChannel.offer(responseCode != 0 ? responseCode != 1 ? app.ext.AppExtensionsKt.toErrorResult(billingResult)
                : new BillingOutcome.PurchaseUpdate.Failure(BillingOutcome.FailureReason.UserCanceled.INSTANCE)
                : new BillingOutcome.PurchaseUpdate.Success<>(list == null ? CollectionsKt.emptyList() : list));
    }

    public PurchaseResponseListener(CancelHost owner) {
        this.owner = owner;
    }
}

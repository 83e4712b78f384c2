package app.billing;

import com.android.billingclient.api.Purchase;

import app.billing2.e_2;
import app.billing2.f;

import java.util.List;

import kotlinx.coroutines.channels.SendChannel;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns each purchase-flow callback into exactly one outcome sent on the owner's connection
 * channel.
 */
public final class PurchaseResponseListener implements f {
    public final CancelHost owner;

    @Override
    public final void a(e_2 billingResult, List<Purchase> list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        SendChannel connectionChannel = this.owner.this$0.connectionChannel;
        // A success with a null list sends the fixed fallback value instead, so Success is never
        // built from null.
        int responseCode = billingResult.a;
        // 0 delivers the purchases, 1 means the user canceled, anything else is an error
        connectionChannel.b(responseCode != 0 ? responseCode != 1 ? e.a.a.y0.b.S3(billingResult)
                : new BillingOutcome.PurchaseUpdate.Failure(BillingOutcome.FailureReason.UserCanceled.INSTANCE)
                : new BillingOutcome.PurchaseUpdate.Success<>(list == null ? EmptyList.f_3 : list));
    }

    public PurchaseResponseListener(CancelHost owner) {
        this.owner = owner;
    }
}

/*
 * Mutable holder for the fields of one purchase request, passed to launchBillingFlow.
 */
package app.billing2;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public class PurchaseParams {

    public boolean enabled;
    public String sku;
    public String oldSku;
    public String accountId;
    public ArrayList<SkuDetails> skuDetails;
    public boolean vrFlag;
    public String obfuscatedAccountId;
    /**
     * Zero unless the caller sets it.
     */
    public int prorationMode = 0;

}

/*
 * Callback that receives a LogoUploadError result and the SKU details list from a query.
 */
package app.billing2;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface SkuDetailsListener {

    void onSkuDetailsResponse(LogoUploadError resultWrapper, List<SkuDetails> skuDetails);

}

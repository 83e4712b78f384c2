/*
 * Callable that calls the owner's service.i0 with 3, the owner's package name, this task's SKU
 * string, its SKU type and null, and returns that call's result; any exception from it propagates
 * out of call.
 */
package app.billing2;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

/**
 * 针对指定 SKU 调用结算服务（API 版本 3）
 */
public final class SkuDetailsQueryTask implements Callable {
   public final BillingServiceImpl owner;
   public final SkuDetails skuDetails;
   public final String skuType;

   public SkuDetailsQueryTask(BillingServiceImpl owner, SkuDetails skuDetails, String skuType) {
      this.owner = owner;
      this.skuDetails = skuDetails;
      this.skuType = skuType;
   }

   @Override
   public final Object call() throws Exception {
      BillingServiceImpl owner = this.owner;
      return owner.service.i0(3, owner.context.getPackageName(), this.skuDetails.getSku(), this.skuType, (String)null);
   }
}

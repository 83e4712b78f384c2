// Stand-in for the Play store behind Play Billing: no products, no purchases, every purchase flow cancelled; only a test may change that.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingStandInStore {
    private static final List<SkuDetails> products = new ArrayList<>();
    private static final List<Purchase> purchases = new ArrayList<>();
    private static final List<String> acknowledgedTokens = new ArrayList<>();

    private BillingStandInStore() {
    }

    /** For tests only: products the store lists. */
    public static synchronized void setProductsForTest(List<SkuDetails> list) {
        products.clear();
        products.addAll(list);
    }

    /** For tests only: purchases the store reports as owned. */
    public static synchronized void setPurchasesForTest(List<Purchase> list) {
        purchases.clear();
        purchases.addAll(list);
    }

    /** For tests only: back to the unpaid store. */
    public static synchronized void resetForTest() {
        products.clear();
        purchases.clear();
        acknowledgedTokens.clear();
    }

    public static synchronized List<String> acknowledgedTokens() {
        return new ArrayList<>(acknowledgedTokens);
    }

    static synchronized BillingResult acknowledge(String token) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(token)) {
                acknowledgedTokens.add(token);
                return result(BillingClient.BillingResponseCode.OK, "");
            }
        }
        return result(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, "Unknown purchase token");
    }

    static synchronized List<SkuDetails> products(SkuDetailsParams params) {
        List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails product : products) {
            if (params.getSkusList().contains(product.getSku())
                    && (params.getSkuType() == null || params.getSkuType().equals(product.getType()))) {
                found.add(product);
            }
        }
        return found;
    }

    static synchronized List<Purchase> purchases() {
        return new ArrayList<>(purchases);
    }

    static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    static final class Client extends BillingClient {
        private final PurchasesUpdatedListener listener;
        private boolean ready;

        Client(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void startConnection(BillingClientStateListener stateListener) {
            // The listener runs on the calling thread before startConnection returns, unlike Play
            // Billing, which reports setup later on the main thread.
            ready = true;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        }

        @Override
        public void endConnection() {
            ready = false;
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
            if (!ready) {
                responseListener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"), null);
                return;
            }
            // Answered on the calling thread before the call returns, not later on the main thread
            // as in Play Billing.
            responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), products(params));
        }

        @Override
        public Purchase.PurchasesResult queryPurchases(String skuType) {
            if (!ready) {
                return new Purchase.PurchasesResult(result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"), null);
            }
            // skuType is ignored, so every stored purchase is returned whatever its type, unlike
            // Play Billing, which returns only purchases of the requested type.
            return new Purchase.PurchasesResult(result(BillingResponseCode.OK, ""), purchases());
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
            if (!ready) {
                responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"));
                return;
            }
            responseListener.onAcknowledgePurchaseResponse(acknowledge(params.getPurchaseToken()));
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!ready) {
                return result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
            }
            // No purchase screen opens; the listener always gets USER_CANCELED with an empty list.
            final BillingResult cancelled = result(BillingResponseCode.USER_CANCELED, "Purchases are not available in this build");
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onPurchasesUpdated(cancelled, Collections.<Purchase>emptyList());
                }
            });
            return result(BillingResponseCode.OK, "");
        }
    }
}

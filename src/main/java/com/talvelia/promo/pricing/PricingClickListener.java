/*
 * Handles clicks for the five pricing-screen buttons, with the action picked by the index given at
 * construction: close, start billing, restore, or open the terms or privacy page.
 */
package com.talvelia.promo.pricing;

import android.view.View;

import com.talvelia.promo.web.WebViewActivity;

import app.viewmodel.links.StaticLink;
import app.ext.AppExtensionsKt;

public final class PricingClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Stored as Object and cast to PricingActivity in every branch.
     */
    public final Object activity;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 4: {
                ((PricingActivity) this.activity).finish();
                break;
            }
            case 3: {
                AppExtensionsKt.fire(((PricingActivity) this.activity).getViewModel().getStartBillingRequests());
                break;
            }
            case 2: {
                AppExtensionsKt.fire(((PricingActivity) this.activity).getViewModel().getRestoreRequests());
                break;
            }
            case 1: {
                WebViewActivity.start((PricingActivity) this.activity, StaticLink.PrivacyPolicyLink.INSTANCE);
                break;
            }
            case 0: {
                WebViewActivity.start((PricingActivity) this.activity, StaticLink.TermsOfServiceLink.INSTANCE);
                break;
            }
            default: {
                // Throwing null raises a NullPointerException for any index outside 0 to 4.
                throw null;
            }
        }
    }

    public PricingClickListener(int index, Object activity) {
        this.index = index;
        this.activity = activity;
    }
}

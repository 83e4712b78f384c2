package app.pricing;

import android.content.Context;
import android.content.Intent;

import app.ext.AppExtensionsKt;
import com.talvelia.promo.pricing.PricingActivity;

/**
 * Shared contract that opens PricingActivity and reports whether the purchase screen ended with
 * success.
 */
public final class PricingContract extends s0.a.e.f.a {
    public static final PricingContract INSTANCE = new PricingContract();

    public Intent a(Context context, PricingInput pricingInput) {
        w0.w.c.k.e(context, "context");
        w0.w.c.k.e(pricingInput, "input");
        Intent intent = new Intent(context, PricingActivity.class);
        // Only the input's source goes into the extras; the other PricingInput values are read
        // back from that source.
        AppExtensionsKt.putExtras(intent, pricingInput.source);
        return intent;
    }

    @Override // s0.a.e.f.a
    public Object c(int i, Intent intent) {
        // -1 is Activity.RESULT_OK; any other code, including a cancel, yields false.
        return Boolean.valueOf(i == -1);
    }

    @Override
    public Intent a(Context context, Object obj) {
        return a(context, (PricingInput) obj);
    }
}

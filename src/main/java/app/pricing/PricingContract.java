/*
 * An activity-result contract that opens PricingActivity and reports whether it finished with a
 * positive result. The input's StateSource is copied into the intent's extras. The result is true
 * only when the result code is -1, which is Activity.RESULT_OK.
 */
package app.pricing;

import android.content.Context;
import android.content.Intent;

import app.ext.AppExtensionsKt;
import com.talvelia.promo.pricing.PricingActivity;

public final class PricingContract extends androidx.activity.result.contract.ActivityResultContract {
    public static final PricingContract INSTANCE = new PricingContract();

    public Intent createIntent(Context context, PricingInput pricingInput) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pricingInput, "input");
        Intent intent = new Intent(context, PricingActivity.class);
        AppExtensionsKt.putExtras(intent, pricingInput.source);
        return intent;
    }

    @Override
    public Object parseResult(int i, Intent intent) {
        // Any other code, such as 0 for a cancel, yields false, and the returned intent is not
        // read.
        return Boolean.valueOf(i == -1);
    }

    @Override
    public Intent createIntent(Context context, Object obj) {
        return createIntent(context, (PricingInput) obj);
    }
}

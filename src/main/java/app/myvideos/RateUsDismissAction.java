/*
 * Bound reference to RateUsViewModel.onRateUsDismissed; invoking it stores the time of the next
 * rate-us session in app preferences.
 */
package app.myvideos;

import app.editor.MiscPreferences;
import app.ext.AppExtensionsKt;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RateUsDismissAction extends FunctionReferenceImpl implements Function0 {
    /** Postpones the next rate us session by 14 days. */
    @Override
    public Object invoke() {
        RateUsViewModel vm = (RateUsViewModel) this.receiver;
        MiscPreferences preferences = AppExtensionsKt.appOf(vm).getAppPreferences();
        long currentTimeMillis = System.currentTimeMillis();
        // Example: dismissed at t ms, the stored value is t + 1,209,600,000 ms, that is 14 ×
        // 86,400,000.
        long nextSession = TimeUnit.DAYS.toMillis(14L) + currentTimeMillis;
        // apply writes asynchronously, under the same key that RateUsPrompt sets.
        preferences.preferences.edit().putLong("rate_us_session", nextSession).apply();
        return Unit.INSTANCE;
    }

    public RateUsDismissAction(RateUsViewModel vm) {
        super(0, vm, RateUsViewModel.class, "onRateUsDismissed", "onRateUsDismissed()V", 0);
    }
}

/*
 * Zero-argument callback that the login observer passes to the consent dialog. When invoked, it
 * opens MainActivity from the observer's onboarding activity and then calls finishAffinity, ending
 * that activity along with those beneath it in the task. These are the same steps the observer
 * takes when no dialog is needed.
 */
package app.onboarding.flow;

import android.content.Context;
import android.content.Intent;

import com.talvelia.promo.onboarding.OnboardingActivity;
import com.talvelia.promo.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToMainAction extends Lambda implements Function0 {
    public final LoginStateObserver parent;

    @Override
    public Object invoke() {
        Context context = this.parent.activity;
        OnboardingActivity.Companion companion = OnboardingActivity.Companion;
        Intrinsics.checkNotNullParameter(context, "context");
        this.parent.activity.startActivity(new Intent(context, MainActivity.class));
        this.parent.activity.finishAffinity();
        return Unit.INSTANCE;
    }

    public NavigateToMainAction(LoginStateObserver loginStateObserver) {
        super(0);
        this.parent = loginStateObserver;
    }
}

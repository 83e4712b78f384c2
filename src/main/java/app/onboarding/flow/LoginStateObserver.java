/*
 * Reacts to each Facebook login state by updating the button, spinner and tick views, reporting
 * analytics and choosing where to go next. A Content state carries consent info. Normally the
 * observer opens MainActivity and calls finishAffinity, which ends this activity together with
 * those below it in the task. When the user is in the EEA and consent is still unknown, it first
 * shows a dialog through the app settings object, with NavigateToMainAction as the step to run
 * afterwards. Error states are shown as a message.
 */
package app.onboarding.flow;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics.login.FacebookConnectStartedEvent;
import app.analytics.login.LoginEvent;
import app.ext.AppExtensionsKt;
import app.util.UiState;
import app.consent.GdprConsentDialog;
import app.consent.state.ConsentInfo;
import app.consent.state.ConsentStatus;
import app.tracking.EventSet;

import com.talvelia.promo.onboarding.OnboardingActivity;
import com.talvelia.promo.ui.MainActivity;
import com.talvelia.ui.custom.ProgressRingView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginStateObserver extends Lambda implements Function1 {
    public final OnboardingActivity activity;

    @Override
    public Object invoke(Object obj) {
        UiState uiState = (UiState) obj;
        Intrinsics.checkNotNullParameter(uiState, "it");
        TextView textView = (TextView) this.activity.getCachedView(com.renbetix.mobile.R.id.btnFacebook);
        Intrinsics.checkNotNullExpressionValue(textView, "btnFacebook");
        // The flag passed is true for every state except MessageError, so after a failure the
        // button is the one thing offered again.
        AppExtensionsKt.setInvisible(textView, !(uiState instanceof UiState.MessageError));
        ProgressRingView progressRingView = (ProgressRingView) this.activity.getCachedView(com.renbetix.mobile.R.id.progressFacebook);
        Intrinsics.checkNotNullExpressionValue(progressRingView, "progressFacebook");
        AppExtensionsKt.setVisible(progressRingView, uiState instanceof UiState.Loading);
        ImageView imageView = (ImageView) this.activity.getCachedView(com.renbetix.mobile.R.id.imgTickFacebook);
        Intrinsics.checkNotNullExpressionValue(imageView, "imgTickFacebook");
        boolean z = uiState instanceof UiState.Content;
        AppExtensionsKt.setVisible(imageView, z);
        // Loading is matched by equality with its singleton, while the spinner above uses
        // instanceof. The connect-started event is passed to reportOncePerSession together with
        // the activity's session provider.
        if (Intrinsics.areEqual(uiState, UiState.Loading.INSTANCE)) {
            this.activity.getAnalytics().reportOncePerSession(FacebookConnectStartedEvent.INSTANCE, this.activity.getSessionProvider());
        } else if (z) {
            this.activity.getAnalytics().dispatchBundle(new LoginEvent(LoginEvent.LoginMethod.FACEBOOK));
            // The cast assumes every Content state reaching here holds ConsentInfo. Any other
            // payload throws ClassCastException.
            ConsentInfo consentInfo = (ConsentInfo) ((UiState.Content) uiState).value;
            // The user skips the dialog unless both conditions hold. Example: someone outside the
            // EEA, or inside it with a known status, goes straight to MainActivity. An EEA user
            // whose status is UNKNOWN sees the dialog first.
            if (!(consentInfo.isInEea() && consentInfo.status == ConsentStatus.UNKNOWN)) {
                OnboardingActivity onboardingActivity = this.activity;
                Intrinsics.checkNotNullParameter(onboardingActivity, "context");
                onboardingActivity.startActivity(new Intent(onboardingActivity, MainActivity.class));
                onboardingActivity.finishAffinity();
            } else {
                // NavigateToMainAction repeats the start-and-finish steps of the branch above once
                // the dialog calls it back.
                this.activity.getAppSettings().show(this.activity, new NavigateToMainAction(this));
            }
        } else if (uiState instanceof UiState.MessageError) {
            this.activity.showMessage((UiState.MessageError) uiState);
        }
        return Unit.INSTANCE;
    }

    public LoginStateObserver(OnboardingActivity onboardingActivity) {
        super(1);
        this.activity = onboardingActivity;
    }
}

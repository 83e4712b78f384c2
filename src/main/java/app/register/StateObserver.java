/*
 * Reflects the registration states in the RegisterFragment's views and reports sign-up analytics,
 * index 0 following the form's authState and index 1 the Facebook login state. Both branches
 * disable the fragment's children while loading and set flags on a button, a progress ring and a
 * tick image from the state type; they differ in the events dispatched through the PromoReporter.
 */
package app.register;

import android.widget.ImageView;
import android.widget.TextView;

import com.talvelia.ui.custom.ProgressRingView;
import com.talvelia.ui.custom.input_validator.ValidatorDependentButton;

import signup.events.CompleteRegistrationEvent;
import signup.events.FacebookConnectErrorEvent;
import signup.events.FacebookConnectStartedEvent;
import app.ext.AppExtensionsKt;
import app.ext.BaseFragment;
import app.util.UiState;
import app.reporting3.PromoReporter;
import app.tracking.EventList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class StateObserver extends Lambda implements Function1 {
    // 0: form registration state, 1: Facebook login state
    public final int $i$a;
    public final Object $this;

    @Override
    public final Object invoke(Object receiver) {
        Unit result = Unit.INSTANCE;
        switch ($i$a) {
            case 0: {
                UiState state = (UiState) receiver;
                Intrinsics.checkParameterIsNotNull(state, "it");
                BaseFragment fragment = (RegisterFragment) this.$this;
                // While the state is Loading, setChildrenEnabled gets false; any other state gets
                // true.
                boolean loading = state instanceof UiState.Loading;
                fragment.setChildrenEnabled(!loading);
                ValidatorDependentButton btnRegister = (ValidatorDependentButton) ((RegisterFragment) this.$this)._$_findCachedViewById(com.renbetix.mobile.R.id.btnRegister);
                Intrinsics.checkExpressionValueIsNotNull(btnRegister, "btnRegister");
                // This flag is false only for MessageError; Loading and Content both give true.
                AppExtensionsKt.invisible(btnRegister, !(state instanceof UiState.MessageError));
                ProgressRingView progressRegister = (ProgressRingView) ((RegisterFragment) this.$this)._$_findCachedViewById(com.renbetix.mobile.R.id.progressRegister);
                Intrinsics.checkExpressionValueIsNotNull(progressRegister, "progressRegister");
                AppExtensionsKt.visible(progressRegister, loading);
                ImageView imgTickRegister = (ImageView) ((RegisterFragment) this.$this)._$_findCachedViewById(com.renbetix.mobile.R.id.imgTickRegister);
                Intrinsics.checkExpressionValueIsNotNull(imgTickRegister, "imgTickRegister");
                // The tick flag is true only for Content, the progress flag only for Loading.
                boolean content = state instanceof UiState.Content;
                AppExtensionsKt.visible(imgTickRegister, content);
                // A CompleteRegistrationEvent with method FORM is dispatched on every Content
                // state this observer receives.
                if (content) {
                    RegisterFragment.getAuthRepository((RegisterFragment) this.$this).dispatchBundle(new CompleteRegistrationEvent(CompleteRegistrationEvent.RegistrationMethod.FORM));
                }
                return result;
            }
            case 1: {
                UiState state = (UiState) receiver;
                Intrinsics.checkParameterIsNotNull(state, "it");
                BaseFragment fragment = (RegisterFragment) this.$this;
                boolean loading = state instanceof UiState.Loading;
                fragment.setChildrenEnabled(!loading);
                TextView btnFacebook = (TextView) ((RegisterFragment) this.$this)._$_findCachedViewById(com.renbetix.mobile.R.id.btnFacebook);
                Intrinsics.checkExpressionValueIsNotNull(btnFacebook, "btnFacebook");
                boolean error = state instanceof UiState.MessageError;
                // Same flag as the register button in index 0: false only for MessageError.
                AppExtensionsKt.invisible(btnFacebook, !error);
                ProgressRingView progressFacebook = (ProgressRingView) ((RegisterFragment) this.$this)._$_findCachedViewById(com.renbetix.mobile.R.id.progressFacebook);
                Intrinsics.checkExpressionValueIsNotNull(progressFacebook, "progressFacebook");
                AppExtensionsKt.visible(progressFacebook, loading);
                ImageView imgTickFacebook = (ImageView) ((RegisterFragment) this.$this)._$_findCachedViewById(com.renbetix.mobile.R.id.imgTickFacebook);
                Intrinsics.checkExpressionValueIsNotNull(imgTickFacebook, "imgTickFacebook");
                boolean content = state instanceof UiState.Content;
                AppExtensionsKt.visible(imgTickFacebook, content);
                // Unlike the loading flag, which uses instanceof, this compares against the
                // singleton Loading.INSTANCE. FacebookConnectStartedEvent goes through
                // reportOncePerSession with the EventSet from userRepository.
                if (Intrinsics.areEqual(state, UiState.Loading.INSTANCE)) {
                    RegisterFragment.getAuthRepository((RegisterFragment) this.$this).reportOncePerSession(FacebookConnectStartedEvent.INSTANCE, RegisterFragment.getUserRepository((RegisterFragment) this.$this));
                } else {
                    PromoReporter reporter;
                    EventList event;
                    // Content reports CompleteRegistrationEvent with method FACEBOOK and
                    // MessageError reports FacebookConnectErrorEvent; for example, a MessageError
                    // state first sets all three view flags false, then reaches the error event.
                    if (content) {
                        reporter = RegisterFragment.getAuthRepository((RegisterFragment) this.$this);
                        event = new CompleteRegistrationEvent(CompleteRegistrationEvent.RegistrationMethod.FACEBOOK);
                    } else {
                        // Any other state reports nothing and returns early.
                        if (!error) {
                            return result;
                        }
                        reporter = RegisterFragment.getAuthRepository((RegisterFragment) this.$this);
                        event = FacebookConnectErrorEvent.INSTANCE;
                    }
                    // One dispatch call serves both branches that picked an event.
                    reporter.dispatchBundle(event);
                }
                return result;
            }
            default:
                // Other indexes throw a NullPointerException.
                throw null;
        }
    }

    public StateObserver(int $i$a, Object $this) {
        super(1);
        this.$i$a = $i$a;
        this.$this = $this;
    }
}

package resetpassword.ui;

import app.auth.AuthViewModel;
import app.ext.AppExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Failure dialog negative action: the email is not registered, so it opens registration through
 * the shared AuthViewModel's register event, which the auth activity navigates on.
 */
public final class ResetAction extends Lambda implements Function0 {
    public final ResetPasswordFragment fragment;

    @Override
    public Object invoke() {
        AuthViewModel viewModel = ResetPasswordFragment.getViewModel(this.fragment);
        viewModel.registerSuccessEvent.setValue(null);
        return Unit.INSTANCE;
    }

    public ResetAction(ResetPasswordFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

package resetpassword.ui;

import app.auth.AuthViewModel;
import app.ext.AppExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Failure dialog negative action. It routes through the navigator obtained from the shared
 * AuthViewModel.
 */
public final class ResetAction extends Lambda implements Function0 {
    public final ResetPasswordFragment fragment;

    @Override
    public Object invoke() {
        AuthViewModel viewModel = ResetPasswordFragment.getViewModel(this.fragment);
        AppExtensionsKt.getNavigator(viewModel).onResetFailureNegative();
        return Unit.INSTANCE;
    }

    public ResetAction(ResetPasswordFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

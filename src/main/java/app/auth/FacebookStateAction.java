/*
 * Second Facebook stage: it does not read the login result it follows, and instead asks the lazily
 * resolved ConsentInformation whether a consent decision is required, wrapping the answer with
 * asContentFlow. It mirrors AuthStateFlow in AuthViewModel.
 */
package app.auth;

import app.consent.ConsentInformation;
import app.ext.AppExtensionsKt;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.talvelia.promo.auth.FacebookAuthViewModel$loginState$2$2", f = "FacebookAuthViewModel.kt", l = {}, m = "invokeSuspend")
public final class FacebookStateAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    // Link to the enclosing FacebookStateFlow, whose viewModel field gives access to the consent
    // service delegate.
    public final FacebookAuthViewModel.FacebookStateFlow parent;

    @Override
    public final Object invoke(Object value, Object completion) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // The fresh instance keeps the same parent, so every run uses the same view model's
        // delegate.
        return new FacebookStateAction(this.parent, continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return AppExtensionsKt.asContentFlow(((ConsentInformation) parent.viewModel.authService$delegate.getValue()).determineIfConsentDecisionIsRequired());
    }

    public FacebookStateAction(FacebookAuthViewModel.FacebookStateFlow stateFlow, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.parent = stateFlow;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new FacebookStateAction(this.parent, completion);
    }
}

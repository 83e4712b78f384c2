/*
 * First Facebook stage: takes the AccessToken emitted by the trigger and logs in through the
 * lazily resolved Authenticator with Facebook credentials, returning the result without
 * suspending. It reaches the view model through the parent FacebookStateFlow.
 */
package app.auth;

import app.auth2.Credentials;
import app.auth2.Authenticator;
import com.facebook.AccessToken;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.talvelia.promo.auth.FacebookAuthViewModel$loginState$2$1", f = "FacebookAuthViewModel.kt", l = {}, m = "invokeSuspend")
public final class FacebookLoginAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the value handed to invoke or create; invokeSuspend casts it to AccessToken, so the
    // flow must deliver tokens here.
    public Object token;
    public final FacebookAuthViewModel.FacebookStateFlow parent2;

    @Override
    public final Object invoke(Object token, Object completion) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // The template instance held by the flow is never run itself; each value gets a new
        // instance that carries the same parent and stores the value as its token.
        FacebookLoginAction action = new FacebookLoginAction(this.parent2, continuation);
        action.token = token;
        return action.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AccessToken loginToken = (AccessToken) this.token;
        return ((Authenticator) parent2.viewModel.authRepository$delegate.getValue()).login(new Credentials.Facebook(loginToken));
    }

    public FacebookLoginAction(FacebookAuthViewModel.FacebookStateFlow stateFlow, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.parent2 = stateFlow;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object token, kotlin.coroutines.Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        FacebookLoginAction action = new FacebookLoginAction(this.parent2, completion);
        action.token = token;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) action;
    }
}

/*
 * Signs in with either native or Facebook credentials by routing each request to one of two lazily
 * built handlers, and keeps the signed-in user in a PrefCache. login picks the handler by
 * credential type and stores each user its flow emits. currentCredentials asks the native handler
 * first, and asks the Facebook handler only if that returns null; sessionFlow passes those
 * credentials to ReloginCollector under a retry wrapper. logout runs the native step, then the
 * Facebook step, then clears the store, with each step waiting for the one before.
 */
package app.auth2;

import android.content.Context;

import com.renbetix.server.sync.model.auth.User;

import app.ext.AppExtensionsKt;
import app.data.api.AuthLceFlowApi;
import app.cache.prefs.PrefCache;
import app.util.UiState;

import java.util.Objects;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PromoAuthenticator extends Authenticator<Credentials> {

    public final Context context;
    public final AuthLceFlowApi authApi;
    /**
     * Written by LoginStoreAction after a login and cleared by LogoutStoreAction at the end of
     * logout.
     */
    public final PrefCache<User> userStore;
    /**
     * These hold the NativeAuthenticator and FacebookAuthenticator; neither is built until
     * getLoginHandler or getTokenHandler first reads it.
     */
    public final kotlin.Lazy loginHandlerLazy;
    public final kotlin.Lazy tokenHandlerLazy;

    public Flow<UiState<Unit>> sessionFlow() {
        Credentials currentCredentials = currentCredentials();
        // With no credentials from either handler, the flow is a single UnknownError and no
        // relogin is tried; otherwise the credentials are wrapped as a flow whose content goes
        // through ReloginCollector and then ReloginCompletion.
        Flow mapContents = currentCredentials != null ? AppExtensionsKt.mapContents(AppExtensionsKt.flatMapLatestContent(AppExtensionsKt.wrapAsFlow(currentCredentials), new ReloginCollector(this, null)), new ReloginCompletion(null)) : FlowKt.flowOf(UiState.MessageError.UnknownError.INSTANCE);

        // Both branches pass through the same retry wrapper, including the single-error flow.
        return AppExtensionsKt.retryWithBackoff$default(mapContents, 5, 0L, 0L, 0.0d, null, 30);
    }

    public PromoAuthenticator(Context context, AuthLceFlowApi authApi, PrefCache<User> userStore) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(authApi, "authApi");
        Intrinsics.checkNotNullParameter(userStore, "userStore");
        this.context = context;
        this.authApi = authApi;
        this.userStore = userStore;
        // Both handlers are created on first use.
        final class LoginHandlerInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                // context and authApi are assigned before either lazy is created, so the first
                // read here sees them set.
                return new NativeAuthenticator(PromoAuthenticator.this.context, PromoAuthenticator.this.authApi);
            }

            public LoginHandlerInitializer() {
                super(0);
            }
        }
        this.loginHandlerLazy = AppExtensionsKt.lazy(new LoginHandlerInitializer());
        final class TokenHandlerInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return new FacebookAuthenticator(PromoAuthenticator.this.authApi);
            }

            public TokenHandlerInitializer() {
                super(0);
            }
        }
        this.tokenHandlerLazy = AppExtensionsKt.lazy(new TokenHandlerInitializer());
    }

    @Override
    public Flow<UiState<User>> login(Credentials credentials) {
        Intrinsics.checkNotNullParameter(credentials, "credentials");
        Flow login_fb2;
        // Only Native and Facebook credentials are handled; any other subtype ends in
        // NoWhenBranchMatchedException.
        if (credentials instanceof Credentials.Native) {
            login_fb2 = getLoginHandler().login((Credentials.Native) credentials);
        } else if (credentials instanceof Credentials.Facebook) {
            login_fb2 = getTokenHandler().login((Credentials.Facebook) credentials);
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // LoginStoreAction receives each content value of the chosen handler's flow as a User and
        // saves it, so the store follows every successful emission.
        return AppExtensionsKt.onEachContent(login_fb2, new LoginStoreAction(this, null));
    }

    public Credentials currentCredentials() {
        // Native credentials win when both handlers have one; this call builds the native handler,
        // and builds the Facebook handler too when the native one returns null.
        Credentials nativeCredentials = this.getLoginHandler().currentCredentials();
        if (nativeCredentials == null) {
            nativeCredentials = getTokenHandler().currentCredentials();
        }

        return nativeCredentials;
    }

    public final FacebookAuthenticator getTokenHandler() {
        return (FacebookAuthenticator) tokenHandlerLazy.getValue();
    }

    public final NativeAuthenticator getLoginHandler() {
        return (NativeAuthenticator) loginHandlerLazy.getValue();
    }

    public Flow<UiState<Unit>> logout() {
        // Each step returns a Unit flow with its logout action attached, rather than doing the
        // work itself.
        @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.talvelia.util.auth.PromoAuthenticator$logout$1", f = "PromoAuthenticator.kt", l = {}, m = "invokeSuspend")
        final class NativeLogoutStep extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
            @Override
            public final Object invoke(Object value, Object completion) {
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
                Intrinsics.checkNotNullParameter(continuation, "completion");
                // invoke skips create and runs the step on a new instance with Unit as its result.
                return new NativeLogoutStep(continuation).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                AppExtensionsKt.throwOnFailure(result);
                // Resolving the handler here builds it if login never ran, and NativeLogoutAction
                // is bound to that same instance.
                NativeAuthenticator loginHandler = PromoAuthenticator.this.getLoginHandler();
                Objects.requireNonNull(loginHandler);
                return AppExtensionsKt.onEachContent(AppExtensionsKt.wrapAsFlow(Unit.INSTANCE), new NativeLogoutAction(loginHandler, null));
            }

            public NativeLogoutStep(kotlin.coroutines.Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new NativeLogoutStep(completion);
            }
        }
        @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.talvelia.util.auth.PromoAuthenticator$logout$2", f = "PromoAuthenticator.kt", l = {}, m = "invokeSuspend")
        final class FacebookLogoutStep extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
            @Override
            public final Object invoke(Object value, Object completion) {
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
                Intrinsics.checkNotNullParameter(continuation, "completion");
                return new FacebookLogoutStep(continuation).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                AppExtensionsKt.throwOnFailure(result);
                // The Facebook handler is built if needed and checked for null, but
                // FacebookLogoutAction is created without it.
                Objects.requireNonNull(PromoAuthenticator.this.getTokenHandler());
                return AppExtensionsKt.onEachContent(AppExtensionsKt.wrapAsFlow(Unit.INSTANCE), new FacebookLogoutAction(null));
            }

            public FacebookLogoutStep(kotlin.coroutines.Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new FacebookLogoutStep(completion);
            }
        }
        // Native session first, then the Facebook session, then the stored user.
        return AppExtensionsKt.onEachContent(AppExtensionsKt.onEachContentWaitFor(AppExtensionsKt.onEachContentWaitFor(AppExtensionsKt.wrapAsFlow(Unit.INSTANCE), new NativeLogoutStep(null)), new FacebookLogoutStep(null)),
                new LogoutStoreAction(this, null));
    }
}

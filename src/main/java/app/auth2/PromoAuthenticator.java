package app.auth2;

import android.content.Context;

import com.renbetix.server.sync.model.auth.User;

import app.ext.AppExtensionsKt;
import app.data.api.AuthLceFlowApi;
import app.cache.prefs.PrefCache;
import app.util.UiState;

import java.util.Objects;

import l0.a.f2.f;
import l0.a.f2.j;

import w0.p;
import w0.w.c.k;
import w0.w.c.l;

/**
 * Routes a login to the native or the Facebook handler by credential type, stores the returned
 * user on each content state, and clears it again on logout.
 */
public final class PromoAuthenticator extends Authenticator<Credentials> {

    public final Context context;
    public final AuthLceFlowApi authApi;
    public final PrefCache<User> userStore;
    public final w0.e_2 loginHandlerLazy;
    public final w0.e_2 tokenHandlerLazy;

    /**
     * With no stored credentials this emits a single UnknownError state instead of failing.
     * Otherwise the current credentials go through ReloginCollector and then ReloginCompletion.
     */
    public f<UiState<p>> sessionFlow() {
        Credentials currentCredentials = currentCredentials();
        f mapContents = currentCredentials != null ? AppExtensionsKt.mapContents(AppExtensionsKt.flatMapLatestContent(AppExtensionsKt.wrapAsFlow(currentCredentials), new ReloginCollector(this, null)), new ReloginCompletion(null)) : new j(UiState.MessageError.UnknownError.INSTANCE);

        // Both branches, including the error branch, are wrapped in retryWithBackoff. The value 5
        // is the only argument set explicitly here.
        return AppExtensionsKt.retryWithBackoff$default(mapContents, 5, 0L, 0L, 0.0d, null, 30);
    }

    public PromoAuthenticator(Context context, AuthLceFlowApi authApi, PrefCache<User> userStore) {
        k.e(context, "context");
        k.e(authApi, "authApi");
        k.e(userStore, "userStore");
        this.context = context;
        this.authApi = authApi;
        this.userStore = userStore;
        // Both handlers are created on first use.
        final class LoginHandlerInitializer extends l implements w0.w.b.a {
            @Override
            public Object f() {
                // The native handler needs the context as well as the API. The Facebook handler
                // below needs only the API.
                return new NativeAuthenticator(PromoAuthenticator.this.context, PromoAuthenticator.this.authApi);
            }

            public LoginHandlerInitializer() {
                super(0);
            }
        }
        this.loginHandlerLazy = AppExtensionsKt.lazy(new LoginHandlerInitializer());
        final class TokenHandlerInitializer extends l implements w0.w.b.a {
            @Override
            public Object f() {
                return new FacebookAuthenticator(PromoAuthenticator.this.authApi);
            }

            public TokenHandlerInitializer() {
                super(0);
            }
        }
        this.tokenHandlerLazy = AppExtensionsKt.lazy(new TokenHandlerInitializer());
    }

    @Override
    public f<UiState<User>> login(Credentials credentials) {
        k.e(credentials, "credentials");
        f login_fb2;
        if (credentials instanceof Credentials.Native) {
            login_fb2 = getLoginHandler().login((Credentials.Native) credentials);
        } else if (credentials instanceof Credentials.Facebook) {
            login_fb2 = getTokenHandler().login((Credentials.Facebook) credentials);
        } else {
            // Any other Credentials subtype ends in a throw, so a new subtype needs its own branch
            // here.
            throw new w0.g();
        }
        return AppExtensionsKt.onEachContent(login_fb2, new LoginStoreAction(this, null));
    }

    /**
     * Native credentials take priority. The Facebook handler is asked only when the native one
     * returns null, and the result is null if neither holds credentials.
     */
    public Credentials currentCredentials() {
        Credentials nativeCredentials = this.getLoginHandler().currentCredentials();
        if (nativeCredentials == null) {
            nativeCredentials = getTokenHandler().currentCredentials();
        }

        return nativeCredentials;
    }

    public final FacebookAuthenticator getTokenHandler() {
        // The first call creates the handler through its initializer. Later calls return the same
        // instance.
        return (FacebookAuthenticator) tokenHandlerLazy.getValue();
    }

    public final NativeAuthenticator getLoginHandler() {
        return (NativeAuthenticator) loginHandlerLazy.getValue();
    }

    public f<UiState<p>> logout() {
        @w0.u.k.a.e_2(c = "com.talvelia.util.auth.PromoAuthenticator$logout$1", f = "PromoAuthenticator.kt", l = {}, m = "invokeSuspend")
        final class NativeLogoutStep extends w0.u.k.a.i implements w0.w.b.p {
            @Override
            public final Object invoke(Object value, Object completion) {
                w0.u.d continuation = (w0.u.d) completion;
                k.e(continuation, "completion");
                // Each invocation runs on a fresh instance with Unit as its input. The receiver
                // itself is never reused.
                return new NativeLogoutStep(continuation).invokeSuspend(p.a);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                AppExtensionsKt.throwOnFailure(result);
                NativeAuthenticator loginHandler = PromoAuthenticator.this.getLoginHandler();
                Objects.requireNonNull(loginHandler);
                return AppExtensionsKt.onEachContent(AppExtensionsKt.wrapAsFlow(p.a), new NativeLogoutAction(loginHandler, null));
            }

            public NativeLogoutStep(w0.u.d continuation) {
                super(2, continuation);
            }

            @Override
            public final w0.u.d<p> create(Object value, w0.u.d<?> completion) {
                k.e(completion, "completion");
                return (w0.u.d<p>) (w0.u.d) new NativeLogoutStep(completion);
            }
        }
        @w0.u.k.a.e_2(c = "com.talvelia.util.auth.PromoAuthenticator$logout$2", f = "PromoAuthenticator.kt", l = {}, m = "invokeSuspend")
        final class FacebookLogoutStep extends w0.u.k.a.i implements w0.w.b.p {
            @Override
            public final Object invoke(Object value, Object completion) {
                w0.u.d continuation = (w0.u.d) completion;
                k.e(continuation, "completion");
                return new FacebookLogoutStep(continuation).invokeSuspend(p.a);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                AppExtensionsKt.throwOnFailure(result);
                // This call creates the Facebook handler if it does not exist yet, even though
                // FacebookLogoutAction is not given it.
                Objects.requireNonNull(PromoAuthenticator.this.getTokenHandler());
                return AppExtensionsKt.onEachContent(AppExtensionsKt.wrapAsFlow(p.a), new FacebookLogoutAction(null));
            }

            public FacebookLogoutStep(w0.u.d continuation) {
                super(2, continuation);
            }

            @Override
            public final w0.u.d<p> create(Object value, w0.u.d<?> completion) {
                k.e(completion, "completion");
                return (w0.u.d<p>) (w0.u.d) new FacebookLogoutStep(completion);
            }
        }
        // Native session first, then the Facebook session, then the stored user.
        return AppExtensionsKt.onEachContent(AppExtensionsKt.onEachContentWaitFor(AppExtensionsKt.onEachContentWaitFor(AppExtensionsKt.wrapAsFlow(p.a), new NativeLogoutStep(null)), new FacebookLogoutStep(null)),
                new LogoutStoreAction(this, null));
    }
}

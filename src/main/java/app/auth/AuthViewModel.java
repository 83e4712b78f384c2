package app.auth;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.renbetix.server.sync.model.auth.User;

import app.auth2.j;
import app.util.q;
import app.flow.r;
import app.data.api.a;

import java.util.List;

import s0.q.b;
import s0.q.f0;

import w0.p;
import w0.w.c.k;

/**
 * Holds the login, register and password reset form fields. It turns each request sent on a
 * channel into results exposed as LiveData.
 */
public final class AuthViewModel extends b implements z0.a.b.f {
    public final w0.e_2 authService$delegate;
    public final w0.e_2 authRepository$delegate;
    public final a authInteractor;
    /**
     * Form actions send into these channels. The flows built in the constructor react to each item
     * sent.
     */
    public final l0.a.e2.f<q<p>> loginRequests;
    public final l0.a.e2.f<q<p>> registerRequests;
    public final l0.a.e2.f<q<p>> resetRequests;
    public final l0.a.f2.f<q<User>> loginFlow;
    public final l0.a.f2.f<q<User>> registerFlow;
    public final f0<String> fullNameField;
    public final f0<String> emailField;
    public final f0<String> passwordField;
    public final r<p> loginSuccessEvent;
    public final r<p> registerSuccessEvent;
    public final r<String> resetMessageEvent;
    public final r<p> resetSuccessEvent;
    public final r<p> errorEvent;
    public final LiveData<q<e.a.b.a.k.a>> authState;
    public final LiveData<q<p>> resetState;

    /**
     * Runs once per login request. It reads the email and password fields when it runs, not when
     * the request was sent. A null field becomes an empty string.
     */
    @w0.u.k.a.e_2(c = "com.talvelia.promo.auth.AuthViewModel$loginFlow$1", f = "AuthViewModel.kt", l = {}, m = "invokeSuspend")
    public final class LoginFlowCollector extends w0.u.k.a.i implements w0.w.b.p {
        @Override
        public final Object invoke(Object value, Object completion) {
            w0.u.d continuation = (w0.u.d) completion;
            k.e(continuation, "completion");
            // The incoming value is not stored, so only the field contents shape the call.
            return new LoginFlowCollector(continuation).invokeSuspend(p.a);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            e.a.a.y0.b.O3(result);
            String email;
            String password;
            return ((j) AuthViewModel.this.authRepository$delegate.getValue())
                    .a(new e.a.b.b.e_2.b(
                            (email = (email = AuthViewModel.this.emailField.g()) == null ? "" : email),
                            (password = AuthViewModel.this.passwordField.g()) != null ? password : ""));
        }

        public LoginFlowCollector(w0.u.d completion) {
            super(2, completion);
        }

        @Override
        public final w0.u.d<p> create(Object value, w0.u.d<?> completion) {
            k.e(completion, "completion");
            return (w0.u.d<p>) (w0.u.d) new LoginFlowCollector(completion);
        }
    }

    /**
     * First registration stage. It builds the register call from the email, name and password
     * fields, with a null field taken as an empty string.
     */
    @w0.u.k.a.e_2(c = "com.talvelia.promo.auth.AuthViewModel$registerFlow$1", f = "AuthViewModel.kt", l = {}, m = "invokeSuspend")
    public final class RegisterFlowCollector extends w0.u.k.a.i implements w0.w.b.p {
        @Override
        public final Object invoke(Object value, Object completion) {
            w0.u.d continuation = (w0.u.d) completion;
            k.e(continuation, "completion");
            return new RegisterFlowCollector(continuation).invokeSuspend(p.a);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            e.a.a.y0.b.O3(result);
            AuthViewModel viewModel = AuthViewModel.this;
            a interactor = viewModel.authInteractor;
            String email = viewModel.emailField.g();
            if (email == null) {
                email = "";
            }
            // The name list is computed twice, from two separate reads of the field. get(0) throws
            // if the split yields no parts.
            String firstName = (String) AuthViewModel.this.getNameParts().get(0);
            List nameParts = AuthViewModel.this.getNameParts();
            // A single-word name is used as both first and last name
            String lastName = (String) (nameParts.size() > 1 ? nameParts.get(1) : nameParts.get(0));
            String password = AuthViewModel.this.passwordField.g();
            if (password == null) {
                password = "";
            }
            k.e(email, "email");
            k.e(firstName, "firstName");
            k.e(lastName, "lastName");
            k.e(password, "password");
            return interactor.b(new e.a.e.a.h(interactor, null),
                    new e.a.e.a.i(interactor, email, firstName, lastName, password, null));
        }

        public RegisterFlowCollector(w0.u.d completion) {
            super(2, completion);
        }

        @Override
        public final w0.u.d<p> create(Object value, w0.u.d<?> completion) {
            k.e(completion, "completion");
            return (w0.u.d<p>) (w0.u.d) new RegisterFlowCollector(completion);
        }
    }

    /**
     * Second registration stage, chained after RegisterFlowCollector in the constructor. It runs
     * the same credential call as LoginFlowCollector, reading both fields again.
     */
    @w0.u.k.a.e_2(c = "com.talvelia.promo.auth.AuthViewModel$registerFlow$2", f = "AuthViewModel.kt", l = {}, m = "invokeSuspend")
    public final class RegisterFallbackFlow extends w0.u.k.a.i implements w0.w.b.p {
        @Override
        public final Object invoke(Object value, Object completion) {
            w0.u.d continuation = (w0.u.d) completion;
            k.e(continuation, "completion");
            return new RegisterFallbackFlow(continuation).invokeSuspend(p.a);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            e.a.a.y0.b.O3(result);
            String email;
            String password;
            return ((j) AuthViewModel.this.authRepository$delegate.getValue())
                    .a(new e.a.b.b.e_2.b(
                            (email = (email = AuthViewModel.this.emailField.g()) == null ? "" : email),
                            (password = AuthViewModel.this.passwordField.g()) != null ? password : ""));
        }

        public RegisterFallbackFlow(w0.u.d completion) {
            super(2, completion);
        }

        @Override
        public final w0.u.d<p> create(Object value, w0.u.d<?> completion) {
            k.e(completion, "completion");
            return (w0.u.d<p>) (w0.u.d) new RegisterFallbackFlow(completion);
        }
    }

    // Splits the trimmed full name on spaces
    public final List<String> getNameParts() {
        // A null field is treated as an empty name before trimming.
        String s = this.fullNameField.g();
        return w0.c0.e_2.z(w0.c0.e_2.I(s == null ? "" : s).toString(), new String[]{" "}, false, 0, 6);
    }

    public final f0<String> setEmailText(String str) {
        k.e(str, "text");
        f0<String> field = this.emailField;
        field.p(str);
        return field;
    }

    /**
     * Runs once per reset request with the current email field, or an empty string if it is null.
     * The same email value goes to two of the interactor's arguments.
     */
    @w0.u.k.a.e_2(c = "com.talvelia.promo.auth.AuthViewModel$showResetState$1", f = "AuthViewModel.kt", l = {}, m = "invokeSuspend")
    public final class ResetStateFlow extends w0.u.k.a.i implements w0.w.b.p {
        @Override
        public final Object invoke(Object value, Object completion) {
            w0.u.d continuation = (w0.u.d) completion;
            k.e(continuation, "completion");
            return new ResetStateFlow(continuation).invokeSuspend(p.a);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            e.a.a.y0.b.O3(result);
            AuthViewModel viewModel = AuthViewModel.this;
            a interactor = viewModel.authInteractor;
            String email = viewModel.emailField.g();
            if (email == null) {
                email = "";
            }
            k.e(email, "email");
            return interactor.a(new e.a.e.a.f(interactor, null), e.a.a.y0.b.p2(new e.a.e.a.x.e.a.d(email)),
                    new e.a.e.a.g(email, null));
        }

        public ResetStateFlow(w0.u.d completion) {
            super(2, completion);
        }

        @Override
        public final w0.u.d<p> create(Object value, w0.u.d<?> completion) {
            k.e(completion, "completion");
            return (w0.u.d<p>) (w0.u.d) new ResetStateFlow(completion);
        }
    }

    /**
     * Final step after each login or register result. The incoming value is not stored, and the
     * result comes from the auth service call alone.
     */
    @w0.u.k.a.e_2(c = "com.talvelia.promo.auth.AuthViewModel$showAuthState$1", f = "AuthViewModel.kt", l = {}, m = "invokeSuspend")
    public final class AuthStateFlow extends w0.u.k.a.i implements w0.w.b.p {
        @Override
        public final Object invoke(Object value, Object completion) {
            w0.u.d continuation = (w0.u.d) completion;
            k.e(continuation, "completion");
            return new AuthStateFlow(continuation).invokeSuspend(p.a);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            e.a.a.y0.b.O3(result);
            return e.a.a.y0.b.z(((e.a.b.a.f) AuthViewModel.this.authService$delegate.getValue()).a());
        }

        public AuthStateFlow(w0.u.d completion) {
            super(2, completion);
        }

        @Override
        public final w0.u.d<p> create(Object value, w0.u.d<?> completion) {
            k.e(completion, "completion");
            return (w0.u.d<p>) (w0.u.d) new AuthStateFlow(completion);
        }
    }

    public AuthViewModel(Application application) {
        super(application);
        // Both delegates use mode NONE. Their providers look up the service only when the delegate
        // is first read.
        w0.f mode = w0.f.NONE;
        this.authService$delegate = e.a.a.y0.b.m2(mode, new AuthApiProvider(this, null, null));
        this.authRepository$delegate = e.a.a.y0.b.m2(mode, new AuthRepositoryProvider(this, null, null));
        // Unlike the two delegates above, the interactor is fetched at construction.
        this.authInteractor = (a) e.a.a.y0.b.R0(this).h().e_4.getValue();
        this.loginRequests = e.a.a.y0.b.f();
        this.registerRequests = e.a.a.y0.b.f();
        this.resetRequests = e.a.a.y0.b.f();
        // Each request channel feeds its own flow. Collectors read the form fields through the
        // outer instance when they run.
        this.loginFlow = e.a.a.y0.b.H0(e.a.a.y0.b.M2(new l0.a.f2.k(this.loginRequests)), new LoginFlowCollector(null));
        // Registration is two chained stages: the register call, then RegisterFallbackFlow's
        // credential call.
        this.registerFlow = e.a.a.y0.b.H0(e.a.a.y0.b.H0(e.a.a.y0.b.M2(new l0.a.f2.k(this.registerRequests)),
                new RegisterFlowCollector(null)), new RegisterFallbackFlow(null));
        // The collectors dereference these fields at run time, so they must be assigned before any
        // request is sent.
        this.fullNameField = new f0<>();
        this.emailField = new f0<>();
        this.passwordField = new f0<>();
        this.loginSuccessEvent = new r<>();
        this.registerSuccessEvent = new r<>();
        this.resetMessageEvent = new r<>();
        this.resetSuccessEvent = new r<>();
        this.errorEvent = new r<>();
        // authState is built from loginFlow and registerFlow together, each result followed by
        // AuthStateFlow.
        this.authState = e.a.a.y0.b.B(e.a.a.y0.b.N1(e.a.a.y0.b.P1(e.a.a.y0.b.H0(
                e.a.a.y0.b.y2(this.loginFlow, this.registerFlow), new AuthStateFlow(null))), null, 1), 0L, 1);
        // resetState is built the same way from resetRequests alone, without the trailing 0L
        // argument passed for authState.
        this.resetState = e.a.a.y0.b.C(e.a.a.y0.b.N1(e.a.a.y0.b.P1(e.a.a.y0.b.H0(
                e.a.a.y0.b.M2(new l0.a.f2.k(this.resetRequests)), new ResetStateFlow(null))), null, 1));
    }

    /**
     * Supplies the component the service and repository providers use for their lookups.
     */
    @Override
    public z0.a.b.a t() {
        return e.a.a.y0.b.p1();
    }
}

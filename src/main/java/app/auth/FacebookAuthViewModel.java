package app.auth;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.LiveData;

import app.facebook.b;
import app.util.q;

import w0.w.b.a;
import w0.w.c.k;
import w0.w.c.l;

/**
 * Facebook login view model. Tokens from the base class's request channel pass through a
 * repository login and then an auth service call, and the result is exposed as LiveData.
 */
public final class FacebookAuthViewModel extends b implements z0.a.b.f {
    public static final int requestCode;
    public final w0.e_2 authService$delegate;
    public final w0.e_2 authRepository$delegate;
    public final w0.e_2 facebookState$delegate;

    static {
        requestCode = 0;
    }

    /**
     * Builds the state LiveData when facebookState is first read. FacebookLoginAction and
     * FacebookStateAction then run, in that order, for each request.
     */
    public final class FacebookStateFlow extends l implements a {
        // Lets the login coroutines reach the view model
        final FacebookAuthViewModel viewModel = FacebookAuthViewModel.this;

        @Override
        public Object f() {
            b base = FacebookAuthViewModel.this;
            int code = FacebookAuthViewModel.requestCode;
            l0.a.e2.f<q<e.d.a>> loginRequests = base.i.a;
            return e.a.a.y0.b.B(e.a.a.y0.b.N1(e.a.a.y0.b.P1(e.a.a.y0.b.H0(e.a.a.y0.b.H0(
                    e.a.a.y0.b.M2(new l0.a.f2.k(loginRequests)),
                    new FacebookLoginAction(this, null)), new FacebookStateAction(this, null))), null, 1), 0L, 1);
        }

        public FacebookStateFlow() {
            super(0);
        }
    }

    public FacebookAuthViewModel(Application application) {
        super(application);
        k.e(application, "application");
        w0.f lazyThreadSafetyMode = w0.f.NONE;
        this.authService$delegate = e.a.a.y0.b.m2(lazyThreadSafetyMode, new FacebookAuthApiProvider(this, null, null));
        this.authRepository$delegate = e.a.a.y0.b.m2(lazyThreadSafetyMode, new FacebookAuthRepositoryProvider(this, null, null));
        // Unlike the two delegates above, no mode is passed here.
        this.facebookState$delegate = e.a.a.y0.b.n2(new FacebookStateFlow());
    }

    public final LiveData<q<e.a.b.a.k.a>> getFacebookState() {
        return (LiveData) this.facebookState$delegate.getValue();
    }

    public final void loginWithActivity(Activity activity) {
        k.e(activity, "activity");
        G(activity);
    }

    @Override
    public z0.a.b.a t() {
        return e.a.a.y0.b.p1();
    }
}

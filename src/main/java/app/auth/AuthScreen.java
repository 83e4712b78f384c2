package app.auth;

import androidx.fragment.app.Fragment;

import w0.w.b.a;

/**
 * Each screen builds its fragment through a factory that returns a new instance on every call.
 */
public enum AuthScreen {
    LOGIN(AuthScreenFactory.LOGIN_FACTORY),
    REGISTER(AuthScreenFactory.REGISTER_FACTORY);

    public static final Companion Companion = new Companion(null);
    public final a<Fragment> fragmentFactory;

    AuthScreen(a<? extends Fragment> fragmentFactory) {
        this.fragmentFactory = (a<Fragment>) fragmentFactory;
    }

    public static final class Companion {
        public Companion(w0.w.c.g marker) {
        }
    }
}

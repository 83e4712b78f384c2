/*
 * Names the two auth screens and gives each a factory that builds a new fragment per call: LOGIN
 * maps to AuthScreenFactory index 0 (LoginFragment) and REGISTER to index 1 (RegisterFragment).
 */
package app.auth;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public enum AuthScreen {
    LOGIN(AuthScreenFactory.LOGIN_FACTORY),
    REGISTER(AuthScreenFactory.REGISTER_FACTORY);

    public static final Companion Companion = new Companion(null);
    public final Function0<Fragment> fragmentFactory;

    AuthScreen(Function0<? extends Fragment> fragmentFactory) {
        this.fragmentFactory = (Function0<Fragment>) fragmentFactory;
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }
}

/*
 * Creates a new auth fragment on each invoke, chosen by the stored index; the two shared instances
 * back AuthScreen's constants.
 */
package app.auth;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AuthScreenFactory extends Lambda implements Function0 {
    public static final AuthScreenFactory LOGIN_FACTORY = new AuthScreenFactory(0);
    public static final AuthScreenFactory REGISTER_FACTORY = new AuthScreenFactory(1);
    public final int index;

    @Override
    public final Object invoke() {
        int i = this.index;
        // Index 0 yields LoginFragment and 1 yields RegisterFragment; any other index reaches
        // throw null, which raises a NullPointerException.
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            return new app.register.RegisterFragment();
        }
        return new app.auth.login.ui.LoginFragment();
    }

    public AuthScreenFactory(int i) {
        super(0);
        this.index = i;
    }
}

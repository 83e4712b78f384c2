/*
 * One-argument function that AuthActivity attaches to its event streams. The Unit payload is
 * ignored, and index chooses the action: 0 shows LoginFragment, 1 shows RegisterFragment, 2 opens
 * the terms-of-service page and 3 the privacy-policy page in WebViewActivity. Every case casts
 * target to AuthActivity.
 */
package com.talvelia.promo.auth;

import androidx.fragment.app.Fragment;

import com.talvelia.promo.web.WebViewActivity;

import app.auth.login.ui.LoginFragment;
import app.register.RegisterFragment;
import app.viewmodel.links.StaticLink;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class NavigationHandler extends Lambda implements kotlin.jvm.functions.Function1 {

    public final Object target;
    public final int index;

    @Override public final Object invoke(Object o) {
        Unit result = (Unit) o;
        switch (index) {
            case 0: {
                // Mask 2 already forces no back-stack entry, so the false argument has no effect.
                AuthActivity.showFragmentWithDefaults((AuthActivity) target, (Fragment) new LoginFragment(), false, 2);
                return Unit.INSTANCE;
            }
            case 1: {
                AuthActivity.showFragmentWithDefaults((AuthActivity) target, (Fragment) new RegisterFragment(), false, 2);
                return Unit.INSTANCE;
            }
            case 2: {
                WebViewActivity.start((AuthActivity) target, (StaticLink) StaticLink.TermsOfServiceLink.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                WebViewActivity.start((AuthActivity) target, (StaticLink) StaticLink.PrivacyPolicyLink.INSTANCE);
                return Unit.INSTANCE;
            }
            // Any other index throws a NullPointerException.
            default: throw null;
        }
    }
    public NavigationHandler(int index, Object target) {
        super(1);
        this.index = index;
        this.target = target;
    }
}

package com.talvelia.promo.auth;

import app.util.UiState;

import w0.p;
import w0.w.c.k;
import w0.w.c.l;

/**
 * Indexes 0 and 1 behave the same and pass the UiState to handleAuthState. Any other index throws
 * NullPointerException.
 */
public final class AuthStateHandler extends l implements w0.w.b.l {

    public final Object target;
    public final int index;

    @Override public final Object invoke(Object o) {
        switch (index) {
            case 0: {
                UiState state = (UiState) o;
                k.e(state, "it");
                AuthActivity.handleAuthState((AuthActivity) target, state);
                return p.a;
            }

            case 1: {
                UiState state = (UiState) o;
                k.e(state, "it");
                AuthActivity.handleAuthState((AuthActivity) target, state);
                return p.a;
            }
            default: throw null;
        }
    }
    public AuthStateHandler(int index, Object target) {
        super(1);
        this.index = index;
        this.target = target;
    }
}

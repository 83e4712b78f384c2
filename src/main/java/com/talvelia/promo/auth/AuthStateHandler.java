/*
 * One-argument function that AuthActivity attaches to its auth-state streams. Both index 0, used
 * for the account state, and index 1, used for the Facebook state, pass the UiState to
 * AuthActivity.handleAuthState, so target must be an AuthActivity.
 */
package com.talvelia.promo.auth;

import app.util.UiState;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthStateHandler extends Lambda implements kotlin.jvm.functions.Function1 {

    public final Object target;
    public final int index;

    @Override public final Object invoke(Object o) {
        switch (index) {
            case 0: {
                UiState state = (UiState) o;
                // A null state throws here before any handling.
                Intrinsics.checkNotNullParameter(state, "it");
                AuthActivity.handleAuthState((AuthActivity) target, state);
                return Unit.INSTANCE;
            }

            case 1: {
                UiState state = (UiState) o;
                Intrinsics.checkNotNullParameter(state, "it");
                AuthActivity.handleAuthState((AuthActivity) target, state);
                return Unit.INSTANCE;
            }
            // Any other index throws a NullPointerException.
            default: throw null;
        }
    }
    public AuthStateHandler(int index, Object target) {
        super(1);
        this.index = index;
        this.target = target;
    }
}

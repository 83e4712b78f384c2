/*
 * Maps a ConsentInfo to a copy with status NON_PERSONALIZED; mask 1 keeps the location. Example:
 * (EEA, UNKNOWN) becomes (EEA, NON_PERSONALIZED).
 */
package app.consent;

import app.consent.state.ConsentInfo;
import app.consent.state.ConsentStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NonPersonalizedConsentAction extends Lambda implements Function1 {
    public static final NonPersonalizedConsentAction INSTANCE = new NonPersonalizedConsentAction();

    public NonPersonalizedConsentAction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null input is rejected before the copy is made.
        ConsentInfo it = (ConsentInfo) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return ConsentInfo.copy$default(it, null, ConsentStatus.NON_PERSONALIZED, 1);
    }
}

/*
 * Maps a ConsentInfo to a copy with status PERSONALIZED; mask 1 keeps the location. Example:
 * (NON_EEA, UNKNOWN) becomes (NON_EEA, PERSONALIZED).
 */
package app.consent;

import app.consent.state.ConsentInfo;
import app.consent.state.ConsentStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PersonalizedConsentAction extends Lambda implements Function1 {
    public static final PersonalizedConsentAction INSTANCE = new PersonalizedConsentAction();

    public PersonalizedConsentAction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null input is rejected before the copy is made.
        ConsentInfo it = (ConsentInfo) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return ConsentInfo.copy$default(it, null, ConsentStatus.PERSONALIZED, 1);
    }
}

/*
 * Function that maps a ConsentInfo to a copy whose status is replaced by the ConsentStatus
 * captured at construction.
 */
package app.account;

import app.consent.state.ConsentInfo;
import app.consent.state.ConsentStatus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CopyWithRepository extends Lambda implements kotlin.jvm.functions.Function1 {
    public final ConsentStatus $it;

    public CopyWithRepository(ConsentStatus consentStatus) {
        super(1);
        this.$it = consentStatus;
    }

    @Override
    public Object invoke(Object o) {
        ConsentInfo consentInfo2 = (ConsentInfo) o;
        Intrinsics.checkNotNullParameter(consentInfo2, "it");
        // Mask 1 makes copy$default keep the first field from consentInfo2, while the second field
        // becomes $it.
        return ConsentInfo.copy$default(consentInfo2, null, this.$it, 1);
    }
}

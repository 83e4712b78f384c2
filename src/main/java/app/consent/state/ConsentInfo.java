/*
 * Immutable pair of where the user is and what they consented to, compared by value. copy$default
 * builds a changed copy; the dialog's actions use it to replace only the status. isInEea reads
 * only the location.
 */
package app.consent.state;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentInfo {
    public final ConsentLocation location;
    public final ConsentStatus status;

    // bit 1 keeps the current location, bit 2 keeps the current status
    public static ConsentInfo copy$default(ConsentInfo consentInfo, ConsentLocation location, ConsentStatus status, int mask) {
        // Example: mask 1 with status PERSONALIZED keeps the location and takes the new status;
        // mask 3 returns a copy equal to the original.
        if ((mask & 1) != 0) {
            location = consentInfo.location;
        }
        if ((mask & 2) != 0) {
            status = consentInfo.status;
        }
        Objects.requireNonNull(consentInfo);
        // When a keep bit is clear, the passed value is used as is, so a null location or status
        // in that position is rejected here.
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(status, "status");
        return new ConsentInfo(location, status);
    }

    public ConsentInfo(ConsentLocation location, ConsentStatus status) {
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(status, "status");
        this.location = location;
        this.status = status;
    }

    public final boolean isInEea() {
        // UNKNOWN counts as in the EEA; only NON_EEA gives false.
        return this.location != ConsentLocation.NON_EEA;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConsentInfo) {
                ConsentInfo consentInfo = (ConsentInfo) obj;
                if (Intrinsics.areEqual(this.location, consentInfo.location) && Intrinsics.areEqual(this.status, consentInfo.status)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        ConsentLocation consentLocation = this.location;
        int i = 0;
        // Example: equal location and status give equal results, 31 * location hash + status hash,
        // matching equals.
        int result = (consentLocation != null ? consentLocation.hashCode() : 0) * 31;
        ConsentStatus consentStatus = this.status;
        if (consentStatus != null) {
            i = consentStatus.hashCode();
        }
        return result + i;
    }

    public String toString() {
        return "ConsentInfo(location=" + this.location + ", status=" + this.status + ")";
    }
}

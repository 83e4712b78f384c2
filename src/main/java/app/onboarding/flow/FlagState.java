/*
 * Serializable holder for a single boolean that cannot change.
 */
package app.onboarding.flow;

import java.io.Serializable;

public final class FlagState implements Serializable {
    public final boolean enabled;

    public FlagState(boolean z) {
        this.enabled = z;
    }
}

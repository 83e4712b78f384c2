/*
 * Immutable serializable wrapper around one boolean fixed at construction.
 */
package app.base;

import java.io.Serializable;

public final class ToggleFlag implements Serializable {
    public final boolean enabled;

    public ToggleFlag(boolean enabled) {
        this.enabled = enabled;
    }
}

/*
 * Immutable value holding one flag, auto-play enabled, with equality and hash based only on that
 * flag; the no-argument and mask constructors default it to true.
 */
package app.preferences;

import app.util.GsonHelper;

public final class AdvancedSettings {
    public final boolean autoPlayEnabled;

    public AdvancedSettings() {
        this(true);
    }

    public AdvancedSettings(boolean autoPlayEnabled) {
        this.autoPlayEnabled = autoPlayEnabled;
    }

    // Default-argument constructor: bit 0 of the mask selects the default value
    public AdvancedSettings(boolean autoPlayEnabled, int defaultsMask) {
        // Bit 0 set forces true whatever the argument, and other bits are ignored, so mask 1 with
        // false gives true and mask 2 with false gives false.
        this.autoPlayEnabled = (defaultsMask & 1) != 0 ? true : autoPlayEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AdvancedSettings) {
                if (this.autoPlayEnabled == ((AdvancedSettings) o).autoPlayEnabled) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Ends as 1 for true and 0 for false, which keeps equal objects on equal hashes.
        int hash = this.autoPlayEnabled ? 1 : 0;
        return hash != 0 ? 1 : hash;
    }

    @Override
    public String toString() {
        return GsonHelper.closeWithBoolean(GsonHelper.builder("AdvancedSettings(isAutoPlayEnabled="), this.autoPlayEnabled, ")");
    }
}

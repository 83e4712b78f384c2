/*
 * Immutable pair of an active flag and an Orientation; neither field is checked, so orientation
 * may be null.
 */
package app.editor.preview;

/**
 * Represent preview state.
 */
public final class PreviewState {
    public final boolean isActive;
    public final Orientation orientation;

    public PreviewState(boolean isActive, Orientation orientation) {
        this.isActive = isActive;
        this.orientation = orientation;
    }
}

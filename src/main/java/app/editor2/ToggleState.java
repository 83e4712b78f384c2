/*
 * Three toggle states; ToggleLiveData's onActive sets only DISABLED or ENABLED.
 */
package app.editor2;

public enum ToggleState {
    LOADING,
    DISABLED,
    ENABLED
}

/*
 * Two read-only flags for a list row: whether it is selected and whether its settings are visible.
 */
package app.editor.textstyle;

public interface ItemState {
    boolean isSelected();

    boolean isSettingsVisible();
}

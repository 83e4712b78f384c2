/*
 * Title mode given to the EditorStateViewModel and ColorPicker factories.
 */
package app.editor2;

public enum TitleMode {
    CAPTION,
    LOGO
}

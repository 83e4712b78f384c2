/*
 * Empty type with one shared instance; PreviewStartedAction takes it as its receiver.
 */
package app.editor.preview.action;

public final class PreviewActions {
    public static final PreviewActions INSTANCE = new PreviewActions();
}

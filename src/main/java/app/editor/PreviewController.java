/*
 * Contract for a preview target: whether it is active, whether it is visible, and how it receives
 * preview events.
 */
package app.editor;

public interface PreviewController {
    boolean isActive();

    void onEvent(PreviewEvent previewEvent);

    boolean isVisible();
}

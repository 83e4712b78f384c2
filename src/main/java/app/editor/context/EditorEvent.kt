package app.editor.context;

/**
 * Sent through the view model's events channel; Reset carries no data.
 */
internal sealed class EditorEvent {
    object Reset : EditorEvent()
}

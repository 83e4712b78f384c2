package app.editor.context;

/**
 * Sent through the view model's events channel; Reset carries no data.
 */
sealed class EditorEvent {
    object Reset : EditorEvent()
}

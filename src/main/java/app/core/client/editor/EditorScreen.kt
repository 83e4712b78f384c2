package app.core.client.editor

import app.editor2.EditorEvent

/**
 * The preview's own view model, built from the activity's editor and the edited video.
 */
typealias PreviewViewModel = app.editor2.EditorViewModel

typealias PreviewViewModelFactory = app.editor2.SourceViewModelFactory

typealias FullScreenViewModelFactory = app.editor2.ListViewModelFactory

/**
 * Tells taps on the preview overlay from drags and pinches of the element under the finger.
 */
typealias OverlayTouchListener = app.editor2.TouchGestureDetector

/**
 * Where closing the editor leads; the editor activity acts on these events.
 */
object EditorDestination {
    /**
     * Asks the user to confirm discarding the changes, then closes the editor.
     */
    @JvmField
    val ConfirmExit: EditorEvent = EditorEvent.IdleEvent.INSTANCE

    /**
     * Closes the editor at once.
     */
    @JvmField
    val Exit: EditorEvent = EditorEvent.ClosedEvent.INSTANCE
}

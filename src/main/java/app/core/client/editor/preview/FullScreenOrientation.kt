package app.core.client.editor.preview

/**
 * The screen orientation the activity asks for while the preview is in or out of full screen.
 */
typealias FullScreenOrientation = app.editor.preview.Orientation

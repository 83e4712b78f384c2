package clip.editor.analytics

/**
 * Receiver of the clip menu's analytics events (app.editor.clip.analytics); holds no state.
 */
object EditorEventHolder

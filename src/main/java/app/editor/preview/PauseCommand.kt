/*
 * Pauses playback by evaluating pause() through the preview's editor view API.
 */
package app.editor.preview

class PauseCommand(
    private val preview: Preview
) {
    suspend fun run() {
        preview.editor.dataStore.viewApi.evaluate("pause()")
    }
}

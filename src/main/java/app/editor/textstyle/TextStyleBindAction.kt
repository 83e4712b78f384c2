/*
 * Wraps a TextStyleSource as a suspend function whose invocation calls loadThumbnail on it.
 */
package app.editor.textstyle

internal class TextStyleBindAction(private val source: TextStyleSource) : suspend () -> Unit {
    override suspend operator fun invoke() {
        source.loadThumbnail()
    }
}

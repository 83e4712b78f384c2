/*
 * Runtime exception carrying only a message, unchecked so callers need not declare it.
 */
package app.editor.context;

internal class EditorException(message: String) : RuntimeException(message)

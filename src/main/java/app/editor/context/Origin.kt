/*
 * Where a change came from, with NONE when unspecified.
 */
package app.editor.context;

enum class Origin {
    NONE, TIMELINE, PREVIEW, EDITOR
}

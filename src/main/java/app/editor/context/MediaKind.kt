/*
 * Kinds of media that TrackExecutor actions are grouped by.
 */
package app.editor.context;

enum class MediaKind {

    VIDEO,

    ANIMATIONS,

    MUSIC
}

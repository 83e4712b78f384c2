package app.core.base.feature.music

/**
 * Another name for the music editor's view model, the same class.
 */
typealias MusicEditorViewModel = app.editor.music.MusicEditorViewModel

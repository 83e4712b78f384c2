package app.editor.context

/**
 * The part of the editor's state that its undo history steers: the open settings panel.
 */
abstract class EditorContext {
    /**
     * Starts at DEFAULT so a panel value exists before the first read.
     */
    @JvmField
    val settingsPanel = Observable<SettingsPanel>().apply { value = SettingsPanel.DEFAULT }
}

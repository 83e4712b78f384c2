/*
 * Which settings panel the editor shows, DEFAULT when none specific.
 */
package app.editor.context;

enum class SettingsPanel {
    DEFAULT, CAPTION_OR_OUTRO_SETTINGS, CLIP_SETTINGS, LOGO_SETTINGS
}

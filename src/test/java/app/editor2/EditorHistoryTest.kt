package app.editor2

import app.editor.context.EditorContext
import app.editor.context.SettingsPanel
import app.textinput.TextInputParams
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class EditorHistoryTest {

    private val editor = object : EditorContext() {}
    private val history = EditorHistory(editor)

    @Test
    fun openingCaptionSettingsThenItsColourPickerAndBackingOutStepByStep() = runBlocking {
        val settings = EditorAction.OpenTextSettings("caption-1")
        val picker = EditorAction.OpenColorPicker("caption-1", TitleMode.CAPTION)

        history.dispatch(settings)
        assertEquals(SettingsPanel.CAPTION_OR_OUTRO_SETTINGS, editor.settingsPanel.value)
        history.dispatch(picker)

        // Back from the picker keeps the caption panel; back again returns to the default one.
        assertTrue(history.tryUndo(false))
        assertEquals(SettingsPanel.CAPTION_OR_OUTRO_SETTINGS, editor.settingsPanel.value)
        assertTrue(history.tryUndo(false))
        assertEquals(SettingsPanel.DEFAULT, editor.settingsPanel.value)
        assertFalse(history.tryUndo(false))

        val actions = history.actionFlow.take(4).toList()
        assertSame(settings, actions[0])
        assertSame(picker, actions[1])
        assertSame(EditorAction.ResetAction.INSTANCE, actions[2])
        assertSame(EditorAction.ResetAction.INSTANCE, actions[3])
    }

    @Test
    fun panelAndUndoRules() = runBlocking {
        history.dispatch(EditorAction.OpenEditClip("clip-1"))
        assertEquals(SettingsPanel.CLIP_SETTINGS, editor.settingsPanel.value)
        history.dispatch(EditorAction.OpenLogoSettings("outro-1"))
        assertEquals(SettingsPanel.LOGO_SETTINGS, editor.settingsPanel.value)
        history.dispatch(EditorAction.OpenOutroSettings("outro-1"))
        assertEquals(SettingsPanel.CAPTION_OR_OUTRO_SETTINGS, editor.settingsPanel.value)

        // Text input neither changes the panel nor the undo depth.
        history.dispatch(EditorAction.OpenFontPicker("outro-1"))
        history.dispatch(EditorAction.OpenTextInput(TextInputParams(null, "Hello")))
        assertEquals(2, history.depth)
        assertEquals(SettingsPanel.CAPTION_OR_OUTRO_SETTINGS, editor.settingsPanel.value)

        // Cancelling leaves every panel at once.
        assertTrue(EditorHistory.tryUndoDefault(history, true, 0))
        assertEquals(0, history.depth)
        assertEquals(SettingsPanel.DEFAULT, editor.settingsPanel.value)
        assertSame(EditorAction.CancelAction.INSTANCE, history.actionFlow.take(6).toList().last())
        assertFalse(EditorHistory.tryUndoDefault(history, true, 1))
    }
}

/*
 * Tracks how many undo steps the open editor panel allows, and forwards every action to a channel
 * that consumers read as actionFlow. dispatch takes a non-null order as the new depth, switches
 * the EditorViewModel's settings panel for the four settings-opening actions, then queues the
 * action. tryUndo walks that depth down, queuing ResetAction per step or CancelAction when forced,
 * and restores the DEFAULT panel on the last step.
 */
package app.editor2;

import app.editor.context.EditorViewModel;
import app.editor.context.Observable;
import app.editor.context.SettingsPanel;
import app.ext.AppExtensionsKt;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;

public final class EditorHistory
{
    public final Flow<EditorAction> actionFlow;
    public final Channel<EditorAction> actions;
    public final EditorViewModel editor;
    /**
     * Number of undo steps left; set by dispatch, lowered by tryUndo, never below 0 through these
     * methods.
     */
    public int depth;
    
    public EditorHistory(final EditorViewModel editor) {
        this.editor = editor;
        this.actions = AppExtensionsKt.createChannel(Integer.MAX_VALUE, null, null, 6);
        this.actionFlow = AppExtensionsKt.consumeAsFlow(this.actions);
    }

    public final void dispatch(final EditorAction editorAction) {
        final Integer order = editorAction.order;
        if (order != null) {
            this.depth = order;
        }
        Observable<SettingsPanel> settingsPanel;
        SettingsPanel panel;
        if (editorAction instanceof EditorAction.OpenTextSettings
                || editorAction instanceof EditorAction.OpenOutroSettings) {
            settingsPanel = this.editor.settingsPanel;
            panel = SettingsPanel.CAPTION_OR_OUTRO_SETTINGS;
            settingsPanel.setValue(panel);
        }
        else if (editorAction instanceof EditorAction.OpenEditClip) {
            settingsPanel = this.editor.settingsPanel;
            panel = SettingsPanel.CLIP_SETTINGS;
            settingsPanel.setValue(panel);
        }
        else if (editorAction instanceof EditorAction.OpenLogoSettings) {
            settingsPanel = this.editor.settingsPanel;
            panel = SettingsPanel.LOGO_SETTINGS;
            settingsPanel.setValue(panel);
        }
        // The panel is set before offer, so a collector reacting to the action already sees the
        // new panel.
        this.actions.offer(editorAction);
    }

    public final boolean tryUndo(final boolean b) {
        // Example: after OpenPosition (depth 2), tryUndo(false) gives depth 1 and ResetAction; a
        // second call sets DEFAULT, gives depth 0 and ResetAction; a third returns false and
        // queues nothing.
        if (this.depth <= 0) {
            return false;
        }
        // A forced undo resets the panel whatever the depth; otherwise only the last step does.
        if (this.depth == 1 || b) {
            this.editor.settingsPanel.setValue(SettingsPanel.DEFAULT);
        }
        Object o;
        if (b) {
            this.depth = 0;
            o = EditorAction.CancelAction.INSTANCE;
        } else {
            --this.depth;
            o = EditorAction.ResetAction.INSTANCE;
        }
        final EditorAction editorAction = (EditorAction)o;
        this.actions.offer(editorAction);
        return true;
    }

    public static boolean tryUndoDefault(final EditorHistory editorHistory, final boolean b, final int mask) {
        // Bit 1 of mask selects the default false for b: tryUndoDefault(h, true, 1) behaves like
        // tryUndo(false), while mask 0 passes b through.
        return editorHistory.tryUndo((mask & 1) != 0 ? false : b);
    }
}

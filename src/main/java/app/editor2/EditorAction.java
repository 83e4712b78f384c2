/*
 * Lists the commands the editor sends through EditorHistory. Each subclass fixes its undo depth in
 * the constructor: 2 for OpenPosition, OpenFontPicker and OpenColorPicker; 1 for OpenEditClip,
 * OpenLogoSettings, OpenOutroSettings and OpenTextSettings; null for the rest. Stateless actions
 * expose a shared INSTANCE, and EditorHistory.tryUndo offers CancelAction.INSTANCE and
 * ResetAction.INSTANCE. The other subclasses carry the guid, TitleMode or input parameters their
 * receivers need.
 */
package app.editor2;

import app.editor.logo.BrandLogoKey;
import app.textinput.MultilineTextInputData;
import app.textinput.TextInputParams;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A non-null order overwrites EditorHistory's undo depth, and null leaves it untouched.
 * OpenTextSettings, OpenOutroSettings, OpenEditClip and OpenLogoSettings also switch the settings
 * panel when dispatched.
 */
public abstract class EditorAction
{
    /**
     * With 2, EditorHistory.tryUndo needs two calls before the panel goes back to DEFAULT; with 1,
     * a single call does it.
     */
    public final Integer order;
    
    /**
     * The marker argument is ignored; every subclass passes null.
     */
    public EditorAction(final Integer order, final DefaultConstructorMarker marker) {
        this.order = order;
    }

    public static final class OpenPosition extends EditorAction
    {
        public final String guid;
        public final TitleMode type;

        public OpenPosition(final String guid, final TitleMode type) {
            // Depth 2: the first undo offers ResetAction and leaves the panel alone, the second
            // also resets the panel to DEFAULT.
            super(2, null);
            this.guid = guid;
            this.type = type;
        }
    }

    public static final class OpenMultilineTextInput extends EditorAction
    {
        public final MultilineTextInputData params;

        public OpenMultilineTextInput(MultilineTextInputData params) {
            super(null, null);
            this.params = params;
        }
    }

    public static final class OpenLogoPicker extends EditorAction
    {
        public final BrandLogoKey params;

        public OpenLogoPicker(final BrandLogoKey params) {
            super(null, null);
            this.params = params;
        }
    }

    public static final class OpenTextInput extends EditorAction
    {
        public final TextInputParams params;

        public OpenTextInput(final TextInputParams params) {
            super(null, null);
            this.params = params;
        }
    }

    public static final class CancelAction extends EditorAction
    {
        /**
         * tryUndo(true) offers this shared instance after forcing the depth to 0.
         */
        public static final CancelAction INSTANCE;
        
        static {
            INSTANCE = new CancelAction();
        }
        
        public CancelAction() {
            super(null, null);
        }
    }

    public static final class OpenEditClip extends EditorAction
    {
        public OpenEditClip(final String guid) {
            // Depth 1: dispatch switches to CLIP_SETTINGS, and one tryUndo returns the panel to
            // DEFAULT.
            super(1, null);
        }
    }

    public static final class OpenFontPicker extends EditorAction
    {
        public OpenFontPicker(final String guid) {
            super(2, null);
        }
    }

    public static final class OpenLogoSettings extends EditorAction
    {
        public final String guid;

        public OpenLogoSettings(String str) {
            // dispatch shows LOGO_SETTINGS for this action.
            super(1, null);
            this.guid = str;
        }
    }

    public static final class OpenColorPicker extends EditorAction
    {
        public final String guid;
        public final TitleMode type;

        public OpenColorPicker(final String guid, final TitleMode type) {
            super(2, null);
            this.guid = guid;
            this.type = type;
        }
    }

    public static final class ResetAction extends EditorAction
    {
        /**
         * tryUndo(false) offers this shared instance for each step it removes from the depth.
         */
        public static final ResetAction INSTANCE;
        
        static {
            INSTANCE = new ResetAction();
        }
        
        public ResetAction() {
            super(null, null);
        }
    }
    
    public static final class OpenOutroSettings extends EditorAction
    {
        public final String guid;

        public OpenOutroSettings(String str) {
            // Shares CAPTION_OR_OUTRO_SETTINGS with OpenTextSettings in EditorHistory.dispatch.
            super(1, null);
            this.guid = str;
        }
    }
    
    /**
     * Shows the editor's delete target; the undo depth is left as it is.
     */
    public static final class ShowDelete extends EditorAction
    {
        public static final ShowDelete INSTANCE = new ShowDelete();

        public ShowDelete() {
            super(null, null);
        }
    }

    /**
     * Hides the editor's delete target again.
     */
    public static final class HideDelete extends EditorAction
    {
        public static final HideDelete INSTANCE = new HideDelete();

        public HideDelete() {
            super(null, null);
        }
    }

    public static final class OpenTextSettings extends EditorAction
    {

        public final String guid;

        public OpenTextSettings(String str) {
            super(1, null);
            this.guid = str;
        }
    }
}

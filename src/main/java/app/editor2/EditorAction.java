package app.editor2;

import app.editor.logo.BrandLogoKey;
import app.textinput.MultilineTextInputData;
import app.textinput.TextInputParams;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A non-null order overwrites EditorHistory's undo depth, and null leaves it untouched. Select,
 * Resize, ClearSelection and Remove also switch the settings panel when dispatched.
 */
public abstract class EditorAction
{
    public final Integer order;
    
    public EditorAction(final Integer order, final DefaultConstructorMarker marker) {
        this.order = order;
    }

    public static final class AddElementAction extends EditorAction
    {
        public final String guid;
        public final TitleMode type;

        public AddElementAction(final String guid, final TitleMode type) {
            // Order 2 allows two undo steps before depth reaches 0.
            super(2, null);
            this.guid = guid;
            this.type = type;
        }
    }

    public static final class ApplyLayerParamsAction extends EditorAction
    {
        public final MultilineTextInputData params;

        public ApplyLayerParamsAction(MultilineTextInputData params) {
            // Applying params never changes the undo depth.
            super(null, null);
            this.params = params;
        }
    }

    public static final class ApplyParamsAction extends EditorAction
    {
        public final BrandLogoKey params;

        public ApplyParamsAction(final BrandLogoKey params) {
            super(null, null);
            this.params = params;
        }
    }

    public static final class ApplyTextParamsAction extends EditorAction
    {
        public final TextInputParams params;

        public ApplyTextParamsAction(final TextInputParams params) {
            super(null, null);
            this.params = params;
        }
    }

    /**
     * Sent by tryUndo(true) after depth is set to 0.
     */
    public static final class CancelAction extends EditorAction
    {
        public static final CancelAction INSTANCE;
        
        static {
            INSTANCE = new CancelAction();
        }
        
        public CancelAction() {
            super(null, null);
        }
    }

    public static final class ClearSelectionAction extends EditorAction
    {
        /**
         * The guid argument is discarded. Only order 1 is kept.
         */
        public ClearSelectionAction(final String guid) {
            super(1, null);
        }
    }

    public static final class LoadElementAction extends EditorAction
    {
        /**
         * The guid argument is discarded. Only order 2 is kept.
         */
        public LoadElementAction(final String guid) {
            super(2, null);
        }
    }

    public static final class RemoveElementAction extends EditorAction
    {
        public final String guid;

        public RemoveElementAction(String str) {
            super(1, null);
            this.guid = str;
        }
    }

    public static final class ReplaceElementAction extends EditorAction
    {
        public final String guid;
        public final TitleMode type;

        public ReplaceElementAction(final String guid, final TitleMode type) {
            super(2, null);
            this.guid = guid;
            this.type = type;
        }
    }

    /**
     * Sent by tryUndo(false) for a single undo step.
     */
    public static final class ResetAction extends EditorAction
    {
        public static final ResetAction INSTANCE;
        
        static {
            INSTANCE = new ResetAction();
        }
        
        public ResetAction() {
            super(null, null);
        }
    }
    
    public static final class ResizeElementAction extends EditorAction
    {
        public final String guid;

        public ResizeElementAction(String str) {
            super(1, null);
            this.guid = str;
        }
    }
    
    public static final class SelectElementAction extends EditorAction
    {

        public final String guid;

        public SelectElementAction(String str) {
            super(1, null);
            this.guid = str;
        }
    }
}

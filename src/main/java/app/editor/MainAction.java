/*
 * Closed set of actions that pass through PromoViewModel.actionChannel. Each subclass carries at
 * most one payload. The two payload-free ones, dismiss and back, are shared singletons that
 * ActionCallback offers.
 */
package app.editor;

import e.a.a.preview.EditedVideoInfo;
import e.a.a.preview.PreviewLayoutHost;
import app.search.ToolbarAction;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MainAction {

    /**
     * Every subclass calls this constructor with null; the marker argument is not read.
     */
    public MainAction(DefaultConstructorMarker gVar) {
    }

    public MainAction() {
    }

    /**
     * Carries a toolbar action; a null action is rejected.
     */
    public static final class ActionRequest extends MainAction {
        public final ToolbarAction action;

        public ActionRequest(ToolbarAction action2) {
            super(null);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action2, "action");
            this.action = action2;
        }
    }

    /**
     * The query is not null-checked, so it may be null.
     */
    public static final class TextInput extends MainAction {
        public final String query;

        public TextInput(String str) {
            super(null);
            this.query = str;
        }
    }

    /**
     * The item is not null-checked. PromoViewModel.showPreview fills it with a
     * RectTransitionListener.
     */
    public static final class ItemChange extends MainAction {
        public final PreviewLayoutHost item;

        public ItemChange(PreviewLayoutHost host) {
            super(null);
            this.item = host;
        }
    }

    /**
     * A null edited video is rejected, as is a null link in LinkAction below.
     */
    public static final class EditedVideoAction extends MainAction {
        public final EditedVideoInfo editedVideo;

        public EditedVideoAction(EditedVideoInfo editedVideo2) {
            super(null);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editedVideo2, "editedVideo");
            this.editedVideo = editedVideo2;
        }
    }

    public static final class LinkAction extends MainAction {
        public final String link;

        public LinkAction(String link2) {
            super(null);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(link2, "link");
            this.link = link2;
        }
    }

    /**
     * ActionCallback offers this INSTANCE for index 0 and BackAction.INSTANCE for index 1.
     */
    public static final class DismissAction extends MainAction {
        public static final DismissAction INSTANCE = new DismissAction();

        public DismissAction() {
            super(null);
        }
    }

    public static final class BackAction extends MainAction {
        public static final BackAction INSTANCE = new BackAction();

        public BackAction() {
            super(null);
        }
    }
}

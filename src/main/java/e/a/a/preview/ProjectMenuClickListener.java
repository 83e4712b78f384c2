/*
 * Handles a click on a project menu item id by acting on the captured VideoItemActions. Share and
 * publish call straight through, while delete goes through a confirmation dialog; Unit is returned
 * for every id.
 */
package e.a.a.preview;

import android.content.Context;
import android.view.View;

import app.myvideos.VideoItemActions;
import app.popup.PopupFactory;
import com.renbetix.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProjectMenuClickListener extends Lambda implements Function1 {
    public final View anchorView;
    public final VideoItemActions actions;

    public ProjectMenuClickListener(VideoItemActions videoItemActions, View view) {
        super(1);
        this.actions = videoItemActions;
        this.anchorView = view;
    }

    @Override
    public Object invoke(Object menuItem) {
        int menuItemId = ((Number) menuItem).intValue();
        // Delete does not act directly: it opens a confirm dialog using the anchor view's context,
        // and CallbackDispatcher handles the confirm. Any id other than delete, publish or
        // share is ignored.
        if (menuItemId != R.id.delete) {
            if (menuItemId != R.id.publish) {
                // Share and publish act immediately, with no confirmation step, unlike delete.
                if (menuItemId == R.id.share) {
                    this.actions.share();
                }
            } else {
                this.actions.publish();
            }
        } else {
            PopupFactory.DialogFactory createDeleteProjectDialog = PopupFactory.Companion;
            // The dialog's context comes from the anchor view, so the dialog opens on the screen
            // that view belongs to.
            Context context = this.anchorView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "anchorView.context");
            createDeleteProjectDialog.showConfirmDialog(context, R.string.delete_project, R.string.delete_project_text, R.string.cancel, R.string.delete, new CallbackDispatcher(this));
        }
        return Unit.INSTANCE;
    }
}

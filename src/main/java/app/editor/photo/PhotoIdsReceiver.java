/*
 * Event builder for trackEvent. When invoked, it reads the view model's currently selected
 * animation and transition ids and wraps them in a SubmitPhotoEvent. Unlike the tab receivers it
 * holds state, so FinishWithResultJob builds a new one around its view model.
 */
package app.editor.photo;

import app.editor.photo.analytics.SubmitPhotoEvent;
import app.ext.AppExtensionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhotoIdsReceiver extends Lambda implements Function1 {
    public final PhotoVisualsViewModel transitionViewModel;

    @Override
    public Object invoke(Object receiver) {
        // Values are read at invoke time, not at construction, so the event reflects whatever is
        // selected when trackEvent runs this builder.
        String photoAnimationID = transitionViewModel.selectedAnimationId.getValue();
        String photoTransitionID = transitionViewModel.selectedTransitionId.getValue();
        return AppExtensionsKt.eventsOf(new SubmitPhotoEvent(photoAnimationID, photoTransitionID));
    }

    public PhotoIdsReceiver(PhotoVisualsViewModel transitionViewModel) {
        super(1);
        this.transitionViewModel = transitionViewModel;
    }
}

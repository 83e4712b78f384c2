/*
 * Completes the editor. It logs a submit event carrying the selected animation and transition ids,
 * packs the current crop and those ids into a PhotoEditorResult, and returns that as an OK result
 * under the "output" extra before finishing the activity. invoke runs the body synchronously on a
 * fresh job. PhotoEditorContract.parseResult reads the same extra back.
 */
package app.editor.photo;

import android.content.Intent;

import com.talvelia.promo.editor.photo.PhotoEditorActivity;

import app.ext.AppExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.talvelia.promo.editor.photo.PhotoEditorActivity$bindVisuals$2", f = "PhotoEditorActivity.kt", l = {}, m = "invokeSuspend")
public final class FinishWithResultJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhotoEditorActivity activity;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        FinishWithResultJob job = new FinishWithResultJob(activity, completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        PhotoVisualsViewModel transitionViewModel = this.activity.getVisualsViewModel();
        // PhotoIdsReceiver reads the same two selected ids from this view model to build the
        // logged event.
        AppExtensionsKt.trackEvent(this.activity, null, new PhotoIdsReceiver(transitionViewModel), 1, null);
        PhotoEditorActivity activity = this.activity;
        // The ids come from the view model's current values at this moment, and the crop from the
        // editor view model.
        PhotoEditorResult editorResult = new PhotoEditorResult(activity.getEditorViewModel().getCrop(), transitionViewModel.selectedAnimationId.getValue(), transitionViewModel.selectedTransitionId.getValue());
        // The key "output" must match the one PhotoEditorContract.parseResult reads, or the caller
        // receives null.
        Intent intent = new Intent().putExtra("output", editorResult);
        // -1 is Activity.RESULT_OK, the only code parseResult accepts.
        activity.setResult(-1, intent);
        // setResult must precede finish, or the caller does not receive this result.
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public FinishWithResultJob(PhotoEditorActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FinishWithResultJob(activity, completion);
    }
}

/*
 * Coroutine body that reacts to each PublishUiState emitted to the publish screen. It always
 * leaves edit mode first. On a MessageState it replaces the distribution widget's video with a
 * copy that carries the new title, and sets RESULT_OK with a PublishResult holding that title. On
 * an ErrorState it shows a snackbar built from the error's cause. Any other state only leaves edit
 * mode.
 */
package app.publish;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import app.distribution.DistributionWidget;
import app.distribution.dialog.DistributionDialog;
import app.model.video.Video;
import app.ext.AppExtensionsKt;

import com.talvelia.promo.publish.PublishActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.talvelia.promo.publish.PublishActivity$init$10", f = "PublishActivity.kt", l = {}, m = "invokeSuspend")
public final class PublishResultHandler extends SuspendLambda
        implements Function2<PublishUiState, Continuation<? super Unit>, Object> {

    // Holds the state passed to create or invoke, because invokeSuspend only receives the outcome
    // and reads the state back from here.
    public Object value;
    public final PublishActivity activity;

    @NonNull
    @Override
    public final Continuation<Unit> create(Object value, @NonNull Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        PublishResultHandler publishResultHandler = new PublishResultHandler(activity, completion);
        // The new instance must get the value before it runs; without it invokeSuspend would cast
        // null and match neither branch.
        publishResultHandler.value = value;
        return (Continuation<Unit>) (Continuation) publishResultHandler;
    }

    @Override
    public final Object invoke(PublishUiState value, Continuation<? super Unit> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        PublishResultHandler create = new PublishResultHandler(activity, continuation);
        create.value = value;
        Unit result = Unit.INSTANCE;
        // Executes synchronously with Unit as the outcome, so the result and the snackbar are set
        // before invoke returns.
        create.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(@NonNull Object outcome) {
        AppExtensionsKt.throwOnFailure(outcome);
        PublishUiState state = (PublishUiState) this.value;
        // Runs before the type checks, so every emitted state, including unmatched ones, ends edit
        // mode.
        PublishActivity.setEditMode(activity, false);
        if (state instanceof PublishUiState.MessageState) {
            DistributionWidget widget = activity.getDistributionWidget();
            // Reads the current video, whose title is replaced below; the id, familyId, url and
            // thumbnailUrl are copied unchanged.
            Video video = activity.getDistributionWidget().adapter.video;
            PublishUiState.MessageState messageState = (PublishUiState.MessageState) state;
            String title = messageState.title;
            String id = video.id;
            String familyId = video.familyId;
            String url = video.url;
            String thumbnailUrl = video.thumbnailUrl;
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
            // A new Video replaces the old one instead of changing it in place, and only its title
            // differs from the current video.
            Video updatedVideo = new Video(id, familyId, title, url, thumbnailUrl);
            Intrinsics.checkNotNullParameter(updatedVideo, "value");
            DistributionDialog distributionDialog = widget.adapter;
            Intrinsics.checkNotNullParameter(updatedVideo, "<set-?>");
            distributionDialog.video = updatedVideo;
            Activity resultActivity = activity;
            PublishResult result = new PublishResult(messageState.title);
            Intent intent = new Intent().putExtra("output", result);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent().putExtra(OUTPUT, this)");
            // -1 equals Activity.RESULT_OK, which PublishContract.parseResult requires before it
            // reads the "output" extra.
            resultActivity.setResult(-1, intent);
        } else if (state instanceof PublishUiState.ErrorState) {
            PublishActivity activity = this.activity;
            // The cause is mapped to a string resource by errorMessageRes; no result is set, so a
            // caller closing now would see null from parseResult.
            AppExtensionsKt.showSnackbar(activity, AppExtensionsKt.errorMessageRes(((PublishUiState.ErrorState) state).cause));
        }
        return Unit.INSTANCE;
    }

    public PublishResultHandler(PublishActivity publishActivity, Continuation completion) {
        super(2, completion);
        this.activity = publishActivity;
    }
}

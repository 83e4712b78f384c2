/*
 * Keeps the seek bar in step with playback by copying the player's current position into the seek
 * bar's progress. It works together with LoadingStateCoroutine, which sets the seek bar maximum in
 * the same millisecond unit from the player's duration. Each run is one synchronous update. Any
 * repetition comes from whatever invokes it again, not from this class.
 */
package app.publish;

import androidx.annotation.NonNull;

import app.ext.AppExtensionsKt;

import com.renbetix.mobile.R;
import com.talvelia.promo.publish.PublishActivity;
import com.talvelia.ui.custom.VideoSeekBar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the seek bar progress from player.getCurrentPosition() on each run. The value passed to create or invoke is
 * ignored.
 */
@DebugMetadata(c = "com.talvelia.promo.publish.PublishActivity$init$3", f = "PublishActivity.kt", l = {}, m = "invokeSuspend")
public final class ProgressSyncCoroutine extends SuspendLambda
        implements Function2<Object, Continuation<? super Unit>, Object> {

    public final PublishActivity activity;
    public final com.google.android.exoplayer2.ExoPlayer player;

    @NonNull
    @Override
    public final Continuation<Unit> create(Object value, @NonNull Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Copies activity and player into a fresh instance bound to the new completion; no state
        // is carried over from this instance.
        return (Continuation<Unit>) (Continuation) new ProgressSyncCoroutine(this.activity, this.player, completion);
    }

    @Override
    public final Object invoke(Object scope, Continuation<? super Unit> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // The body runs directly with Unit as its outcome and never suspends, so the seek bar is
        // updated before this call returns.
        ProgressSyncCoroutine coroutine = new ProgressSyncCoroutine(activity, player, continuation);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(@NonNull Object outcome) {
        AppExtensionsKt.throwOnFailure(outcome);
        VideoSeekBar videoSeekBar = (VideoSeekBar) activity._$_findCachedViewById(R.id.seekBar);
        Intrinsics.checkNotNullExpressionValue(videoSeekBar, "seekBar");
        // The position is in milliseconds and is cast to int. For example, 45000 ms into a 90000
        // ms clip places the thumb at the midpoint of the range set by LoadingStateCoroutine.
        videoSeekBar.setProgress((int) player.getCurrentPosition());
        return Unit.INSTANCE;
    }

    public ProgressSyncCoroutine(PublishActivity publishActivity, com.google.android.exoplayer2.ExoPlayer player, Continuation completion) {
        super(2, completion);
        this.activity = publishActivity;
        this.player = player;
    }
}

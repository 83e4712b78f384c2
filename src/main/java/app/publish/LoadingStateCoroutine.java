/*
 * Coroutine body that moves the publish screen out of its loading state once the player is
 * prepared. It switches the loading ViewSwitcher to its second child, sets the seek bar maximum to
 * the player's duration, and starts playback. It reads views through the activity's cached
 * lookups, so it must run after the activity's layout is set.
 */
package app.publish;

import android.widget.ViewSwitcher;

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

@DebugMetadata(c = "com.talvelia.promo.publish.PublishActivity$init$2", f = "PublishActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadingStateCoroutine extends SuspendLambda
        implements Function2<Object, Continuation<? super Unit>, Object> {

    public final PublishActivity activity;
    public final com.google.android.exoplayer2.ExoPlayer player;

    @NonNull
    @Override
    public final Continuation<Unit> create(Object value, @NonNull Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Builds a new coroutine with the same activity and player but a new completion; the value
        // argument is not stored because the body never reads it.
        return (Continuation<Unit>) (Continuation) new LoadingStateCoroutine(this.activity, this.player, completion);
    }

    @Override
    public final Object invoke(Object scope, Continuation<? super Unit> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // Runs the body at once on a new instance with Unit as the outcome instead of suspending,
        // so all the view updates happen synchronously inside this call.
        LoadingStateCoroutine coroutine = new LoadingStateCoroutine(activity, player, continuation);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(@NonNull Object outcome) {
        AppExtensionsKt.throwOnFailure(outcome);
        // The outcome is passed through throwOnFailure before any view is touched. Child index 1
        // is the second view of the switcher, replacing whatever was shown at index 0.
        ViewSwitcher viewSwitcher = (ViewSwitcher) activity._$_findCachedViewById(R.id.switchLoading);
        Intrinsics.checkNotNullExpressionValue(viewSwitcher, "switchLoading");
        viewSwitcher.setDisplayedChild(1);

        VideoSeekBar videoSeekBar = (VideoSeekBar) activity._$_findCachedViewById(R.id.seekBar);
        Intrinsics.checkNotNullExpressionValue(videoSeekBar, "seekBar");
        // ExoPlayer reports duration in milliseconds. For example, a 90 s clip gives a maximum of
        // 90000, which matches the millisecond progress that ProgressSyncCoroutine writes.
        long duration = player.getDuration();
        videoSeekBar.setMax((int) duration);

        // Set last so that playback starts only after the seek bar range is in place.
        player.setPlayWhenReady(true);

        return Unit.INSTANCE;
    }

    public LoadingStateCoroutine(PublishActivity publishActivity, com.google.android.exoplayer2.ExoPlayer player, Continuation completion) {
        super(2, completion);
        this.activity = publishActivity;
        this.player = player;
    }
}

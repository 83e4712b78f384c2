/*
 * Suspend function, run with each new maximized flag, that rearranges the publish screen. invoke
 * gets a fresh instance from create, which stores the flag, and then runs invokeSuspend on it.
 * invokeSuspend reads the activity's publish arguments. Only when the ratio is exactly "16:9" does
 * it change the screen orientation, the player's resize mode and the bottom-margin spacer. For
 * every ratio it toggles the screen-controls group and animates the bottom guideline over 250 ms.
 */
package app.publish;

import android.animation.ObjectAnimator;
import android.widget.Space;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import app.ext.AppExtensionsKt;
import com.google.android.exoplayer2.ui.PlayerView;
import com.renbetix.mobile.R;
import com.talvelia.promo.publish.PublishActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

/* compiled from: PublishActivity.kt */
@DebugMetadata(c = "com.talvelia.promo.publish.PublishActivity$initMaximize$2", f = "PublishActivity.kt", l = {}, m = "invokeSuspend")
public final class MaximizeLayoutUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PublishActivity activity;
    public boolean maximized;

    @Override
    public final Object invoke(Object value, Object completion) {
        // This instance only acts as a factory: create returns a new updater holding the flag, and
        // that new updater does the work.
        MaximizeLayoutUpdater updater = (MaximizeLayoutUpdater) (Object) create(value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    public MaximizeLayoutUpdater(PublishActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        MaximizeLayoutUpdater updater = new MaximizeLayoutUpdater(this.activity, completion);
        // A null value throws when unboxed.
        updater.maximized = (Boolean) value;
        return (Continuation<Unit>) (Continuation) updater;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        boolean maximized = this.maximized;
        PublishInput args = this.activity.getPublishArgs();
        // The ratio is read through its delegate, with properties[2] as the property descriptor;
        // any other ratio string skips this whole block.
        if (Intrinsics.areEqual((String) args.ratio$delegate.getValue(args, PublishInput.properties[2]), "16:9")) {
            // 0 = landscape while maximized, 1 = portrait otherwise
            this.activity.setRequestedOrientation(maximized ? 0 : 1);
            PlayerView playerView = (PlayerView) this.activity.findViewCached(R.id.playerView);
            Intrinsics.checkNotNullExpressionValue(playerView, "playerView");
            // Resize mode 4 while maximized, 0 otherwise.
            playerView.setResizeMode(maximized ? 4 : 0);
            Space space = (Space) this.activity.findViewCached(R.id.spaceBottomMargin);
            Intrinsics.checkNotNullExpressionValue(space, "spaceBottomMargin");
            // The spacer's gone state follows the maximized flag.
            AppExtensionsKt.setGone(space, maximized);
        }
        Group group = (Group) this.activity.findViewCached(R.id.grpScreenControls);
        Intrinsics.checkNotNullExpressionValue(group, "grpScreenControls");
        // This runs for every ratio, unlike the block above.
        AppExtensionsKt.setGone(group, maximized);
        Guideline guideline = (Guideline) this.activity.findViewCached(R.id.guideBottom);
        Intrinsics.checkNotNullExpressionValue(guideline, "guideBottom");
        // When maximizing, the range runs from the dimension down to 0; otherwise it runs from 0
        // up to the dimension. For example, a 120 px dimension gives 120→0 on maximize and 0→120
        // on restore. Kotlin treats a descending IntRange as empty, but only getFirst and getLast
        // are used, and they still return the two ends.
        IntProgression range = maximized ? new IntRange(this.activity.getResources().getDimensionPixelSize(R.dimen.publish_guideline_bottom_end), 0) : new IntRange(0, this.activity.getResources().getDimensionPixelSize(R.dimen.publish_guideline_bottom_end));
        // ObjectAnimator drives the property by name through its setter, so the guideline's end
        // offset slides between the two values.
        ObjectAnimator animator = ObjectAnimator.ofInt(guideline, "guidelineEnd", range.getFirst(), range.getLast());
        animator.setDuration(250L);
        animator.start();
        return Unit.INSTANCE;
    }
}

/*
 * Switches a music row's loading, equalizer and ribbon views to match each playback state value it
 * receives. invoke hands the state to create, which builds a new updater bound to the same view
 * holder and stores the state on it, then runs invokeSuspend on that copy at once. invokeSuspend
 * branches on the state's ordinal: 0 returns the row to idle, 1 shows only the progress bar, 2
 * replaces the progress bar with a running equalizer, and any other ordinal changes no view. The
 * body never suspends and returns Unit when it completes.
 */
package app.editor.music;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.renbetix.mobile.R;

import app.ext.AppExtensionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.talvelia.promo.editor.music.MusicItemViewHolder$bind$7", f = "MusicItemViewHolder.kt", l = {}, m = "invokeSuspend")
public final class PlaybackStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create; invokeSuspend casts it to PlaybackState, so a value of another type
    // fails with ClassCastException and null fails when ordinal() is called.
    public Object state;

    // The row whose views are changed; every copy built by create shares this same holder.
    public final MusicItemViewHolder viewHolder;

    @Override
    public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        // Branching follows the declaration order of PlaybackState's constants, so reordering them
        // changes which branch runs for a given state.
        int ordinal = ((PlaybackState) state).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // hide the progress bar, show the equalizer and start its animation
                    MusicItemViewHolder holder = this.viewHolder;
                    int layoutId = MusicItemViewHolder.LAYOUT_ID;
                    View itemView = holder.itemView;
                    View progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
                    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                    // 8 is View.GONE, which takes the view out of layout, and 0 is View.VISIBLE.
                    progressBar.setVisibility(8);
                    View equalizer = (ImageView) itemView.findViewById(R.id.imgEqualizer);
                    Intrinsics.checkNotNullExpressionValue(equalizer, "imgEqualizer");
                    equalizer.setVisibility(0);
                    holder.equalizer.start();
                }
            } else {
                // show only the progress bar
                RecyclerView.ViewHolder holder = this.viewHolder;
                int layoutId = MusicItemViewHolder.LAYOUT_ID;
                View itemView = holder.itemView;
                View progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                // This is the only branch that hides the ribbon, and ordinal 2 leaves it
                // untouched, so after states 1 then 2 the ribbon stays hidden until ordinal 0
                // shows it again. The equalizer is hidden here without stop being called.
                progressBar.setVisibility(0);
                View newRibbon = (CheckBox) itemView.findViewById(R.id.chkNewRibbon);
                Intrinsics.checkNotNullExpressionValue(newRibbon, "chkNewRibbon");
                newRibbon.setVisibility(8);
                View equalizer = (ImageView) itemView.findViewById(R.id.imgEqualizer);
                Intrinsics.checkNotNullExpressionValue(equalizer, "imgEqualizer");
                equalizer.setVisibility(8);
            }
        } else {
            // hide progress and equalizer, stop the animation and show the ribbon again
            MusicItemViewHolder holder = this.viewHolder;
            int layoutId = MusicItemViewHolder.LAYOUT_ID;
            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            View progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            Intrinsics.checkNotNullExpressionValue(progressBar, "itemView.progressBar");
            progressBar.setVisibility(8);
            View itemView1 = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView1, "itemView");
            View equalizer = (ImageView) itemView1.findViewById(R.id.imgEqualizer);
            Intrinsics.checkNotNullExpressionValue(equalizer, "itemView.imgEqualizer");
            equalizer.setVisibility(8);
            // The only place the equalizer animation is stopped, after its view is already GONE.
            holder.equalizer.stop();
            View newRibbon = (CheckBox) itemView.findViewById(R.id.chkNewRibbon);
            Intrinsics.checkNotNullExpressionValue(newRibbon, "chkNewRibbon");
            newRibbon.setVisibility(0);
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView.apply {\n       \u2026on.isVisible = true\n    }");
        }
        return Unit.INSTANCE;
    }

    public PlaybackStateUpdater(MusicItemViewHolder viewHolder, Continuation completion) {
        // Arity 2 matches the two arguments invoke takes; completion is the continuation handed to
        // the base class.
        super(2, completion);
        this.viewHolder = viewHolder;
    }

    @Override
    public final Continuation<Unit> create(Object state, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        PlaybackStateUpdater updater = new PlaybackStateUpdater(this.viewHolder, completion);
        updater.state = state;
        return (Continuation<Unit>) (Continuation) updater;
    }

    @Override
    public final Object invoke(Object state, Object completion) {
        // Unit is passed as the resume result because the body starts fresh and has no earlier
        // suspension to resume from.
        return ((PlaybackStateUpdater) (Object) this.create(state, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}

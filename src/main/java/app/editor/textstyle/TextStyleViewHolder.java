/*
 * Row holder that binds a style source's thumbnail and selection LiveData to the row's views and
 * runs per-row coroutines in a scope tied to the lifecycle owner. It can also pulse the selection
 * view. stateBinder holds a detach function such as TextStyleBinder, and startSelectionAnimation
 * records how to stop its pulse. reset runs both, cancels the row's coroutines and clears the
 * thumbnail.
 */
package app.editor.textstyle;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.ext.AppExtensionsKt;

import com.renbetix.mobile.R;
import com.talvelia.promo.editor.textstyle.TextStyleImageView;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CompletableJob;

import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class TextStyleViewHolder extends RecyclerView.ViewHolder {
    public final CompletableJob job;
    public final LifecycleOwner lifecycleOwner;
    public final CoroutineScope scope;
    /**
     * Stops the pulse from the latest startSelectionAnimation call; stays null until the first
     * call.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> cancelAnimation;
    /**
     * Detaches this row's observers from the source it was last bound to; replaced on every bind.
     */
    public kotlin.jvm.functions.Function0<?> stateBinder;
    public final Observer<Bitmap> thumbnailObserver;
    public final Observer<ItemState> selectionObserver;

    public TextStyleViewHolder(final View itemView, LifecycleOwner lifecycleOwner) {
        super(itemView);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemView, "itemView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.lifecycleOwner = lifecycleOwner;
        this.job = AppExtensionsKt.newJob(null, 1);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
        // Adding job replaces the Job in the lifecycle scope's context. Coroutines launched in
        // scope therefore become children of job while keeping the lifecycle scope's dispatcher.
        this.scope = CoroutineScopeKt.CoroutineScope(lifecycleScope.getCoroutineContext().plus(this.job));
        this.thumbnailObserver = new Observer<Bitmap>() {
            public void onChanged(Bitmap data) {
                Bitmap bitmap = data;
                ((ImageView) itemView.findViewById(R.id.thumbnail)).setImageBitmap(bitmap);
            }
        };
        this.selectionObserver = new Observer<ItemState>() {
            public void onChanged(ItemState data) {
                ItemState itemState = data;
                TextStyleImageView selection = (TextStyleImageView) itemView.findViewById(R.id.selection);
                // A null state turns off both the selected look and the settings indicator.
                selection.setSelected(itemState != null && itemState.isSelected());
                selection.setSettingsVisible(itemState != null && itemState.isSettingsVisible());
            }
        };
    }

    /**
     * Order: cancel the row's coroutines, detach the observers so the old source can no longer
     * repaint the row, stop any pulse, then clear the thumbnail. Neither function field is
     * cleared, so a second reset runs them again.
     */
    public final void reset() {
        AppExtensionsKt.cancelAllChildren(this.job, null, 1, null);
        kotlin.jvm.functions.Function0<?> binder = this.stateBinder;
        if (binder != null) {
            binder.invoke();
        }
        kotlin.jvm.functions.Function0<kotlin.Unit> aVar = this.cancelAnimation;
        if (aVar != null) {
            aVar.invoke();
        }
        ((ImageView) this.itemView.findViewById(R.id.thumbnail)).setImageBitmap(null);
    }

    public final void startSelectionAnimation(final int index) {
        final ObjectAnimator animator = ObjectAnimator.ofFloat(this.itemView.findViewById(R.id.selection), "alpha", 0.5f, 1.0f);
        animator.setDuration(500L);
        animator.setInterpolator(new LinearInterpolator());
        // Sets the play time to index × 250 ms before starting, so rows sit at different points of
        // the 500 ms cycle. For example, index 3 maps to 750 ms, halfway through the second,
        // reversed pass.
        animator.setCurrentPlayTime(index * 250L);
        // Mode 2 is ValueAnimator.REVERSE, so with infinite repeats the alpha runs from 0.5 to 1
        // and back without end.
        animator.setRepeatMode(2);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.start();
        // Each call overwrites this field, so reset can stop only the animator from the most
        // recent call.
        this.cancelAnimation = new kotlin.jvm.functions.Function0<kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke() {
                animator.cancel();
                return kotlin.Unit.INSTANCE;
            }
        };
    }
}

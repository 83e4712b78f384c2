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

import l0.a.d0;
import l0.a.t;

import s0.q.g0;
import s0.q.r;
import s0.q.w;
import s0.q.x;

/**
 * A list row that owns its own job, so the work and animation started for one bound item can be
 * stopped when the row is reused.
 */
public final class TextStyleViewHolder extends RecyclerView.b0 {
    public final t job;
    public final w lifecycleOwner;
    public final d0 scope;
    public w0.w.b.a<w0.p> cancelAnimation;
    public final g0<Bitmap> thumbnailObserver;
    public final g0<ItemState> selectionObserver;

    public TextStyleViewHolder(final View itemView, w lifecycleOwner) {
        super(itemView);
        w0.w.c.k.e(itemView, "itemView");
        w0.w.c.k.e(lifecycleOwner, "lifecycleOwner");
        this.lifecycleOwner = lifecycleOwner;
        // The scope's context is the lifecycle scope's context plus this job, so cancelling the
        // job's children in reset stops only this row's work and leaves the lifecycle scope
        // running.
        this.job = AppExtensionsKt.newJob(null, 1);
        r lifecycleScope = x.a(lifecycleOwner);
        this.scope = new l0.a.a.i(((LifecycleCoroutineScopeImpl) lifecycleScope).g.plus(this.job));
        this.thumbnailObserver = new g0<Bitmap>() {
            public void a(Bitmap data) {
                Bitmap bitmap = data;
                ((ImageView) itemView.findViewById(R.id.thumbnail)).setImageBitmap(bitmap);
            }
        };
        this.selectionObserver = new g0<ItemState>() {
            public void a(ItemState data) {
                ItemState itemState = data;
                TextStyleImageView selection = (TextStyleImageView) itemView.findViewById(R.id.selection);
                // A null state clears both the selected flag and the settings flag.
                selection.setSelected(itemState != null && itemState.isSelected());
                selection.setSettingsVisible(itemState != null && itemState.isSettingsVisible());
            }
        };
    }

    /**
     * Call before rebinding. It cancels this row's running work, stops the pulsing animation, and
     * clears the thumbnail so a recycled row never shows the previous item's image.
     */
    public final void reset() {
        AppExtensionsKt.cancelAllChildren(this.job, null, 1, null);
        w0.w.b.a<w0.p> aVar = this.cancelAnimation;
        if (aVar != null) {
            aVar.f();
        }
        ((ImageView) this.itemView.findViewById(R.id.thumbnail)).setImageBitmap(null);
    }

    public final void startSelectionAnimation(final int index) {
        // Pulses the selection view's alpha between 0.5 and 1.0 over 500 ms.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(this.itemView.findViewById(R.id.selection), "alpha", 0.5f, 1.0f);
        animator.setDuration(500L);
        animator.setInterpolator(new LinearInterpolator());
        // Staggers the pulse by position. Index 1 starts 250 ms in (halfway), and index 2 starts a
        // full cycle in.
        animator.setCurrentPlayTime(index * 250L);
        // Mode 2 is ValueAnimator.REVERSE, so the pulse fades back down instead of jumping to 0.5.
        animator.setRepeatMode(2);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.start();
        // The animation repeats forever and stops only through this handle. A second call before
        // reset replaces the handle, so reset then cancels only the latest animator.
        this.cancelAnimation = new w0.w.b.a<w0.p>() {
            @Override
            public w0.p f() {
                animator.cancel();
                return w0.p.a;
            }
        };
    }
}

/*
 * Bridges a blur listener callback into a suspended coroutine, resuming it with the bitmap inside
 * the ready drawable.
 */
package app.util;

import android.graphics.drawable.BitmapDrawable;

import app.image.blur.BlurListener;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapDrawableCallback
implements BlurListener {
    public final Continuation $continuation;

    public BitmapDrawableCallback(Continuation continuation) {
        this.$continuation = continuation;
    }

    @Override
    public final void onDrawableReady(BitmapDrawable bitmapDrawable) {
        Continuation continuation = this.$continuation;
        Intrinsics.checkNotNullExpressionValue((Object)bitmapDrawable, (String)"drawable");
        // A continuation may be resumed only once, so this listener must fire at most once per
        // instance; the resumed value is the bitmap, not the drawable.
        continuation.resumeWith(bitmapDrawable.getBitmap());
    }
}

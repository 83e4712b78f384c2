/*
 * A coroutine block that runs with each loaded Bitmap for one logo row. create copies the holder
 * and item state into a fresh instance that carries the bitmap, and invoke runs that instance at
 * once. invokeSuspend then shows the thumbnail, hides the placeholder and reveals the controls. It
 * also records the bitmap's pixel size in the item state's sizes map, keyed by logo id. It never
 * suspends.
 */
package app.logo.viewholder;

import android.graphics.Bitmap;
import android.util.Size;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.editor.logo.LogoItemState;
import app.ext.AppExtensionsKt;
import com.renbetix.mobile.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.talvelia.promo.editor.logo.viewholders.LogoItemViewHolder$bind$3", f = "LogoItemViewHolder.kt", l = {}, m = "invokeSuspend")
public final class BitmapLoadedJob extends SuspendLambda implements Function2<Bitmap, Continuation<? super Unit>, Object> {
    // Set only by create; it holds this run's bitmap as an Object and is cast back in
    // invokeSuspend.
    public Object loadedBitmap;
    public final LogoViewHolder holder;
    public final LogoItemState itemState;

    public BitmapLoadedJob(LogoViewHolder logoViewHolder, LogoItemState logoItemState, Continuation completion) {
        super(2, completion);
        this.holder = logoViewHolder;
        this.itemState = logoItemState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each invocation gets its own instance, so the bitmap argument is not shared between
        // runs.
        BitmapLoadedJob bitmapLoadedJob = new BitmapLoadedJob(this.holder, this.itemState, completion);
        bitmapLoadedJob.loadedBitmap = obj;
        return (Continuation<Unit>) (Continuation) bitmapLoadedJob;
    }

    @Override
    public final Object invoke(Bitmap bitmap, Continuation<? super Unit> completion) {
        return ((BitmapLoadedJob) (Object) create(bitmap, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any view is touched.
        AppExtensionsKt.throwOnFailure(obj);
        Bitmap bitmap = (Bitmap) this.loadedBitmap;
        int viewType = LogoViewHolder.VIEW_TYPE;
        ImageView imageView = (ImageView) this.holder.itemView.findViewById(R.id.imgThumbnail);
        imageView.setImageBitmap(bitmap);
        ImageView placeholderView = (ImageView) this.holder.itemView.findViewById(R.id.imgPlaceholder);
        AppExtensionsKt.setGone(placeholderView);
        FrameLayout frameLayout = (FrameLayout) this.holder.itemView.findViewById(R.id.layoutControls);
        AppExtensionsKt.showView(frameLayout);
        // Remember the loaded bitmap's size for this logo
        LogoItemState state = this.itemState;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // put replaces any earlier size for the same logo id; for example, a 512 by 256 bitmap
        // stores Size(512, 256).
        state.sizes.put(state.logo.getId(), new Size(width, height));
        return Unit.INSTANCE;
    }
}

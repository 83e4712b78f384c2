/*
 * A coroutine block that runs with each LogoLoadState for one logo row. create makes a fresh
 * instance that holds the state, and invoke runs it immediately. For a PlaceholderState only,
 * invokeSuspend clears the thumbnail, shows the placeholder image and hides the controls, which is
 * the reverse of what BitmapLoadedJob does. Success and error states fall through with no view
 * change, so the row keeps its last look.
 */
package app.logo.viewholder;

import android.widget.FrameLayout;
import android.widget.ImageView;

import app.logo.util.LogoLoadState;
import app.ext.AppExtensionsKt;
import com.renbetix.mobile.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.talvelia.promo.editor.logo.viewholders.LogoItemViewHolder$bind$1", f = "LogoItemViewHolder.kt", l = {}, m = "invokeSuspend")
public final class PlaceholderStateJob extends SuspendLambda implements Function2<LogoLoadState, Continuation<? super Unit>, Object> {
    // Set by create to the incoming LogoLoadState; it stays null on the instance built directly by
    // the constructor.
    public Object state;
    public final LogoViewHolder holder;

    public PlaceholderStateJob(LogoViewHolder logoViewHolder, Continuation completion) {
        super(2, completion);
        this.holder = logoViewHolder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        PlaceholderStateJob placeholderStateJob = new PlaceholderStateJob(this.holder, completion);
        // The state is stored on the copy and this instance is left unchanged, so the same
        // instance can serve every emission.
        placeholderStateJob.state = obj;
        return (Continuation<Unit>) (Continuation) placeholderStateJob;
    }

    @Override
    public final Object invoke(LogoLoadState loadState, Continuation<? super Unit> completion) {
        return ((PlaceholderStateJob) (Object) create(loadState, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        // Only the placeholder state resets the item to its empty look
        if (this.state instanceof LogoLoadState.PlaceholderState) {
            int viewType = LogoViewHolder.VIEW_TYPE;
            ImageView imageView = (ImageView) this.holder.itemView.findViewById(R.id.imgThumbnail);
            // Passing null removes any earlier bitmap, so it does not stay visible behind the
            // placeholder.
            imageView.setImageBitmap(null);
            ImageView placeholderView = (ImageView) this.holder.itemView.findViewById(R.id.imgPlaceholder);
            AppExtensionsKt.showView(placeholderView);
            FrameLayout frameLayout = (FrameLayout) this.holder.itemView.findViewById(R.id.layoutControls);
            AppExtensionsKt.setGone(frameLayout);
        }
        return Unit.INSTANCE;
    }
}

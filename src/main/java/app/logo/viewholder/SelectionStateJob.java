/*
 * A coroutine block that runs with each selection flag for one logo row; invokeSuspend copies the
 * flag onto the imgSelection view's selected state. The boxed invoke unboxes the flag and forwards
 * it to the primitive invoke. That method reboxes it for create, which builds a fresh instance
 * holding the flag and runs it at once.
 */
package app.logo.viewholder;

import android.widget.ImageView;

import app.ext.AppExtensionsKt;
import com.renbetix.mobile.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.talvelia.promo.editor.logo.viewholders.LogoItemViewHolder$bind$7", f = "LogoItemViewHolder.kt", l = {}, m = "invokeSuspend")
public final class SelectionStateJob extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {
    public boolean selected;
    public final LogoViewHolder holder;

    public SelectionStateJob(LogoViewHolder logoViewHolder, Continuation completion) {
        super(2, completion);
        this.holder = logoViewHolder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        SelectionStateJob selectionStateJob = new SelectionStateJob(this.holder, completion);
        // Unboxing throws NullPointerException if a null Boolean arrives.
        selectionStateJob.selected = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) selectionStateJob;
    }

    @Override
    public Object invoke(Boolean obj, Continuation<? super Unit> completion) {
        return invoke(obj.booleanValue(), completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        boolean selected = this.selected;
        int viewType = LogoViewHolder.VIEW_TYPE;
        ImageView imageView = (ImageView) this.holder.itemView.findViewById(R.id.imgSelection);
        // setSelected(true) adds the selected state to the view's drawable state and false removes
        // it; the visible effect comes from the view's own resources.
        imageView.setSelected(selected);
        return Unit.INSTANCE;
    }

    public final Object invoke(boolean isSelected, Continuation<? super Unit> completion) {
        return ((SelectionStateJob) (Object) create(Boolean.valueOf(isSelected), completion)).invokeSuspend(Unit.INSTANCE);
    }
}

/*
 * Applies a selected flag to a MusicItemViewHolder's row. When the flag is true it shows the
 * selection border, activates the use icon and makes it clickable; when false it hides the border,
 * deactivates the icon and makes it unclickable. create unboxes the flag into Z$0 on a fresh
 * instance and invokeSuspend reads it from there, so each emission is handled on its own.
 */
package app.editor.music;

import android.view.View;

import com.renbetix.mobile.R;
import com.talvelia.promo.music.ui.editor.CheckableImageView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.talvelia.promo.editor.music.MusicItemViewHolder$bind$5", f = "MusicItemViewHolder.kt", l = {}, m = "invokeSuspend")
public final class SelectionBorderUpdater extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {
    public boolean Z$0;
    public final MusicItemViewHolder this$0;

    public SelectionBorderUpdater(MusicItemViewHolder musicItemViewHolder, Continuation continuation) {
        super(2, continuation);
        this.this$0 = musicItemViewHolder;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SelectionBorderUpdater selectionBorderUpdater = new SelectionBorderUpdater(this.this$0, continuation);
        // A null or non-Boolean obj would throw here, before any view is touched.
        selectionBorderUpdater.Z$0 = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) selectionBorderUpdater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Boolean bool, Continuation<? super Unit> continuation) {
        return ((SelectionBorderUpdater) (Object) create(bool, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean z = this.Z$0;
        View view = this.this$0.itemView;
        // The views are looked up under itemView on every run, so the row's current views are the
        // ones changed; the null checks throw if the layout lacks either id.
        View findViewById = view.findViewById(R.id.viewSelectionBorder);
        Intrinsics.checkNotNullExpressionValue(findViewById, "viewSelectionBorder");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden border takes up no layout space.
        findViewById.setVisibility(z ? 0 : 8);
        CheckableImageView checkableImageView = (CheckableImageView) view.findViewById(R.id.imgUse);
        Intrinsics.checkNotNullExpressionValue(checkableImageView, "imgUse");
        checkableImageView.setActivated(z);
        CheckableImageView checkableImageView2 = (CheckableImageView) view.findViewById(R.id.imgUse);
        Intrinsics.checkNotNullExpressionValue(checkableImageView2, "imgUse");
        // Clickable follows the flag, so the use icon is clickable only while the row is selected.
        checkableImageView2.setClickable(z);
        return Unit.INSTANCE;
    }
}

/*
 * Suspend lambda run for each Boolean emitted by an item's selection flow; it sets the row's
 * itemView selected state to match. create builds a fresh instance per value and stores the
 * unboxed Boolean in selected. invoke then runs invokeSuspend on that copy, which rethrows a
 * failure result before touching the view.
 */
package app.editor.photo;

import android.view.View;

import app.ext.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.talvelia.promo.editor.photo.PhotoEditorItemViewHolder$bind$2", f = "PhotoEditorItemViewHolder.kt", l = {}, m = "invokeSuspend")
public final class SelectedStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Set only on the copy made by create; the instance built by the adapter keeps false.
    public boolean selected;
    public final PhotoItemHolder holder;


    public SelectedStateCollector(PhotoItemHolder holder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        SelectedStateCollector selectedStateCollector = new SelectedStateCollector(this.holder, completion);
        // The value is cast to Boolean and unboxed, so a null or non-Boolean value throws here.
        selectedStateCollector.selected = ((Boolean) obj).booleanValue();
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) selectedStateCollector;
    }

    @Override
    public final Object invoke(Object selected, Object continuation) {
        return ((SelectedStateCollector) (Object) create(selected, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, so the view is left unchanged in that
        // case.
        AppExtensionsKt.throwOnFailure(obj);
        boolean isSelected = this.selected;
        View itemView = this.holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        itemView.setSelected(isSelected);
        return kotlin.Unit.INSTANCE;
    }
}

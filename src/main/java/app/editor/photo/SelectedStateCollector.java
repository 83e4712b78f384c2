package app.editor.photo;

import android.view.View;

import app.ext.AppExtensionsKt;

import w0.w.c.k;

@w0.u.k.a.e_2(c = "com.talvelia.promo.editor.photo.PhotoEditorItemViewHolder$bind$2", f = "PhotoEditorItemViewHolder.kt", l = {}, m = "invokeSuspend")
public final class SelectedStateCollector extends w0.u.k.a.i implements w0.w.b.p {
    public boolean selected;
    public final PhotoItemHolder holder;


    public SelectedStateCollector(PhotoItemHolder holder, w0.u.d continuation) {
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final w0.u.d<w0.p> create(Object obj, w0.u.d<?> completion) {
        k.e(completion, "completion");
        // Each emitted value gets a fresh instance that carries it in selected, so repeated
        // emissions never share state.
        SelectedStateCollector selectedStateCollector = new SelectedStateCollector(this.holder, completion);
        selectedStateCollector.selected = ((Boolean) obj).booleanValue();
        return (w0.u.d<w0.p>) (w0.u.d) selectedStateCollector;
    }

    @Override
    public final Object invoke(Object selected, Object continuation) {
        return ((SelectedStateCollector) (Object) create(selected, (w0.u.d) continuation)).invokeSuspend(w0.p.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        boolean isSelected = this.selected;
        View itemView = this.holder.itemView;
        k.d(itemView, "itemView");
        // Runs in the holder's scope, so nothing is written here after the row is recycled.
        itemView.setSelected(isSelected);
        return w0.p.a;
    }
}

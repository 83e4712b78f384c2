package app.editor.textstyle;

import com.renbetix.server.api.data.AbstractData;
import com.renbetix.server.api.data.Caption;

import app.ext.AppExtensionsKt;

@w0.u.k.a.e_2(c = "com.talvelia.promo.editor.textstyle.TextStyles$events$2", f = "TextStyles.kt", l = {}, m = "invokeSuspend")
public final class CaptionNameUpdater extends w0.u.k.a.i implements w0.w.b.p {
    public Object caption;
    public final TextStyleViewModel viewModel;

    public CaptionNameUpdater(TextStyleViewModel viewModel2, w0.u.d dVar) {
        super(2, dVar);
        this.viewModel = viewModel2;
    }

    // Builds a fresh instance for each value and stores the caption on it, so concurrent runs do
    // not share state.
    @Override
    public final w0.u.d<w0.p> create(Object obj, w0.u.d<?> dVar) {
        w0.w.c.k.e(dVar, "completion");
        CaptionNameUpdater captionNameUpdater = new CaptionNameUpdater(this.viewModel, dVar);
        captionNameUpdater.caption = obj;
        return (w0.u.d<w0.p>) (w0.u.d) captionNameUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object dVar) {
        return ((CaptionNameUpdater) create(obj, (w0.u.d) dVar)).invokeSuspend(w0.p.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        Caption caption2 = (Caption) this.caption;
        TextStyleViewModel textStyleViewModel = this.viewModel;
        AbstractData data;
        String name;
        // Both a null caption and a caption without data give a null name.
        if (caption2 != null && (data = caption2.getData()) != null) {
            name = data.getName();
        } else {
            name = null;
        }
        // A null name is still passed on, so losing the caption also clears the selected style id.
        textStyleViewModel.selectedStyleId.p(name);
        return w0.p.a;
    }
}

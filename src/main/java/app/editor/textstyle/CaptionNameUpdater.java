/*
 * Suspend function that takes a caption, possibly null, and stores the name from its data as the
 * view model's selectedStyleId. create copies the view model into a fresh instance that holds the
 * caption. invoke runs that instance's invokeSuspend right away, without suspending.
 */
package app.editor.textstyle;

import com.renbetix.server.api.data.AbstractData;
import com.renbetix.server.api.data.Caption;

import app.ext.AppExtensionsKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.talvelia.promo.editor.textstyle.TextStyles$events$2", f = "TextStyles.kt", l = {}, m = "invokeSuspend")
public final class CaptionNameUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object caption;
    public final TextStyleViewModel viewModel;

    public CaptionNameUpdater(TextStyleViewModel viewModel2, kotlin.coroutines.Continuation dVar) {
        super(2, dVar);
        this.viewModel = viewModel2;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> dVar) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dVar, "completion");
        // Each call gets its own instance, so the caption field is not shared between runs.
        CaptionNameUpdater captionNameUpdater = new CaptionNameUpdater(this.viewModel, dVar);
        captionNameUpdater.caption = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) captionNameUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object dVar) {
        return ((CaptionNameUpdater) (Object) create(obj, (kotlin.coroutines.Continuation) dVar)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        Caption caption2 = (Caption) this.caption;
        TextStyleViewModel textStyleViewModel = this.viewModel;
        AbstractData data;
        String name;
        // A null caption, or one without data, sets selectedStyleId to null instead of keeping the
        // previous value.
        if (caption2 != null && (data = caption2.getData()) != null) {
            name = data.getName();
        } else {
            name = null;
        }
        textStyleViewModel.selectedStyleId.setValue(name);
        return kotlin.Unit.INSTANCE;
    }
}

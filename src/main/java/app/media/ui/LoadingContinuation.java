package app.media.ui;

import app.ext.AppExtensionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.talvelia.promo.editor.media.util.ViewExtKt", f = "ViewExt.kt", l = {17}, m = "loading")
public final class LoadingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object outer;

    public LoadingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        // The null arguments are ignored on re-entry, and showDuring restores its state from this
        // continuation.
        return AppExtensionsKt.showDuring(null, null, this);
    }
}

/*
 * Wraps an UploadedAudioContext as a one-argument function. Invoking it ignores the argument,
 * calls refresh on that context, which sets its selection state back to the empty event, and
 * returns Unit.
 */
package app.editor.music;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class ResetReference extends AdaptedFunctionReference implements Function1 {
    public ResetReference(UploadedAudioContext uploadedAudioContext) {
        super(1, uploadedAudioContext, UploadedAudioContext.class, "reset", "reset()V", 4);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        ((UploadedAudioContext) this.receiver).refresh();
        return Unit.INSTANCE;
    }
}

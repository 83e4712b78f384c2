/*
 * On invoke, offers PlaybackState.Loading to the action channel of the Preview reached through the
 * captured PreviewContext, then returns Unit.
 */
package e.a.a.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreviewOnStartLambda extends Lambda implements Function0 {
    public final Preview.PreviewContext context;

    public PreviewOnStartLambda(Preview.PreviewContext previewContext) {
        super(0);
        this.context = previewContext;
    }

    @Override
    public Object invoke() {
        this.context.preview.actionChannel.offer(PlaybackState.Loading.INSTANCE);
        return Unit.INSTANCE;
    }
}

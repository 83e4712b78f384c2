/*
 * Stateless shared function that takes a PreviewActions receiver, rejects null, and returns what
 * buildFromConfig makes from LivePreviewPlayingAction. PreviewStartedCollector passes INSTANCE to
 * sendEvent.
 */
package app.editor.preview;

import app.editor.preview.action.LivePreviewPlayingAction;
import app.editor.preview.action.PreviewActions;
import app.ext.AppExtensionsKt;

/**
 * Tracks preview started.
 */
public final class PreviewStartedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PreviewStartedAction INSTANCE = new PreviewStartedAction();

    public PreviewStartedAction() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((PreviewActions) arg, "$receiver");
        return AppExtensionsKt.buildFromConfig(LivePreviewPlayingAction.INSTANCE);
    }
}

package e.a.a.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deletes the listener's project each time it is invoked (the delete dialog's confirm).
 */
public final class CallbackDispatcher extends Lambda implements Function0 {
    public final ProjectMenuClickListener callbacks;

    public CallbackDispatcher(ProjectMenuClickListener listener) {
        super(0);
        this.callbacks = listener;
    }

    @Override
    public Object invoke() {
        this.callbacks.actions.delete();
        return Unit.INSTANCE;
    }
}

package e.a.a.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Calls the listener's callback onShow each time it is invoked.
 */
public final class CallbackDispatcher extends Lambda implements Function0 {
    public final ProjectMenuClickListener callbacks;

    public CallbackDispatcher(ProjectMenuClickListener listener) {
        super(0);
        this.callbacks = listener;
    }

    @Override
    public Object invoke() {
        this.callbacks.callback.onShow();
        return Unit.INSTANCE;
    }
}

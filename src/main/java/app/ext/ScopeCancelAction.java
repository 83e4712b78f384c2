/*
 * One-argument function, usable as a cancellation or completion handler, that unregisters the held
 * activity-result launcher whatever cause it receives and then returns Unit.
 */
package app.ext;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScopeCancelAction extends Lambda implements Function1 {
    public final ActivityResultLauncher cancellable;

    @Override
    public Object invoke(Object cause) {
        cancellable.unregister();
        return Unit.INSTANCE;
    }

    public ScopeCancelAction(ActivityResultLauncher cancellable) {
        super(1);
        this.cancellable = cancellable;
    }
}

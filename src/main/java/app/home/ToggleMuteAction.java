/*
 * Zero-argument function reference that calls toggleMute on the VolumeFadeLiveData given at
 * construction, held as the reference's receiver.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ToggleMuteAction extends FunctionReferenceImpl implements Function0 {

    public ToggleMuteAction(VolumeFadeLiveData data) {
        super(0, data, VolumeFadeLiveData.class, "toggleMute", "toggleMute()V", 0);
    }

    @Override public Object invoke() {
        ((VolumeFadeLiveData) receiver).toggleMute();
        return Unit.INSTANCE;
    }
}

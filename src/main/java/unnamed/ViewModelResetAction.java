package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.register.RegisterFragment;

/**
 * Mode 0 fires the terms-of-service event and mode 1 the privacy-policy event on the register form
 * view model; the auth activity opens the page. The aux and aux2 fields are not read.
 */
public final class ViewModelResetAction extends Lambda implements Function0 {
    public final int mode;
    public final Object owner;
    public final Object aux;
    public final Object aux2;

    public ViewModelResetAction(int mode, Object owner, Object aux, Object aux2) {
        super(0);
        this.mode = mode;
        this.owner = owner;
        this.aux = aux;
        this.aux2 = aux2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
            RegisterFragment.getFormViewModel((RegisterFragment) owner).resetSuccessEvent.setValue(null);
                return unit;
            case 1:
            RegisterFragment.getFormViewModel((RegisterFragment) owner).errorEvent.setValue(null);
                return unit;
            default:
                // Any other mode throws NullPointerException.
                throw null;
        }
    }
}

/*
 * Button callback for the consent dialog. Depending on choice, it writes personalized or
 * non-personalized status into the owner's store, reports the matching event and then calls
 * onClose.
 */
package app.consent;

import app.config2.NetworkUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GdprDialogClickHandler extends Lambda implements Function0 {
    public final Object onClose;
    // 0 = agree, 1 = decline
    public final int choice;
    /**
     * Must be a GdprConsentDialog, and onClose must be a Function0; both are cast on every click.
     */
    public final Object owner;

    public GdprDialogClickHandler(int choice, Object owner, Object onClose) {
        super(0);
        this.choice = choice;
        this.owner = owner;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke() {
        switch (this.choice) {
            case 0:
                // The store is updated before the report and before onClose, so the choice is
                // already saved if either of those later steps throws.
                NetworkUtilsKt.updateState(((GdprConsentDialog) this.owner).store, PersonalizedConsentAction.INSTANCE);
                ((GdprConsentDialog) this.owner).reporter.dispatchBundle(AgreeGdprEvent.INSTANCE);
                ((Function0) this.onClose).invoke();
                return Unit.INSTANCE;
            case 1:
                NetworkUtilsKt.updateState(((GdprConsentDialog) this.owner).store, NonPersonalizedConsentAction.INSTANCE);
                ((GdprConsentDialog) this.owner).reporter.dispatchBundle(DeclineGdprEvent.INSTANCE);
                ((Function0) this.onClose).invoke();
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}

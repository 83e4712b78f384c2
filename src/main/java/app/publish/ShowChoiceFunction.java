/*
 * Function reference to PublishActivity.showChoiceIfNeeded, which decides which confirmation popup
 * to show for a distribution event. An ActiveState event shows StoragePermissionDialog, and a
 * PausedState event shows DisconnectDialog. In both cases the caller's callback becomes the
 * positive-button action. Any other event shows nothing and returns Unit.
 */
package app.publish;

import androidx.annotation.NonNull;

import app.distribution.model.DistributionEvent;
import channel.state.PausedState;
import channel.state.ActiveState;

import com.talvelia.promo.publish.PublishActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShowChoiceFunction extends FunctionReferenceImpl
        implements Function2 {

    public ShowChoiceFunction(PublishActivity receiver) {
        super(2,
                receiver,
                PublishActivity.class,
                "showChoiceIfNeeded",
                "showChoiceIfNeeded(Lcom/renbetix/distribution/widget/_base/DistributionEvent;Lkotlin/jvm/functions/Function0;)V",
                0);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Bridge from the untyped Function2 call; a wrong argument type fails here with a
        // ClassCastException.
        return invoke((DistributionEvent) p1, (Function0<Unit>) p2);
    }

    @NonNull
    public Unit invoke(DistributionEvent p1, Function0<Unit> p2) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        Intrinsics.checkNotNullParameter(p2, "p2");
        // The bound receiver given to the constructor doubles as the Context the popup is shown
        // in.
        PublishActivity receiver = (PublishActivity) this.receiver;
        PublishDialog dialog;
        if (p1 instanceof ActiveState) {
            dialog = new StoragePermissionDialog(p2);
            // Mask 2 makes PublishDialog.show use IdentityConfig, so the popup appears exactly as
            // StoragePermissionDialog builds it.
            PublishDialog.show(dialog, receiver, null, 2, null);
        } else if (p1 instanceof PausedState) {
            dialog = new DisconnectDialog(p2);
            PublishDialog.show(dialog, receiver, null, 2, null);
        }
        return Unit.INSTANCE;
    }
}

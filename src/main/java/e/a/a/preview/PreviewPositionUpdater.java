/*
 * Bound reference to PreviewFragment.updatePosition for one fragment. Invoking it with a Number
 * passes its int value and that fragment to the static applyPosition, then returns Unit.
 */
package e.a.a.preview;

import com.talvelia.promo.preview.PreviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PreviewPositionUpdater extends FunctionReferenceImpl implements Function1 {
    public PreviewPositionUpdater(PreviewFragment previewFragment) {
        super(1, previewFragment, PreviewFragment.class, "updatePosition", "updatePosition(I)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        PreviewFragment.applyPosition((PreviewFragment) this.receiver, ((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Suspend block that mirrors the current LogoSelection, or null, onto the activity's send button.
 * A non-null selection makes the button fully opaque and enabled. Null dims it to half alpha and
 * disables it. In both cases the value is stored as the button's tag, so later code can read the
 * selection from the view. create stores the received value, and invoke starts that copy with
 * Unit.
 */
package app.editor.logo;

import android.widget.ImageButton;

import app.ext.AppExtensionsKt;

import com.renbetix.mobile.R;
import com.talvelia.promo.editor.logo.LogoPickerActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.talvelia.promo.editor.logo.LogoPickerActivity$init$5", f = "LogoPickerActivity.kt", l = {}, m = "invokeSuspend")
public final class SendButtonUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LogoPickerActivity activity;
    // Holds the latest emitted selection, which may be null when nothing is chosen.
    public Object value;

    public SendButtonUpdater(LogoPickerActivity logoPickerActivity, Continuation completion) {
        super(2, completion);
        this.activity = logoPickerActivity;
    }

    // A fresh instance per emission keeps each value separate from the others.
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        SendButtonUpdater sendButtonUpdater = new SendButtonUpdater(this.activity, completion);
        sendButtonUpdater.value = value;
        return (Continuation) sendButtonUpdater;
    }

    public final Object invoke(Object value, Object completion) {
        return ((SendButtonUpdater) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        // Starts false and becomes true only when the value is non-null.
        boolean hasSelection = false;
        LogoSelection logoSelection = (LogoSelection) this.value;
        // The button is looked up through findViewCached rather than a held field.
        ImageButton imageButton = (ImageButton) this.activity.findViewCached(R.id.send_button);
        if (logoSelection != null) {
            hasSelection = true;
        }
        // Dim and disable the send button until a logo is selected
        imageButton.setAlpha(hasSelection ? 1.0f : 0.5f);
        // Enabled state follows the same flag as the alpha, and the next statement stores the
        // selection itself, null included, as the tag.
        imageButton.setEnabled(hasSelection);
        ((ImageButton) this.activity.findViewCached(R.id.send_button)).setTag(logoSelection);
        return Unit.INSTANCE;
    }
}

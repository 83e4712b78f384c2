/*
 * Runs one of two actions for a host activity. Mode 0 launches VoiceInputActivity with Theme.DARK
 * for a result and disables the transition. Mode 1 stores a mic_permission_denied flag of true in
 * the session factory's preferences.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.theme.Theme;
import com.talvelia.promo.PromoApplication;
import com.talvelia.promo.voiceinput.VoiceInputActivity;

public final class VoiceInputLauncher extends Lambda<Unit> implements Function0<Unit> {
    public final int mode;
    public final Object host;

    public VoiceInputLauncher(int mode, Object host) {
        super(0);
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        // Only modes 0 and 1 are handled; any other value throws NullPointerException when
        // invoked.
        switch (mode) {
            case 0:
                ComponentActivity activity = (ComponentActivity) host;
                // The activity passed to createIntent is also the one that starts it, and request
                // code 1 tags the returned result.
                activity.startActivityForResult(VoiceInputActivity.createIntent(activity, Theme.DARK), 1);
                // A zero enter and exit animation pair makes the voice screen appear without a
                // transition.
                activity.overridePendingTransition(0, 0);
                return unit;
            // Mode 1 casts getApplication to PromoApplication, so another Application type throws
            // ClassCastException. apply saves the flag asynchronously rather than blocking.
            case 1:
                ((PromoApplication) ((ComponentActivity) host).getApplication()).getSessionFactory().preferences.edit().putBoolean("mic_permission_denied", true).apply();
                return unit;
            default:
                throw null;
        }
    }
}

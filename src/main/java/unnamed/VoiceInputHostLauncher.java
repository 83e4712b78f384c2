/*
 * Runs one of two actions for a voice-input host activity. Mode 0 starts VoiceInputActivity in the
 * dark theme for a result and suppresses the transition animation. Mode 1 records in the session's
 * preferences that microphone permission was denied.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.theme.Theme;
import com.talvelia.promo.PromoApplication;
import com.talvelia.promo.voiceinput.VoiceInputActivity;

public final class VoiceInputHostLauncher extends Lambda<Unit> implements Function0<Unit> {
    public final int mode;
    public final Object host;

    public VoiceInputHostLauncher(int mode, Object host) {
        super(0);
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        // Any mode other than 0 or 1 throws NullPointerException; both valid modes return Unit.
        switch (mode) {
            case 0:
                ComponentActivity activity = (ComponentActivity) host;
                // The result comes back to the host's onActivityResult under request code 1.
                activity.startActivityForResult(VoiceInputActivity.createIntent(activity, Theme.DARK), 1);
                // Passing 0 for both animations right after the start turns off the enter and exit
                // transition.
                activity.overridePendingTransition(0, 0);
                return unit;
            // The host's application must be a PromoApplication or the cast throws. apply commits
            // the flag in memory at once and writes it to disk asynchronously.
            case 1:
                ((PromoApplication) ((ComponentActivity) host).getApplication()).getSessionFactory().preferences.edit().putBoolean("mic_permission_denied", true).apply();
                return unit;
            default:
                throw null;
        }
    }
}

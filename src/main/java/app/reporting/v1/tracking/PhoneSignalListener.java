/*
 * Registers itself with the phone service when constructed. It keeps the latest GSM signal
 * strength from each signal-strength callback in a public field.
 */
package app.reporting.v1.tracking;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import app.ext.AppExtensionsKt;

public final class PhoneSignalListener extends PhoneStateListener {
    /**
     * Stays 0 if the phone service is missing, since listen is then never called here.
     */
    public int gsmSignalStrength;
    public final Context context;

    public PhoneSignalListener(Context context) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        TelephonyManager manager = (TelephonyManager) AppExtensionsKt.systemServiceOrNull(this.context, "phone");
        if (manager != null) {
            // 256: listen for signal strength changes
            manager.listen((PhoneStateListener)this, 256);
        }

    }

    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signalStrength, "signalStrength");
        // The value from getGsmSignalStrength is stored as given, with no scaling.
        this.gsmSignalStrength = signalStrength.getGsmSignalStrength();
    }
}

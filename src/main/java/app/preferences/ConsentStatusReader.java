/*
 * Stateless three-argument function that returns the ConsentStatus stored under a key, given
 * preferences and a default enum; ConsentStore uses its shared instance for the status preference.
 */
package app.preferences;

import android.content.SharedPreferences;

import app.consent.state.ConsentStatus;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConsentStatusReader extends Lambda implements Function3 {
    public static final ConsentStatusReader instance = new ConsentStatusReader();

    public ConsentStatusReader() {
        super(3);
    }

    @Override
    public Object invoke(Object receiver, Object key, Object defaultValue) {
        SharedPreferences preferences = (SharedPreferences) receiver;
        String getterKey = (String) key;
        Enum getterDefaultValue = (Enum) defaultValue;
        String stored = preferences.getString(getterKey, getterDefaultValue.toString());
        Intrinsics.checkNotNull(stored);
        // Text that names no ConsentStatus constant raises IllegalArgumentException, and when the
        // key is absent the default's toString must itself be a valid constant name.
        Enum status = Enum.valueOf(ConsentStatus.class, stored);
        return status;
    }
}

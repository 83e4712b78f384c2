/*
 * Stateless three-argument function taking preferences, a key and a default enum, returning the
 * stored ConsentLocation; ConsentStore passes its single shared instance as the location reader.
 */
package app.preferences;

import android.content.SharedPreferences;

import app.consent.state.ConsentLocation;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConsentLocationReader extends Lambda implements Function3 {
    public static final ConsentLocationReader instance = new ConsentLocationReader();

    public ConsentLocationReader() {
        super(3);
    }

    @Override
    public Object invoke(Object receiver, Object key, Object defaultValue) {
        SharedPreferences preferences = (SharedPreferences) receiver;
        String getterKey = (String) key;
        Enum getterDefaultValue = (Enum) defaultValue;
        String stored = preferences.getString(getterKey, getterDefaultValue.toString());
        Intrinsics.checkNotNull(stored);
        // Throws IllegalArgumentException when the text is not a ConsentLocation constant name,
        // and an absent key falls back to the default's toString, which must equal such a name.
        Enum location = Enum.valueOf(ConsentLocation.class, stored);
        return location;
    }
}

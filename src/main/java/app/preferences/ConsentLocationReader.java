package app.preferences;

import android.content.SharedPreferences;

import app.consent.state.ConsentLocation;

import w0.w.b.q;
import w0.w.c.k;
import w0.w.c.l;

public final class ConsentLocationReader extends l implements q {
    public static final ConsentLocationReader instance = new ConsentLocationReader();

    public ConsentLocationReader() {
        super(3);
    }

    @Override
    public Object k(Object receiver, Object key, Object defaultValue) {
        SharedPreferences preferences = (SharedPreferences) receiver;
        String getterKey = (String) key;
        Enum getterDefaultValue = (Enum) defaultValue;
        // For a missing key this falls back to the default's string, which valueOf below must
        // parse back to a constant.
        String stored = preferences.getString(getterKey, getterDefaultValue.toString());
        k.c(stored);
        // Throws IllegalArgumentException when the stored text matches no constant name, for
        // example after a constant is renamed.
        Enum location = Enum.valueOf(ConsentLocation.class, stored);
        return location;
    }
}

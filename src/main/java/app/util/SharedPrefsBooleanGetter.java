/*
 * Callable reference to SharedPreferences.getBoolean. It takes the preferences, the key and the
 * default value as three untyped arguments and returns the boxed result.
 */
package app.util;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefsBooleanGetter extends FunctionReferenceImpl implements Function3 {
    public static final SharedPrefsBooleanGetter INSTANCE = new SharedPrefsBooleanGetter();

    public SharedPrefsBooleanGetter() {
        super(3, SharedPreferences.class, "getBoolean", "getBoolean(Ljava/lang/String;Z)Z", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        SharedPreferences preferences = (SharedPreferences) p1;
        String key = (String) p2;
        // The default must be a non-null Boolean; unboxing null throws NullPointerException before
        // getBoolean runs.
        boolean defaultValue = (Boolean) p3;
        Intrinsics.checkNotNullParameter(preferences, "p1");
        return preferences.getBoolean(key, defaultValue);
    }
}

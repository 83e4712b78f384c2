/*
 * Wraps SharedPreferences.getLong as a three-argument function of preferences, key and default,
 * shaped for a preference delegate's getter.
 */
package app.util;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PrefsLongGetter
extends FunctionReferenceImpl
implements Function3 {
    public static final PrefsLongGetter INSTANCE = new PrefsLongGetter();

    public PrefsLongGetter() {
        super(3, SharedPreferences.class, "getLong", "getLong(Ljava/lang/String;J)J", 0);
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        SharedPreferences sharedPreferences = (SharedPreferences)object;
        String string = (String)object2;
        // Any Number default is accepted and narrowed to long; e.g. an Integer 5 becomes 5L. A
        // null default throws here.
        long l = ((Number)object3).longValue();
        Intrinsics.checkNotNullParameter((Object)sharedPreferences, (String)"p1");
        // Returns the default when the key is absent; a stored value of another type makes getLong
        // throw ClassCastException.
        return sharedPreferences.getLong(string, l);
    }
}

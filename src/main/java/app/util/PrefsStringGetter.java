/*
 * Wraps SharedPreferences.getString as a function of preferences, key and default string, for use
 * as a preference delegate's getter.
 */
package app.util;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PrefsStringGetter
extends FunctionReferenceImpl
implements Function3 {
    public static final PrefsStringGetter instance = new PrefsStringGetter();

    public PrefsStringGetter() {
        super(3, SharedPreferences.class, "getString", "getString(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", 0);
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        SharedPreferences sharedPreferences = (SharedPreferences)object;
        String string = (String)object2;
        // Unlike the long getter, the default may be null, so an absent key can read as null.
        String string2 = (String)object3;
        Intrinsics.checkNotNullParameter((Object)sharedPreferences, (String)"p1");
        // Returns the default when the key is absent; if the key holds a non-string value,
        // getString throws ClassCastException.
        return sharedPreferences.getString(string, string2);
    }
}

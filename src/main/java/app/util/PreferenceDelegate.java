/*
 * Backs a property with one SharedPreferences key, reading through the getter function and writing
 * through the setter function. The getter receives the preferences, key and default; the setter
 * receives a new editor, key and value and must return an editor, which is then applied.
 */
package app.util;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class PreferenceDelegate
implements ReadWriteProperty {
    public final Function3 getter;
    public final String key;
    public final Function3 setter;
    public final SharedPreferences sharedPreferences;
    /**
     * Default passed to the getter on every read; writes never change it.
     */
    public final Object value;

    public PreferenceDelegate(SharedPreferences sharedPreferences, Function3 function32, String string, Object t, Function3 function33) {
        this.sharedPreferences = sharedPreferences;
        this.getter = function32;
        this.key = string;
        this.value = t;
        this.setter = function33;
    }

    @Override
    public Object getValue(Object object, KProperty kProperty) {
        Intrinsics.checkNotNullParameter(kProperty, (String)"property");
        // Example: with PrefsLongGetter, key "k" and default 0L, this reads getLong("k", 0L) and
        // gives 0 until something is stored.
        return this.getter.invoke((Object)this.sharedPreferences, (Object)this.key, (Object)this.value);
    }

    @Override
    public void setValue(Object object, KProperty kProperty, Object t) {
        Intrinsics.checkNotNullParameter(kProperty, (String)"property");
        Function3 function3 = this.setter;
        // Each write opens its own editor; the setter's result is cast to an editor and applied,
        // which updates the in-memory values at once and writes to disk in the background.
        Object object2 = this.sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(object2, (String)"edit()");
        ((SharedPreferences.Editor)function3.invoke(object2, (Object)this.key, t)).apply();
    }
}

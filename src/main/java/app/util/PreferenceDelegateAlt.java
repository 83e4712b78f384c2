/*
 * Delegates a property to a single SharedPreferences key, with pluggable read and write functions
 * supplied at construction. Reads call the getter with preferences, key and default; writes call
 * the setter with a fresh editor, key and new value, then apply the editor it returns.
 */
package app.util;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class PreferenceDelegateAlt
implements ReadWriteProperty {
    public final Function3 getter;
    public final String key;
    public final Function3 setter;
    public final SharedPreferences sharedPreferences;
    /**
     * Default handed to the getter for each read; setting the property leaves it unchanged.
     */
    public final Object value;

    public PreferenceDelegateAlt(SharedPreferences sharedPreferences, Function3 function32, String string, Object t, Function3 function33) {
        this.sharedPreferences = sharedPreferences;
        this.getter = function32;
        this.key = string;
        this.value = t;
        this.setter = function33;
    }

    @Override
    public Object getValue(Object object, KProperty kProperty) {
        Intrinsics.checkNotNullParameter(kProperty, (String)"property");
        // Example: with PrefsStringGetter, key "name" and default null, this reads
        // getString("name", null), null until a string is stored.
        return this.getter.invoke((Object)this.sharedPreferences, (Object)this.key, (Object)this.value);
    }

    @Override
    public void setValue(Object object, KProperty kProperty, Object t) {
        Intrinsics.checkNotNullParameter(kProperty, (String)"property");
        Function3 function3 = this.setter;
        // A new editor per write keeps writes from sharing pending changes; the setter must return
        // an editor, which is then applied asynchronously to disk but at once in memory.
        Object object2 = this.sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(object2, (String)"edit()");
        ((SharedPreferences.Editor)function3.invoke(object2, (Object)this.key, t)).apply();
    }
}

package app.ext;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Stores the value in the source's Bundle under the property's name.
 */
public final class BundleStateDelegate implements ReadWriteProperty {
    public final StateSource.BundleSource source;
    public final Object defaultValue;

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        source.bundle.putAll(BundleKt.bundleOf(new Pair(property.getName(), value)));
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        // Like StateDelegate, a stored null reads back as defaultValue.
        Object value = source.bundle.get(property.getName());
        return value == null ? defaultValue : value;
    }

    public BundleStateDelegate(StateSource.BundleSource source, Object defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }
}

/*
 * Property delegate backed by a SavedStateHandle, using the property's name as the key.
 */
package app.ext;

import androidx.lifecycle.SavedStateHandle;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class StateDelegate implements ReadWriteProperty {
    public final StateSource.SavedStateSource source;
    public final Object defaultValue;

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        // The key is only the property name, so two properties with the same name share one entry.
        source.state.set(property.getName(), value);
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        SavedStateHandle state = source.state;
        String name = property.getName();
        Object value = state.get(name);
        // A missing entry, or one stored as null, reads as the default value; the default is never
        // written back.
        return value == null ? defaultValue : value;
    }

    public StateDelegate(StateSource.SavedStateSource source, Object defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }
}

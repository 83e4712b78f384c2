/*
 * Chooses each property's delegate when the property is delegated, based on the kind of state
 * source. A bundle source gets a BundleStateDelegate and a saved-state source gets a
 * StateDelegate, and both receive the same default value.
 */
package app.ext;

import kotlin.NoWhenBranchMatchedException;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class StateDelegateFactory<T> {
    public final StateSource source;
    public final T defaultValue;

    public final ReadWriteProperty<Object, T> provideDelegate(Object thisRef, KProperty<?> property) {
        StateSource source = this.source;
        ReadWriteProperty delegate;
        if (source instanceof StateSource.BundleSource) {
            StateSource.BundleSource bundleSource = (StateSource.BundleSource) source;
            T defaultValue = this.defaultValue;
            delegate = new BundleStateDelegate(bundleSource, defaultValue);
        } else {
            if (!(source instanceof StateSource.SavedStateSource)) {
                // Any other StateSource subclass ends up here and fails with
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            StateSource.SavedStateSource savedStateSource = (StateSource.SavedStateSource) source;
            T defaultValue = this.defaultValue;
            delegate = new StateDelegate(savedStateSource, defaultValue);
        }
        return delegate;
    }

    public final ReadWriteProperty<Object, T> delegate(Object thisRef, KProperty<?> property) {
        // Works the same as provideDelegate, so every call builds a new delegate.
        return provideDelegate(thisRef, property);
    }

    public StateDelegateFactory(StateSource source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }
}

/*
 * Two kinds of backing store for saved properties: a BundleSource that owns its own new Bundle, or
 * a SavedStateSource that wraps a given SavedStateHandle.
 */
package app.ext;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

public abstract class StateSource {

    public static final class BundleSource extends StateSource {
        public final Bundle bundle = new Bundle();
    }

    public static final class SavedStateSource extends StateSource {
        public final SavedStateHandle state;

        public SavedStateSource(SavedStateHandle state) {
            this.state = state;
        }
    }
}

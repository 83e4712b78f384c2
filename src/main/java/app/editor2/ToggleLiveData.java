/*
 * Publishes ENABLED or DISABLED from the enabled flag whenever it gains its first active observer.
 */
package app.editor2;

import androidx.lifecycle.MutableLiveData;

public final class ToggleLiveData extends MutableLiveData<ToggleState> {
    public boolean enabled;

    @Override
    public void onActive() {
        setValue(this.enabled ? ToggleState.ENABLED : ToggleState.DISABLED);
    }
}

package app.editor2;

import androidx.lifecycle.LiveData;

public final class ToggleLiveData extends LiveData<ToggleState> {
    public boolean setEnabled;

    /**
     * Each activation overwrites the current value from setEnabled.
     */
    @Override
    public void onActive() {
        setValue(this.setEnabled ? ToggleState.ENABLED : ToggleState.DISABLED);
    }
}

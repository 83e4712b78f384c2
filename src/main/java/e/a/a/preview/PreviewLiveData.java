/*
 * A PreviewPageState LiveData that makes setValue public, so outside code can publish states.
 */
package e.a.a.preview;

import androidx.lifecycle.LiveData;

public final class PreviewLiveData extends LiveData<PreviewPageState> {
    public PreviewLiveData() {
    }

    @Override
    public void setValue(PreviewPageState value) {
        super.setValue(value);
    }
}

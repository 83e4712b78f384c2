/*
 * Holds the state of the multiline caption editor: the input parameters, a mutable copy of the
 * current text for each input, and LiveData channels for the latest edited row, limit-reached
 * events and analytics. TextChangeListener writes to values and posts to these channels after each
 * edit. CaptionItem reads params and values to build its counter.
 */
package app.textinput;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.flow.SingleEventLiveData;

import com.renbetix.server.api.data.CaptionInput;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MultilineTextInputViewModel
extends AndroidViewModel {
    public final MutableLiveData<CaptionRow> captionItems;
    public final MultilineTextInputData params;
    public final TextInputAnalytics analytics;
    public final SingleEventLiveData<String> textChangedEvent;
    public String editingId;
    public final Map<String, String> values;

    public MultilineTextInputViewModel(Application application, MultilineTextInputData params) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(params, "params");
        this.params = params;
        // A separate mutable copy, so edits never change params.values.
        this.values = MapsKt.toMutableMap(params.values);
        this.captionItems = new MutableLiveData<>();
        this.textChangedEvent = new SingleEventLiveData<>();
        // The analytics event names for this screen; the text style screen passes its own names.
        this.analytics = new TextInputAnalytics("outro added in text input", "outro input max characters added");
    }

    /**
     * A linear search that returns the first input whose name equals the given name. It returns
     * null when nothing matches or the list is empty.
     */
    public final CaptionInput findCaptionInput(List<CaptionInput> list, String name) {
        for (CaptionInput captionInput : list) {
            boolean matches = Intrinsics.areEqual(captionInput.getName(), name);
            if (!matches) continue;
            return captionInput;
        }
        return null;
    }
}

/*
 * The view model for the text style screen. It seeds a 100-character counter from the starting
 * text's length and holds that counter as LiveData, along with a single-event channel and
 * analytics using this screen's event names.
 */
package app.textinput;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.flow.SingleEventLiveData;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TextStyleViewModel
extends AndroidViewModel {
    public final TextInputAnalytics analytics;
    public final MutableLiveData<CaptionCounter> counterState;
    public final SingleEventLiveData<Unit> events;

    public TextStyleViewModel(Application application, TextInputParams params) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(params, "params");
        this.counterState = new MutableLiveData<>();
        this.events = new SingleEventLiveData<>();
        this.analytics = new TextInputAnalytics("text style added in text input", "text style input max characters added");
        int length = params.text.length();
        // The value is set during construction, so any observer added later receives this counter
        // at once. A starting text of 95 characters leaves 5, so the counter is near its limit.
        this.counterState.setValue(new CaptionCounterImpl(length));
    }
}

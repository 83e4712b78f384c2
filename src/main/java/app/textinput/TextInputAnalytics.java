/*
 * Publishes reporting events through its own single-event LiveData. One event names the writing
 * method, and one marks that the maximum length was reached. Each event is registered through a
 * separate OnceSet.addOnce call, keyed by the method or by true.
 */
package app.textinput;

import com.talvelia.promo.events.ReportingEvent;
import com.talvelia.promo.events.WritingMethod;

import app.ext.AppExtensionsKt;
import app.flow.SingleEventLiveData;
import app.home.OnceSet;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TextInputAnalytics
extends SingleEventLiveData<ReportingEvent> {
    /**
     * The event names are supplied by the owning view model, so the same logic serves different
     * screens.
     */
    public final String addedText;
    public final String maxText;
    public final OnceSet<Boolean> maxLengthEvent;
    public final OnceSet<WritingMethod> writingMethodEvent;

    public TextInputAnalytics(String addedText, String maxText) {
        super();
        Intrinsics.checkNotNullParameter(addedText, "addedText");
        Intrinsics.checkNotNullParameter(maxText, "maxText");
        this.addedText = addedText;
        this.maxText = maxText;
        this.writingMethodEvent = new OnceSet<>();
        this.maxLengthEvent = new OnceSet<>();
    }

    public final void reportTextInput(boolean voiceInput, boolean reachedMax) {
        // The caller's flag selects voice control when true and typing otherwise.
        WritingMethod writingMethod = voiceInput ? WritingMethod.VOICE_CONTROL : WritingMethod.TYPING;
        this.writingMethodEvent.addOnce(writingMethod, () -> {
            String key = WritingMethod.Companion.toString();
            String value = writingMethod.toString();
            // The event's properties hold one pair: the WritingMethod companion's string as the
            // key and the chosen method's string as the value.
            Map map = AppExtensionsKt.mapOf(new Pair<>(key, value));
            setValue(new ReportingEvent(this.addedText, map));
            return Unit.INSTANCE;
        });
        // The max-length event is attempted only when the caller saw the limit reached, and its
        // key is always true.
        if (reachedMax) {
            this.maxLengthEvent.addOnce(true, () -> {
                setValue(new ReportingEvent(this.maxText));
                return Unit.INSTANCE;
            });
        }
    }
}

/*
 * A text watcher for one row. After each edit it stores the new text in the view model, publishes
 * a fresh CaptionItem for the row, and reports analytics. When the text exactly reaches its limit
 * through typing, it also fires the text-changed event with the row's id.
 */
package app.textinput;

import android.text.Editable;
import android.widget.TextView;

import com.renbetix.server.api.data.CaptionInput;
import com.talvelia.promo.editor.textinput.MultilineTextInputActivity;

import io.intercom.android.sdk.utilities.SimpleTextWatcher;

import kotlin.jvm.internal.Intrinsics;

public final class TextChangeListener
extends SimpleTextWatcher {
    public final RowAdder rowAdder;
    public final String id;

    public TextChangeListener(TextView textLength, RowAdder rowAdder, String id, String hint, int maxLength, String text, String type, boolean submitOnDone) {
        super();
        this.rowAdder = rowAdder;
        this.id = id;
    }

    @Override
    public void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
        MultilineTextInputActivity multilineTextInputActivity = this.rowAdder.activity;
        MultilineTextInputActivity.Companion companion = MultilineTextInputActivity.Companion;
        MultilineTextInputViewModel viewModel = multilineTextInputActivity.getViewModel();
        String id = this.id;
        String text = s.toString();
        // The activity's textChanged flag marks this edit as voice input. It is reset to false at
        // the end, so it covers only this one change.
        boolean voiceInput = this.rowAdder.activity.textChanged;
        CaptionInput input = viewModel.findCaptionInput(viewModel.params.inputs, id);
        // This uses exact equality: with a limit of 40, only a length of 40 counts, and an id with
        // no matching input never counts.
        boolean reachedMax = input != null && input.getMaxLength() == text.length();
        viewModel.values.put(id, text);
        // A new CaptionItem is built each time because its nearLimit is fixed when it is
        // constructed.
        viewModel.captionItems.setValue(new CaptionItem(viewModel, id));
        viewModel.analytics.reportTextInput(voiceInput, reachedMax);
        // Voice edits that reach the limit are still reported to analytics, but they do not fire
        // the event.
        if (reachedMax && !voiceInput) {
            viewModel.textChangedEvent.setValue(id);
        }
        this.rowAdder.activity.textChanged = false;
    }
}

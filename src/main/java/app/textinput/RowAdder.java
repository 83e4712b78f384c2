/*
 * A six-argument function that inflates one text-input row, fills it with the given text and
 * settings, and appends it to the container. The row is tagged "container:" plus the id, and its
 * EditText is tagged with the id itself. Edits go through TextChangeListener into the activity's
 * view model. When submitOnDone is set, the keyboard action submits the activity through
 * EditorActionListener.
 */
package app.textinput;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.renbetix.mobile.R;
import com.talvelia.promo.editor.textinput.MultilineTextInputActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RowAdder
extends Lambda<Unit>
implements Function6<Object, Object, Object, Object, Object, Object, Unit> {
    public final MultilineTextInputActivity activity;
    public final ViewGroup container;
    public final View.OnFocusChangeListener focusListener;

    public RowAdder(MultilineTextInputActivity multilineTextInputActivity, ViewGroup viewGroup, View.OnFocusChangeListener onFocusChangeListener) {
        super(6);
        this.activity = multilineTextInputActivity;
        this.container = viewGroup;
        this.focusListener = onFocusChangeListener;
    }

    @Override
    public Unit invoke(Object idArg, Object hintArg, Object maxLengthArg, Object typeArg, Object textArg, Object submitArg) {
        String id = (String) idArg;
        String hint = (String) hintArg;
        int maxLength = ((Number) maxLengthArg).intValue();
        String type = (String) typeArg;
        String text = (String) textArg;
        boolean submitOnDone = (Boolean) submitArg;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(text, "text");
        // The container is passed so the row gets its layout params, but the row is not attached
        // yet; addView at the end attaches it.
        View row = this.activity.getLayoutInflater().inflate(R.layout.text_input_row, this.container, false);
        row.setTag("container:" + id);
        TextView textLength = (TextView) row.findViewById(R.id.text_length);
        EditText editText = (EditText) row.findViewById(R.id.text);
        editText.setTag(id);
        editText.setHint(hint);
        // Added before setText, so MaxLengthTextWatcher sees the initial text. TextChangeListener is
        // added afterwards, so filling the row neither writes values nor reports analytics.
        editText.addTextChangedListener(new MaxLengthTextWatcher(maxLength));
        editText.setText(text);
        // Places the cursor after the starting text.
        editText.setSelection(editText.getText().length());
        editText.addTextChangedListener(new TextChangeListener(textLength, this, id, hint, maxLength, text, type, submitOnDone));
        Intrinsics.checkNotNullExpressionValue(textLength, "textLength");
        // Shows the starting count: 12 characters with a limit of 40 display as "12/40".
        textLength.setText(text.length() + "/" + maxLength);
        int inputType;
        // Maps the type string to a raw input type code. Any string not listed falls back to 1,
        // and date and time share the same code.
        switch (type) {
            case "tel":
                inputType = 3;
                break;
            case "url":
                inputType = 16;
                break;
            case "date":
                inputType = 4;
                break;
            case "time":
                inputType = 4;
                break;
            case "email":
                inputType = 32;
                break;
            default:
                inputType = 1;
                break;
        }
        // setRawInputType changes the keyboard without changing how the text is transformed.
        editText.setRawInputType(inputType);
        editText.setOnFocusChangeListener(this.focusListener);
        // Rows without submitOnDone keep their default IME options and get no editor action
        // listener.
        if (submitOnDone) {
            editText.setImeOptions(6);
            editText.setOnEditorActionListener(new EditorActionListener(textLength, this, id, hint, maxLength, text, type, submitOnDone));
        }
        // The row is attached only after it is fully set up.
        this.container.addView(row);
        return Unit.INSTANCE;
    }
}

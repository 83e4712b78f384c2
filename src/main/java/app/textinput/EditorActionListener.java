/*
 * An editor action listener that submits the multiline input activity whenever the keyboard action
 * fires, whatever the action id is.
 */
package app.textinput;

import android.view.KeyEvent;
import android.widget.TextView;

import com.talvelia.promo.editor.textinput.MultilineTextInputActivity;

public final class EditorActionListener
implements TextView.OnEditorActionListener {
    public final RowAdder rowAdder;

    public EditorActionListener(TextView textLength, RowAdder rowAdder, String id, String hint, int maxLength, String text, String type, boolean submitOnDone) {
        // Only rowAdder is kept, and it gives access to the activity that is submitted.
        this.rowAdder = rowAdder;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        MultilineTextInputActivity.submit(this.rowAdder.activity);
        // Returning true marks the action as handled.
        return true;
    }
}

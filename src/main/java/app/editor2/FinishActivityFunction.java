/*
 * Wraps EditorActivity.finish as a no-argument function, so code that expects a Function0 can
 * close the editor screen. Invoking it calls finish on the activity given to the constructor and
 * returns Unit.
 */
package app.editor2;

import com.talvelia.promo.editor.EditorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FinishActivityFunction extends FunctionReferenceImpl implements Function0
{
    public FinishActivityFunction(final EditorActivity editorActivity) {
        super(0, editorActivity, EditorActivity.class, "finish", "finish()V", 0);
    }
    
    @Override
    public Object invoke() {
        ((EditorActivity)this.receiver).finish();
        return Unit.INSTANCE;
    }
}

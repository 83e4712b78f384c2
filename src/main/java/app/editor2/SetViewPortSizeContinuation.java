/*
 * Holds the suspended state of the editor's viewport-size coroutine: the resumed result, a spilled
 * local and the state label. On resumption invokeSuspend stores the result, marks the label, and
 * re-enters applyScale with this continuation so that the function resumes from the saved label.
 */
package app.editor2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.talvelia.promo.editor.Editor", f = "Editor.kt", l = { 105 }, m = "setViewPortSize")
public final class SetViewPortSizeContinuation extends ContinuationImpl
{

    public Object spilledValue;
    public int label;
    public Object result;
    public final EditorViewModel editor;

    public SetViewPortSizeContinuation(final EditorViewModel editor,
                                       final Continuation d) {
        super(d);
        this.editor = editor;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit tells applyScale that this is a resumption rather than a fresh
        // call, e.g. label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.editor.applyScale(0, this);
    }
}

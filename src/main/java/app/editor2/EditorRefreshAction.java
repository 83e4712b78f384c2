/*
 * Packages a deferred caption update as a no-argument function. Invoking it passes a
 * CaptionChangeHandler, built from this object and its x and y, to the editor's
 * whenCaptionSelected, then returns Unit.
 */
package app.editor2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditorRefreshAction extends Lambda implements Function0
{
    public final EditorViewModel editor;
    public final float x;
    public final float y;

    public EditorRefreshAction(final EditorViewModel editor, final float x, final float y) {
        super(0);
        this.editor = editor;
        this.x = x;
        this.y = y;
    }

    @Override
    public Object invoke() {
        this.editor.whenCaptionSelected(new CaptionChangeHandler(this));
        return Unit.INSTANCE;
    }
}

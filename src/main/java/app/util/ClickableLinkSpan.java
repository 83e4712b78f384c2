/*
 * Makes a range of text clickable, running a no-argument callback on tap and drawing the range
 * underlined.
 */
package app.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkSpan
extends ClickableSpan {
    public final Function0<Unit> onClick;

    public ClickableLinkSpan(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, (String)"onClick");
        this.onClick = function0;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter((Object)view, (String)"widget");
        // The tapped view is only null-checked; the callback receives no argument.
        this.onClick.invoke();
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter((Object)textPaint, (String)"ds");
        // ClickableSpan's own drawing setup is not called, so its link colour is not applied here;
        // only the underline is set on the paint.
        textPaint.setUnderlineText(true);
    }
}

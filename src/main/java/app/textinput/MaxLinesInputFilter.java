/*
 * An input filter that blocks any insertion containing a newline once the existing text already
 * holds five or more line breaks; all other edits pass unchanged.
 */
package app.textinput;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

public final class MaxLinesInputFilter
implements InputFilter {
    private final int maxLines = 5;

    // The limit is fixed at five lines; the argument is not used.
    public MaxLinesInputFilter(int lineLimit) {
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dest, "dest");
        int sourceNewLines = 0;
        for (int index = 0; index < source.length(); index++) {
            if (source.charAt(index) == '\n') {
                ++sourceNewLines;
            }
        }
        int destNewLines = 0;
        for (int index = 0; index < dest.length(); index++) {
            if (dest.charAt(index) == '\n') {
                ++destNewLines;
            }
        }
        // Returning "" drops the insertion, and null keeps it as typed. If dest has 5 newlines and
        // source is "\n", the result is ""; if dest has 4 newlines, the insertion is accepted and
        // the count reaches 5.
        return destNewLines >= this.maxLines && sourceNewLines > 0 ? "" : null;
    }
}

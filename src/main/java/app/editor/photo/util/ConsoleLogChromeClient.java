/*
 * WebChromeClient that forwards each console message to an optional listener. It then returns the
 * base class result, so the platform's own handling of the message is unchanged.
 */
package app.editor.photo.util;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsoleLogChromeClient extends WebChromeClient {

    public Function1<? super ConsoleMessage, Unit> consoleListener;

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Intrinsics.checkNotNullParameter(consoleMessage, "consoleMessage");
        Function1<? super ConsoleMessage, Unit> listener = this.consoleListener;
        // With no listener set, messages get only the default handling.
        if (listener != null) {
            Unit result = listener.invoke(consoleMessage);
        }
        return super.onConsoleMessage(consoleMessage);
    }
}

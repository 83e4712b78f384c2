package app.editor.photo.util;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import w0.p;
import w0.w.b.l;
import w0.w.c.k;

public final class ConsoleLogChromeClient extends WebChromeClient {

    public l<? super ConsoleMessage, p> consoleListener;

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        k.e(consoleMessage, "consoleMessage");
        // The listener is read once into a local, so a change made during the call does not affect
        // this message.
        l<? super ConsoleMessage, p> listener = this.consoleListener;
        if (listener != null) {
            p result = listener.invoke(consoleMessage);
        }
        // Still returns the default result after notifying the listener, so the message is never
        // marked as handled here.
        return super.onConsoleMessage(consoleMessage);
    }
}

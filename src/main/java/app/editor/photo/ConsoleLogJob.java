/*
 * Handles one WebView console message. When its level is ERROR, the message text and source id are
 * wrapped in a PhotoEditorException and passed to reportException; all other levels are ignored.
 * The message arrives as the first argument of invoke or create and is stored in consoleMessage
 * before invokeSuspend reads it, so invokeSuspend depends on that field being set first.
 */
package app.editor.photo;

import android.webkit.ConsoleMessage;

import com.talvelia.promo.editor.photo.PhotoEditorActivity;

import app.ext.AppExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.talvelia.promo.editor.photo.PhotoEditorActivity$init$2$1", f = "PhotoEditorActivity.kt", l = {}, m = "invokeSuspend")
public final class ConsoleLogJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Typed Object so the generic Function2 entry points can store it. invokeSuspend casts it to
    // ConsoleMessage, so another type throws ClassCastException, and null throws
    // NullPointerException at messageLevel().
    public Object consoleMessage;

    @Override
    public final Object invoke(Object consoleMessage, Object continuation) {
        Continuation completion = (Continuation) continuation;
        ConsoleLogJob job = new ConsoleLogJob(completion);
        job.consoleMessage = consoleMessage;
        Unit unit = Unit.INSTANCE;
        // Runs the body immediately on the new job, so the report is made before invoke returns.
        job.invokeSuspend(unit);
        return unit;
    }

    public ConsoleLogJob(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation<Unit> create(Object consoleMessage, Continuation<?> completion) {
        ConsoleLogJob job = new ConsoleLogJob(completion);
        job.consoleMessage = consoleMessage;
        return (Continuation<Unit>) (Continuation) job;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        ConsoleMessage consoleMessage = (ConsoleMessage) this.consoleMessage;
        // Warnings, tips, log and debug messages fall through without any report.
        if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            String message = consoleMessage.message();
            String sourceId = consoleMessage.sourceId();
            AppExtensionsKt.reportException(new PhotoEditorActivity.PhotoEditorException(message, sourceId));
        }
        return Unit.INSTANCE;
    }
}

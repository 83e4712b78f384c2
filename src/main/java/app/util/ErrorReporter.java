/*
 * Handles a flow error by reporting the throwable and then rethrowing it unchanged, so the flow
 * still fails and nothing is emitted to the collector. The three-argument invoke takes the
 * collector, the throwable and the continuation in that order, and carries the error in a field of
 * a new instance to the report step.
 */
package app.util;

import app.ext.AppExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c="com.talvelia.util.LceFlowExtKt$handleAndReportAllThrowables$1", f="LceFlowExt.kt", l={}, m="invokeSuspend")
public final class ErrorReporter
extends SuspendLambda
implements Function3<Object, Object, Object, Object> {
    // Throwable to report; set by invoke on the fresh instance before it is read.
    public Object error;

    public ErrorReporter(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        FlowCollector collector = (FlowCollector)object;
        Throwable throwable = (Throwable)object2;
        Continuation continuation = (Continuation)object3;
        Intrinsics.checkNotNullParameter((Object)collector, (String)"$this$create");
        Intrinsics.checkNotNullParameter((Object)throwable, (String)"it");
        Intrinsics.checkNotNullParameter((Object)continuation, (String)"continuation");
        // A new instance per call keeps each error separate, so one reporter object can serve many
        // failing flows.
        ErrorReporter errorReporter = new ErrorReporter(continuation);
        errorReporter.error = throwable;
        // The reporting step runs inline here rather than through invokeSuspend, so it finishes
        // without suspending.
        AppExtensionsKt.throwOnFailure(Unit.INSTANCE);
        Throwable reported = (Throwable)errorReporter.error;
        AppExtensionsKt.reportException(reported);
        // sneakyThrow lets the original throwable, checked or not, leave this method without
        // wrapping; the throw keyword only satisfies the compiler because sneakyThrow never
        // returns.
        throw ErrorReporter.<RuntimeException>sneakyThrow(reported);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // The resume value goes to throwOnFailure before the stored error is reported and
        // rethrown, the same order invoke uses.
        AppExtensionsKt.throwOnFailure(object);
        Throwable reported = (Throwable)this.error;
        AppExtensionsKt.reportException(reported);
        throw ErrorReporter.<RuntimeException>sneakyThrow(reported);
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}

package app.auth2;

import app.ext.AppExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Suspend step that logs in again with the credentials it receives. Each call gets its own
 * instance through create, so separate calls do not share credentials.
 */
@DebugMetadata(c = "com.talvelia.util.auth.Authenticator$relogin$2", f = "Authenticator.kt", l = {}, m = "invokeSuspend")
public final class ReloginCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object credentials;
    public final Authenticator authenticator;

    public ReloginCollector(Authenticator authenticator, Continuation continuation) {
        super(2, continuation);
        this.authenticator = authenticator;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        ReloginCollector reloginCollector = new ReloginCollector(this.authenticator, continuation);
        reloginCollector.credentials = value;
        return (Continuation<Unit>) (Continuation) reloginCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        return ((ReloginCollector) (Continuation) create(value, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before login is attempted.
        AppExtensionsKt.throwOnFailure(result);
        // Returns the Flow from login as it is. This step does not collect it.
        return this.authenticator.login((Credentials) this.credentials);
    }
}

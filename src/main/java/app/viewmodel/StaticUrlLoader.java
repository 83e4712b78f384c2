/*
 * A two-argument suspend lambda run as a state machine. create builds a fresh copy bound to a new
 * continuation, and invoke makes that copy and runs invokeSuspend. At label 0 it checks the
 * incoming result, moves to label 1 and calls loadStaticUrlCoroutine. If that call suspends, the
 * suspend marker is returned and a later resume enters label 1, which only checks the result.
 * Either path finishes with Unit.
 */
package app.viewmodel;

import app.ext.AppExtensionsKt;
import app.viewmodel.links.StaticLink;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The coroutine StaticUrlViewModel launches when its link has no URL: it looks the link's section
 * up in the server's static URLs and posts the URL found.
 */
public final class StaticUrlLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StaticUrlViewModel viewModel;
    public final StaticLink link;
    /**
     * 0 before the load starts, 1 once loadStaticUrlCoroutine has been called. Any other value
     * fails in invokeSuspend.
     */
    public int label;

    public StaticUrlLoader(StaticUrlViewModel viewModel, StaticLink link, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.link = link;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new StaticUrlLoader(this.viewModel, this.link, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((StaticUrlLoader) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                AppExtensionsKt.throwOnFailure(result);
                // The label is set before the call, so a resume after suspension goes to case 1
                // instead of starting the load a second time.
                this.label = 1;
                if (LoadStaticUrlCoroutineKt.loadStaticUrlCoroutine(this.viewModel, this.link, (Continuation) this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                AppExtensionsKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

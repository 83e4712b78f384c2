/*
 * Coroutine body that reports a saved media Uri to the outer object of a ChannelClickAction,
 * passing the DistributionHost along. It carries the host, the action and the Uri. create copies
 * these into a new instance bound to a fresh continuation, and invokeSuspend makes the single
 * call. The body has no suspension point, so it finishes on its first resumption.
 */
package app.distribution.channel;

import android.net.Uri;

import app.distribution.model.DistributionHost;
import app.ext.AppExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.renbetix.distribution.widget._base.controller.NativeDistributionChannel$onClick$action$1$1$1", f = "NativeDistributionChannel.kt", l = {}, m = "invokeSuspend")
public final class ChannelClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DistributionHost host;
    public final ChannelClickAction clickHandler;
    public final Uri uri;

    public ChannelClickCoroutine(DistributionHost distributionHost, Continuation continuation, ChannelClickAction clickHandler, Uri uri) {
        super(2, continuation);
        this.host = distributionHost;
        this.clickHandler = clickHandler;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored; only the continuation is used.
        Continuation<? super Unit> continuation = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // Builds a fresh copy and runs the body inline on it with Unit as the resumed value,
        // instead of resuming through invokeSuspend.
        ChannelClickCoroutine coroutine = new ChannelClickCoroutine(this.host, continuation, this.clickHandler, this.uri);
        Unit unit = Unit.INSTANCE;
        AppExtensionsKt.throwOnFailure(unit);
        coroutine.clickHandler.outer.onMediaSaved(coroutine.host, coroutine.uri);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return (Continuation<Unit>) (Continuation) new ChannelClickCoroutine(this.host, continuation, this.clickHandler, this.uri);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is passed to throwOnFailure first, so onMediaSaved runs only if that
        // call returns.
        AppExtensionsKt.throwOnFailure(obj);
        this.clickHandler.outer.onMediaSaved(this.host, this.uri);
        return Unit.INSTANCE;
    }
}

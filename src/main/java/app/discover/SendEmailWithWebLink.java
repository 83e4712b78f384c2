/*
 * Coroutine body that invoke and create both build in the same way. Each makes a fresh instance
 * bound to the given continuation and stores the incoming value in L$0. invokeSuspend then reads
 * the Profile from L$0, builds the mailing-registration flow and shifts it to the IO dispatcher.
 * The body has no suspension point, so it runs to its result in one pass.
 */
package app.discover;

import com.renbetix.server.sync.model.auth.Profile;

import java.util.Objects;

import app.ext.AppExtensionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Takes the emitted Profile and returns a flow built from RegisterToMailingCoroutine for that
 * profile's email, run on Dispatchers.getIO().
 */
@DebugMetadata(c = "com.talvelia.promo.discover_web.DiscoverWebViewModel$sendEmailWithWebLink$1", f = "DiscoverWebViewModel.kt", l = {}, m = "invokeSuspend")
public final class SendEmailWithWebLink extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the Profile for this instance. invoke or create sets it before invokeSuspend reads it.
    public Object L$0;
    public final DiscoverWebViewModel this$0;

    public SendEmailWithWebLink(DiscoverWebViewModel discoverWebViewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.this$0 = discoverWebViewModel;
    }

    // A new instance per call keeps each emitted profile in its own L$0. The body is then run at
    // once with Unit as the resume value.
    @Override
    public final Object invoke(Object profile, Object continuation) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        SendEmailWithWebLink sendEmailWithWebLink = new SendEmailWithWebLink(this.this$0, completion);
        sendEmailWithWebLink.L$0 = profile;
        return sendEmailWithWebLink.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        DiscoverWebViewModel viewModel = this.this$0;
        // The cast assumes the upstream emits Profile values; anything else throws
        // ClassCastException here.
        String email = ((Profile) this.L$0).getEmail();
        // Throws NullPointerException before the registration coroutine is built if the captured
        // view model is null.
        Objects.requireNonNull(viewModel);
        return AppExtensionsKt.flowOnContext(FlowKt.flow(RegisterToMailingCoroutineKt.registerToMailingCoroutine(viewModel, email)), Dispatchers.getIO());
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        SendEmailWithWebLink sendEmailWithWebLink = new SendEmailWithWebLink(this.this$0, completion);
        sendEmailWithWebLink.L$0 = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) sendEmailWithWebLink;
    }
}

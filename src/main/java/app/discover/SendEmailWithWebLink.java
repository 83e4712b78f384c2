package app.discover;

import com.renbetix.server.sync.model.auth.Profile;

import java.util.Objects;

import app.ext.AppExtensionsKt;
import l0.a.f2.k0;
import l0.a.n0;
import w0.u.k.a.e_2;
import w0.u.k.a.i;
import w0.w.b.p;
import w0.w.c.k;

/**
 * Takes the emitted Profile and returns a flow built from RegisterToMailingCoroutine for that
 * profile's email, run on n0.b_4.
 */
@e_2(c = "com.talvelia.promo.discover_web.DiscoverWebViewModel$sendEmailWithWebLink$1", f = "DiscoverWebViewModel.kt", l = {}, m = "invokeSuspend")
public final class SendEmailWithWebLink extends i implements p {
    public Object L$0;
    public final DiscoverWebViewModel this$0;

    public SendEmailWithWebLink(DiscoverWebViewModel discoverWebViewModel, w0.u.d completion) {
        super(2, completion);
        this.this$0 = discoverWebViewModel;
    }

    @Override
    public final Object invoke(Object profile, Object continuation) {
        w0.u.d completion = (w0.u.d) continuation;
        k.e(completion, "completion");
        SendEmailWithWebLink sendEmailWithWebLink = new SendEmailWithWebLink(this.this$0, completion);
        // Each call works on a fresh instance, so L$0 from one call never leaks into another.
        sendEmailWithWebLink.L$0 = profile;
        return sendEmailWithWebLink.invokeSuspend(w0.p.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        DiscoverWebViewModel viewModel = this.this$0;
        // L$0 must hold a Profile. Both invoke and create set it before this step runs.
        String email = ((Profile) this.L$0).getEmail();
        Objects.requireNonNull(viewModel);
        return AppExtensionsKt.flowOnContext(new k0<>(new RegisterToMailingCoroutine(viewModel, email, null)), n0.b_4);
    }

    @Override
    public final w0.u.d<w0.p> create(Object obj, w0.u.d<?> completion) {
        k.e(completion, "completion");
        SendEmailWithWebLink sendEmailWithWebLink = new SendEmailWithWebLink(this.this$0, completion);
        sendEmailWithWebLink.L$0 = obj;
        return (w0.u.d<w0.p>) (w0.u.d) sendEmailWithWebLink;
    }
}

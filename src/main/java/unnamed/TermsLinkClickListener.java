/*
 * A no-argument Kotlin function that opens WebViewActivity on the fragment's context with the
 * terms-of-service link for kind 0 or the privacy-policy link otherwise.
 */
package unnamed;

import com.talvelia.promo.web.WebViewActivity;

import app.register.RegisterFragment;
import app.viewmodel.links.StaticLink;

/**
 * Opens the terms of service (kind 0) or the privacy policy (kind 1) tapped in the sign-up terms
 * text.
 */
public final class TermsLinkClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final RegisterFragment fragment;
    public final String tos;
    public final String privacy;

    public TermsLinkClickListener(int kind, RegisterFragment fragment, String tos, String privacy) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.tos = tos;
        this.privacy = privacy;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 selects the privacy policy; requireContext() throws
        // IllegalStateException if the fragment is no longer attached.
        StaticLink link = kind == 0 ? StaticLink.TermsOfServiceLink.INSTANCE : StaticLink.PrivacyPolicyLink.INSTANCE;
        WebViewActivity.start(fragment.requireContext(), link);
        return kotlin.Unit.INSTANCE;
    }
}

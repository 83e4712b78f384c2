/*
 * Routes preview events to a PromoViewModel and answers two flags that are fixed when the router
 * is built. onEvent stores a selected video id as the host's search text. It reloads the preview
 * for removed videos with false and for opened videos with true. Error messages are reported as
 * PreviewError exceptions, and any other event type is ignored.
 */
package app.editor;

import app.ext.AppExtensionsKt;
import app.auth2.PromoAuthenticator;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkRouter implements PreviewController {
    public final PromoViewModel host;
    public final boolean showOnBoarding;
    public final boolean signedIn;

    public DeepLinkRouter(PromoViewModel promoViewModel) {
        this.host = promoViewModel;
        // Read once here: this is true until the "on_boarding_shown" preference is set, and a
        // missing key counts as not shown.
        this.showOnBoarding = !AppExtensionsKt.app(promoViewModel).getSessionFactory().preferences.getBoolean("on_boarding_shown", false);
        // True when the authenticator had no current credentials at construction time; a later
        // sign-in does not change it.
        this.signedIn = !(((PromoAuthenticator) promoViewModel.apiService.getValue()).currentCredentials() != null);
    }

    // Handles various preview events, updating the ViewModel as needed
    @Override
    public void onEvent(PreviewEvent deepLink) {
        Intrinsics.checkNotNullParameter(deepLink, "deepLink");
        if (deepLink instanceof PreviewEvent.VideoSelectedEvent) {
            this.host.searchText = ((PreviewEvent.VideoSelectedEvent) deepLink).videoId;
        } else if (deepLink instanceof PreviewEvent.VideoRemovedEvent) {
            PromoViewModel.loadPreview(this.host, ((PreviewEvent.VideoRemovedEvent) deepLink).videoId, false);
        } else if (deepLink instanceof PreviewEvent.VideoOpenedEvent) {
            PromoViewModel.loadPreview(this.host, ((PreviewEvent.VideoOpenedEvent) deepLink).videoId, true);
        } else if (deepLink instanceof PreviewEvent.ErrorEvent) {
            // Report preview loading errors
            AppExtensionsKt.reportException(new PromoViewModel.PreviewError(((PreviewEvent.ErrorEvent) deepLink).message));
        }
    }

    @Override
    public boolean isVisible() {
        // Returns the credential check taken in the constructor, so this is true only when no
        // credentials existed then.
        return this.signedIn;
    }

    @Override
    public boolean isActive() {
        return this.showOnBoarding;
    }
}

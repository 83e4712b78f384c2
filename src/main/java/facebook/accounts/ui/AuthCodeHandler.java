/*
 * Callback that receives an authorization URL and starts the auth activity from the menu's owning
 * host, passing the fixed arguments 55001 and "code" along with the URL.
 */
package facebook.accounts.ui;

import app.distribution.model.DistributionHost;
import com.renbetix.distribution.common.view.auth.AuthActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AuthCodeHandler extends Lambda implements Function1 {
    public final FacebookMenu screen;

    public AuthCodeHandler(FacebookMenu facebookMenu) {
        super(1);
        this.screen = facebookMenu;
    }

    @Override
    public Object invoke(Object obj) {
        String authUrl = (String) obj;
        Intrinsics.checkNotNullParameter(authUrl, "it");
        DistributionHost owner = this.screen.getOwner();
        // With no owning host, the URL is dropped and nothing is started.
        if (owner != null) {
            AuthActivity.startAuthActivity(owner, 55001, authUrl, "code");
        }
        return Unit.INSTANCE;
    }
}

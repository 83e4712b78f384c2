/*
 * Success callback for TwitterStartAuth: it opens AuthActivity with the returned string and asks
 * for the oauth_token and oauth_verifier parameters that TwitterChannel.onActivityResult later
 * reads back.
 */
package app.twitter;

import app.distribution.model.DistributionHost;
import com.renbetix.distribution.common.view.auth.AuthActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthLaunchHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final /* synthetic */ TwitterChannel channel;

    public AuthLaunchHandler(TwitterChannel channel) {
        super(1);
        this.channel = channel;
    }

    @Override
    public Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        DistributionHost distributionHost = this.channel.getMenu();
        // Without a host nothing opens.
        if (distributionHost != null) {
            // The request code 55002 must match the check in TwitterChannel.onActivityResult, or
            // the result is ignored.
            AuthActivity.startAuthActivity(distributionHost, 55002, it, "oauth_token", "oauth_verifier");
        }
        return Unit.INSTANCE;
    }
}

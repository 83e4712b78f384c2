/*
 * View model holding a ProfileLceFlowApi taken from the application's device info and a
 * PublicSubscribeConfig built with defaults. It exposes the global Koin container.
 */
package app.discover;

import android.app.Application;

import app.api.request.PublicSubscribeConfig;
import app.data.api.ProfileLceFlowApi;
import app.ext.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.KoinComponent;

public final class DiscoverWebViewModel extends androidx.lifecycle.AndroidViewModel implements KoinComponent {

    public final PublicSubscribeConfig cache;
    public final ProfileLceFlowApi session;

    public DiscoverWebViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // Read once at construction, so later changes to the device info are not reflected in
        // session.
        this.session = AppExtensionsKt.app(this).getDeviceInfo().getProfileApi();
        // The trailing 1 is a default-argument mask, so the first constructor parameter takes its
        // default instead of the null passed.
        this.cache = new PublicSubscribeConfig(null, 1);
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return AppExtensionsKt.getGlobalKoin();
    }
}

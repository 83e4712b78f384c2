/*
 * Persists ConsentInfo as two enum-valued preferences, location and status, in the CONSENT_PREFS
 * file, both defaulting to UNKNOWN. Each delegate reads through the matching reader, which turns
 * stored text back into a constant, and writes through EnumPreferencePutter. load combines the two
 * into a ConsentInfo, and persist writes each one separately.
 */
package app.preferences;

import android.content.Context;

import app.cache.prefs.BasePrefCache;
import app.consent.state.ConsentInfo;
import app.consent.state.ConsentLocation;
import app.consent.state.ConsentStatus;
import app.ext.AppExtensionsKt;
import app.util.EnumPreferencePutter;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class ConsentStore extends BasePrefCache<ConsentInfo> {
    /**
     * Index 0 serves the location delegate and index 1 the status delegate; load and persist rely
     * on this order.
     */
    public static final KProperty[] properties;
    public final kotlin.properties.ReadWriteProperty locationPref$delegate;
    public final kotlin.properties.ReadWriteProperty statusPref$delegate;

    static {
        properties = new KProperty[]{
                new MutablePropertyReference1Impl(ConsentStore.class, "storedLocation", "getStoredLocation()Lcom/talvelia/util/consent/entity/ConsentLocation;", 0),
                new MutablePropertyReference1Impl(ConsentStore.class, "storedStatus", "getStoredStatus()Lcom/talvelia/util/consent/entity/ConsentStatus;", 0)
        };
    }

    public ConsentStore(Context context) {
        super(context, "CONSENT_PREFS");
        this.locationPref$delegate = AppExtensionsKt.sharedPreference(this.prefs, "CONSENT_LOCATION_KEY", ConsentLocation.UNKNOWN, ConsentLocationReader.instance, EnumPreferencePutter.instance);
        this.statusPref$delegate = AppExtensionsKt.sharedPreference(this.prefs, "CONSENT_STATUS_KEY", ConsentStatus.UNKNOWN, ConsentStatusReader.instance, EnumPreferencePutter.instance);
    }

    @Override
    public ConsentInfo load() {
        return new ConsentInfo(
                (ConsentLocation) this.locationPref$delegate.getValue(this, properties[0]), (ConsentStatus) this.statusPref$delegate.getValue(this, properties[1])
        );
    }

    @Override
    public void persist(ConsentInfo o) {
        ConsentInfo info = (ConsentInfo) o;
        ConsentLocation location;
        // A null info and a null location both fall back to UNKNOWN. The two fields are handled
        // independently, so info with a location but a null status stores that location together
        // with UNKNOWN status.
        if (info == null || (location = info.location) == null) {
            location = ConsentLocation.UNKNOWN;
        }
        this.locationPref$delegate.setValue(this, properties[0], location);
        ConsentStatus status;
        if (info == null || (status = info.status) == null) {
            status = ConsentStatus.UNKNOWN;
        }
        this.statusPref$delegate.setValue(this, properties[1], status);
    }
}

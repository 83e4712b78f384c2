package app.editor;

import android.content.Context;
import android.content.SharedPreferences;

import app.ext.AppExtensionsKt;
import app.util.PreferenceDelegate;
import app.util.PrefsLongGetter;
import app.util.PrefsLongPutter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class MiscPreferences {
    /**
     * Index 0 is the local seed property used by getCdnSeed; indices 1 and 2 match the two boolean
     * delegates.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty0(new MutablePropertyReference0Impl(MiscPreferences.class, "seed", "<v#0>", 0)), new MutablePropertyReference1Impl(MiscPreferences.class, "discoverWebShown", "getDiscoverWebShown()Z", 0), new MutablePropertyReference1Impl(MiscPreferences.class, "neverAskStoragePermission", "getNeverAskStoragePermission()Z", 0)};
    public final ReadWriteProperty discoverWebShown$delegate;
    public final SharedPreferences preferences;
    public final ReadWriteProperty neverAskStoragePermission$delegate;

    /**
     * All keys live in the misc preferences file; both boolean flags default to false when absent.
     */
    public MiscPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPrefs = AppExtensionsKt.getSharedPrefs(context, "misc");
        this.preferences = sharedPrefs;
        this.discoverWebShown$delegate = AppExtensionsKt.booleanPreference(sharedPrefs, "discover_web_shown", false);
        this.neverAskStoragePermission$delegate = AppExtensionsKt.booleanPreference(sharedPrefs, "never_ask_storage_permission", false);
    }

    /** Whether the discover-web prompt was shown already; it is shown at most once. */
    public final boolean getDiscoverWebShown() {
        return ((Boolean) this.discoverWebShown$delegate.getValue(this, $$delegatedProperties[1])).booleanValue();
    }

    public final void setDiscoverWebShown(boolean shown) {
        this.discoverWebShown$delegate.setValue(this, $$delegatedProperties[1], Boolean.valueOf(shown));
    }

    public final long getCdnSeed() {
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNullParameter(sharedPreferences, "$this$long");
        Intrinsics.checkNotNullParameter("editor_url_cdn_seed", "key");
        // A new delegate is built per call; the stored long, default 0, is the only state kept.
        ReadWriteProperty sharedPreference = AppExtensionsKt.sharedPreference(sharedPreferences, "editor_url_cdn_seed", 0L, PrefsLongGetter.INSTANCE, PrefsLongPutter.INSTANCE);
        KProperty kProperty = $$delegatedProperties[0];
        PreferenceDelegate delegate = (PreferenceDelegate) sharedPreference;
        // Initialise the seed with the current time on first use
        if (((Number) delegate.getValue((Object) null, kProperty)).longValue() == 0L) {
            delegate.setValue((Object) null, kProperty, System.currentTimeMillis());
        }
        // Zero means unset, so a stored 0 is also replaced. Re-reading returns the written time on
        // the first call, unchanged afterwards.
        return ((Number) delegate.getValue((Object) null, kProperty)).longValue();
    }
}

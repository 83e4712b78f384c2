/*
 * Persists AdvancedSettings as one boolean preference, key IS_AUTO_PLAY_ENABLED_KEY with default
 * true, in the ADV_SETTINGS_PREFS file opened by the base cache. On construction it moves any
 * legacy is_auto_play value from the misc preferences into that key.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import app.cache.prefs.BasePrefCache;
import app.config2.NetworkUtilsKt;
import app.ext.AppExtensionsKt;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class AdvancedSettingsStore extends BasePrefCache<AdvancedSettings> {
    public static final KProperty[] properties;
    /**
     * Java runs this initialiser after the super constructor returns and before the constructor
     * body, so the delegate is ready when the migration calls persist.
     */
    public final kotlin.properties.ReadWriteProperty autoPlayPref$delegate = AppExtensionsKt.booleanPreference(this.prefs, "IS_AUTO_PLAY_ENABLED_KEY", true);

    static {
        properties = new KProperty[]{new MutablePropertyReference1Impl(AdvancedSettingsStore.class, "storedIsAutoPlayEnabled", "getStoredIsAutoPlayEnabled()Z", 0)};
    }

    public AdvancedSettingsStore(Context context) {
        super(context, "ADV_SETTINGS_PREFS");
        // Migrate the legacy auto-play flag out of the "misc" preferences
        final SharedPreferences legacyPrefs = AppExtensionsKt.getSharedPrefs(context, "misc");
        if (legacyPrefs.contains("is_auto_play")) {
            NetworkUtilsKt.getStatusOrDefault(this);
            boolean autoPlayEnabled = legacyPrefs.getBoolean("is_auto_play", true);
            final AdvancedSettings status = new AdvancedSettings(autoPlayEnabled);
            this.value = status;
            persist(status);
            this.channel.offer(status);
            // Removed only after the new value is persisted and published, so a failure earlier
            // leaves the legacy key for the next construction to migrate again.
            legacyPrefs.edit().remove("is_auto_play").apply();
        }
    }

    @Override
    public AdvancedSettings load() {
        return (new AdvancedSettings(
                ((Boolean) autoPlayPref$delegate.getValue(this, properties[0])).booleanValue())
        );
    }

    @Override
    public void persist(AdvancedSettings o) {
        AdvancedSettings settings = (AdvancedSettings) o;
        // A null settings object is stored as the default, true.
        boolean autoPlayEnabled = settings != null ? settings.autoPlayEnabled : true;
        autoPlayPref$delegate.setValue(this, properties[0], autoPlayEnabled);
    }
}

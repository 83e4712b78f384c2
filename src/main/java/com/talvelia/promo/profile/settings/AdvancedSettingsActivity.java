/*
 * Binds two switches to stores taken from an AccountViewModel. The autoplay switch writes a new
 * AdvancedSettings holding just its flag into the store from profileRepository and dispatches an
 * AdvancedSettingToggled event. The personalized-ads switch writes a ConsentInfo into the store
 * from settingsRepository and reports nothing.
 */
package com.talvelia.promo.profile.settings;

import android.os.Bundle;
import android.widget.ImageButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;

import com.renbetix.mobile.R;
import com.talvelia.promo.events.AppScreen;
import com.talvelia.promo.events.Screen;

import app.account.AccountViewModel;
import app.account.setting.AdvancedSettingToggled;
import app.cache.prefs.PrefCache;
import app.consent.state.ConsentInfo;
import app.consent.state.ConsentStatus;
import app.ext.AppExtensionsKt;
import app.ext.BaseActivity;
import app.preferences.AdvancedSettings;
import app.reporting3.PromoReporter;

/**
 * The privacy and playback switches: autoplay of the feed videos, and (inside the EEA) whether ads
 * may be personalized. Each change is stored at once and reported.
 */
@AppScreen(screen = Screen.SETTINGS)
public final class AdvancedSettingsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advanced_settings);
        // Obtained with the default factory; the stores, the reporter and the initial values below
        // all come from this view model's lazy values.
        AccountViewModel viewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        PrefCache<AdvancedSettings> settingsStore = (PrefCache<AdvancedSettings>) viewModel.profileRepository.getValue();
        PrefCache<ConsentInfo> consentStore = (PrefCache<ConsentInfo>) viewModel.settingsRepository.getValue();
        PromoReporter reporter = (PromoReporter) viewModel.service.getValue();

        ((ImageButton) findViewById(R.id.back)).setOnClickListener(view -> finish());

        SwitchCompat autoplay = findViewById(R.id.switchAutoplay);
        // The initial state is set before the listener is attached, so opening the screen neither
        // stores nor reports anything.
        autoplay.setChecked(((AdvancedSettings) viewModel.profileId.getValue()).autoPlayEnabled);
        autoplay.setOnCheckedChangeListener((button, checked) -> {
            settingsStore.set(new AdvancedSettings(checked));
            reporter.dispatchBundle(new AdvancedSettingToggled(checked, AdvancedSettingToggled.AdvancedSetting.AUTOPLAY_VIDEOS));
        });

        ConsentInfo consent = (ConsentInfo) viewModel.profileEmail.getValue();
        SwitchCompat personalizedAds = findViewById(R.id.switchPersonalizedAds);
        // Outside the EEA the switch is hidden, but it still holds the stored status.
        AppExtensionsKt.setVisible(personalizedAds, consent.isInEea());
        personalizedAds.setChecked(consent.status == ConsentStatus.PERSONALIZED);
        // Each toggle copies the consent read in onCreate, not the last value stored, with its
        // status replaced: checked gives PERSONALIZED, unchecked NON_PERSONALIZED.
        personalizedAds.setOnCheckedChangeListener((button, checked) ->
                consentStore.set(ConsentInfo.copy$default(consent, null,
                        checked ? ConsentStatus.PERSONALIZED : ConsentStatus.NON_PERSONALIZED, 1)));
    }
}

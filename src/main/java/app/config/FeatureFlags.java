package app.config;

import w0.e_2;

/**
 * Flags are grouped into nested readers. Each flag is read by its string key, so renaming a key
 * changes which config entry a field follows.
 */
public final class FeatureFlags extends ConfigReader {
    public final e_2 debugInfo = getAsync(new StringConfigLoader("debug_info", ""));
    public final HomeFlags home = new HomeFlags();
    public final PricingFlags pricing = new PricingFlags();
    public final PublishFlags publish = new PublishFlags();

    public static final class HomeFlags extends ConfigReader {
        public final e_2 homePremiumButtonEnabled = getBooleanAsync("home_premium_button_enabled", true);
    }

    public static final class PricingFlags extends ConfigReader {
        public final e_2 pricingPlansVariant = getAsync(new IntConfigLoader("pricing_plans_variant", 1));
    }

    public static final class PublishFlags extends ConfigReader {
        /**
         * All four publish flags are given true alongside their keys.
         */
        public final e_2 publishFacebookEnabled = getBooleanAsync("publish_facebook_enabled", true);

        public final e_2 publishInstagramEnabled = getBooleanAsync("publish_instagram_enabled", true);

        public final e_2 publishYoutubeEnabled = getBooleanAsync("publish_youtube_enabled", true);

        public final e_2 publishTwitterEnabled = getBooleanAsync("publish_twitter_enabled", true);
    }
}

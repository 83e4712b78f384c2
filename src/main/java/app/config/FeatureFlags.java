/*
 * Groups config values into home, pricing and publish sections, each held as a Lazy read through
 * ConfigReader under a key with a default.
 */
package app.config;

import kotlin.Lazy;

public final class FeatureFlags extends ConfigReader {
    public final Lazy debugInfo = getAsync(new StringConfigLoader("debug_info", ""));
    public final HomeFlags home = new HomeFlags();
    public final PricingFlags pricing = new PricingFlags();
    public final PublishFlags publish = new PublishFlags();

    public static final class HomeFlags extends ConfigReader {
        /**
         * A boolean read under home_premium_button_enabled, with true passed as its default.
         */
        public final Lazy homePremiumButtonEnabled = getBooleanAsync("home_premium_button_enabled", true);
    }

    public static final class PricingFlags extends ConfigReader {
        /**
         * Read as an int under pricing_plans_variant, with 1 passed as the loader's default.
         */
        public final Lazy pricingPlansVariant = getAsync(new IntConfigLoader("pricing_plans_variant", 1));
    }

    public static final class PublishFlags extends ConfigReader {
        /**
         * All four publish targets pass true as their default.
         */
        public final Lazy publishFacebookEnabled = getBooleanAsync("publish_facebook_enabled", true);

        public final Lazy publishInstagramEnabled = getBooleanAsync("publish_instagram_enabled", true);

        public final Lazy publishYoutubeEnabled = getBooleanAsync("publish_youtube_enabled", true);

        public final Lazy publishTwitterEnabled = getBooleanAsync("publish_twitter_enabled", true);
    }
}

/*
 * Registers a conversion listener with AppsFlyer and starts tracking for the application. The
 * listener turns each successful conversion callback into reporting events. It gets its campaign
 * store and its reporter lazily from the app-wide Koin container. The stored CampaignInfo is the
 * state that links the two paths: it is written once on a non-organic first launch, and every
 * later session event reads it back.
 */
package app.consent2;

import android.app.Application;

import app.cache.prefs.PrefCache;
import app.ext.AppExtensionsKt;
import app.init.sdk.api.SdkInitializer;
import app.model2.CampaignInfo;
import app.reporting.v1.events.AndroidVersionProps;
import app.reporting.v1.events.SessionStartEvent;
import app.reporting3.PromoReporter;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;

/**
 * Инициализация AppsFlyer.
 *
 * При первом запуске:
 * 1) Отсылается событие [AndroidVersionProps].
 * 2) Если данные NonOrganic, сохраняется campaign (см [CampaignInfo]).
 *
 * При каждом получении данных конверсии отсылается событие [SessionStartEvent]
 * с сохранённым campaign.
 */
public final class AppsFlyerInitializer implements SdkInitializer {

  /**
   * The dev key and a new listener are passed to init first, and only then does tracking start, so
   * the listener is in place before any conversion data can arrive.
   */
  @Override public void init2(Application application) {
    AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY",
        new ConversionListener(), application);

    AppsFlyerLib.getInstance().startTracking(application);
  }

  /**
   * Implements KoinComponent so that both lazy fields below can resolve their dependencies through
   * getKoin.
   */
  public static final class ConversionListener implements AppsFlyerConversionListener, KoinComponent {

    /**
     * The supplier asks Koin for the store only when it is invoked. LazyThreadSafetyMode.NONE
     * applies no locking, so two threads reading the value for the first time at once could each
     * resolve it.
     */
    public final Lazy<PrefCache<CampaignInfo>> campaignStore = AppExtensionsKt.inject(LazyThreadSafetyMode.NONE,
        new Function0<PrefCache<CampaignInfo>>() {
          // The CampaignInfo type qualifier picks the PrefCache bound for campaigns, not any other
          // PrefCache binding.
          private final Qualifier qualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(CampaignInfo.class));

          @Override public PrefCache<CampaignInfo> invoke() {
            return (PrefCache<CampaignInfo>) getKoin().get(
                Reflection.getOrCreateKotlinClass(PrefCache.class), qualifier, null);
          }
        });

    /**
     * Resolved with no qualifier and no parameters, so exactly one PromoReporter binding must
     * exist.
     */
    public final Lazy<PromoReporter> tracker =
        AppExtensionsKt.inject(LazyThreadSafetyMode.NONE, new Function0<PromoReporter>() {
          @Override public PromoReporter invoke() {
            final Koin koin = getKoin();
            return (PromoReporter) koin.get(Reflection.getOrCreateKotlinClass(PromoReporter.class), null, null);
          }
        });

    /**
     * Both suppliers call this, so they resolve from the global Koin rather than from a scope.
     */
    @Override public Koin getKoin() {
      return AppExtensionsKt.getGlobalKoin();
    }

    /**
     * If conversionData is null, both conditional blocks are skipped, but the session event at the
     * end is still sent.
     */
    @Override public void onConversionDataSuccess(Map<String, Object> conversionData) {
      // Если is_first_launch = `true`
      if (conversionData != null &&
          Intrinsics.areEqual(conversionData.get("is_first_launch"), Boolean.TRUE)
      ) {
        // Reached only when is_first_launch holds Boolean.TRUE; a String "true" fails areEqual and
        // skips this event.
        PromoReporter s = tracker.getValue();
        s.dispatchBundle(AppExtensionsKt.buildFromConfig(AndroidVersionProps.INSTANCE));
      }

      // Если is_first_launch = `true` и af_status = `Non-organic`
      if (conversionData != null &&
          Intrinsics.areEqual(conversionData.get("is_first_launch"), Boolean.TRUE) &&
          conversionData.get("af_status") != null &&
          kotlin.text.StringsKt.equals(conversionData.get("af_status").toString(), "non-organic", true)
      ) {
        // af_status is compared ignoring case, so "Non-organic" and "NON-ORGANIC" match while
        // "Organic" does not. Each of the 13 keys below becomes its toString, or null when absent,
        // in CampaignInfo's constructor order: campaign, campaign_id, ad_id, adset, adset_id,
        // af_siteid, media_source, af_keywords, then af_sub1 to af_sub5.
        PrefCache<CampaignInfo> prefCache = this.campaignStore.getValue();
        Object obj = conversionData.get("campaign");
        String valueOf = obj != null ? obj.toString() : null;
        Object obj2 = conversionData.get("campaign_id");
        String valueOf2 = obj2 != null ? obj2.toString() : null;
        Object obj3 = conversionData.get("ad_id");
        String valueOf3 = obj3 != null ? obj3.toString() : null;
        Object obj4 = conversionData.get("adset");
        String valueOf4 = obj4 != null ? obj4.toString() : null;
        Object obj5 = conversionData.get("adset_id");
        String valueOf5 = obj5 != null ? obj5.toString() : null;
        Object obj6 = conversionData.get("af_siteid");
        String valueOf6 = obj6 != null ? obj6.toString() : null;
        Object obj7 = conversionData.get("media_source");
        String valueOf7 = obj7 != null ? obj7.toString() : null;
        Object obj8 = conversionData.get("af_keywords");
        String valueOf8 = obj8 != null ? obj8.toString() : null;
        Object obj9 = conversionData.get("af_sub1");
        String valueOf9 = obj9 != null ? obj9.toString() : null;
        Object obj10 = conversionData.get("af_sub2");
        String valueOf10 = obj10 != null ? obj10.toString() : null;
        Object obj11 = conversionData.get("af_sub3");
        String valueOf11 = obj11 != null ? obj11.toString() : null;
        Object obj12 = conversionData.get("af_sub4");
        String valueOf12 = obj12 != null ? obj12.toString() : null;
        Object obj13 = conversionData.get("af_sub5");
        // Replaces any earlier stored campaign. Organic or non-first launches never reach this
        // point, so they leave the stored value as it was.
        prefCache.set(new CampaignInfo(valueOf, valueOf2, valueOf3, valueOf4, valueOf5,
            valueOf6, valueOf7, valueOf8, valueOf9, valueOf10, valueOf11, valueOf12, obj13 != null ? obj13.toString() : null));
      }

      // Runs on every success callback, first launch or not. Because it reads the store only after
      // the write above, the session event on a non-organic first launch already carries the
      // campaign just saved.
      PromoReporter promoReporter = this.tracker.getValue();
      CampaignInfo campaignInfo = this.campaignStore.getValue().get();
      promoReporter.dispatchBundle(AppExtensionsKt.buildFromConfig(new SessionStartEvent(campaignInfo)));
    }

    @Override public void onConversionDataFail(String errorMessage) {

    }

    @Override public void onAppOpenAttribution(Map<String, String> attributionData) {

    }

    @Override public void onAttributionFailure(String errorMessage) {

    }
  }
}

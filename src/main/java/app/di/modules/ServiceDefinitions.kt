package app.di.modules

import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.talvelia.util.reporting.util.AppStateObserver

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.push.IntercomPushClient

import app.auth2.Authenticator
import app.auth2.PromoAuthenticator
import app.config.RemoteConfigProvider
import app.consent.ConsentInformation
import app.consent.ConsentLocationProvider
import app.consent.GdprConsentDialog
import app.init.sdk.api.SdkInitializer
import app.consent2.DistributionInitializer
import app.push.PushRegistrar
import app.push.handler.PushHandler
import app.reporting3.PromoReporter
import app.reporting.v1.tracking.PhoneSignalListener
import app.reporting.v1.tracking.ScreenHistory
import app.reporting.v1.tracking.VolumeObserver
import app.reporting.v1.events.SystemEventsObserver
import app.tracking.EventSet
import app.tracking.Tracker
import app.tracking.vendor.MixpanelReporter

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.core.qualifier.named

/**
 * One lambda class holds four definition blocks, and index selects which block runs. The field
 * names do not describe what each block registers.
 */
class ServiceDefinitions(@JvmField val index: Int) : (Module) -> Unit {

  override fun invoke(module: Module) {
    // Factory and Single are the only kinds used below. Switching one changes whether lookups get
    // new or shared objects.
    when (index) {
      0 -> with(module) {
        // A holder's name need not match the registered type. The type given to single is the
        // lookup key, here RemoteConfigProvider.
        single { ApiClientDefinition.INSTANCE(this, it) as RemoteConfigProvider }
        single { SettingsDefinition.INSTANCE(this, it) as PhoneSignalListener }
        single { AppStateObserverDefinition.INSTANCE(this, it) as AppStateObserver }
        single { PairDefinition.INSTANCE(this, it) as ScreenHistory }
        single { StorageDefinition.INSTANCE(this, it) as VolumeObserver }
        single { SyncManagerDefinition.INSTANCE(this, it) as SystemEventsObserver }
        // ComponentFactory supplies Authenticator, also looked up as PromoAuthenticator. All seven
        // core types are singles.
        single<Authenticator<*>> { ComponentFactory(this, it) } bind PromoAuthenticator::class
      }
      1 -> with(module) {
        // AuthRepositoryDefinition supplies ConsentLocationProvider, UserRepositoryDefinition
        // GdprConsentDialog, and UserSessionDefinition ConsentInformation.
        factory { AuthRepositoryDefinition.INSTANCE(this, it) as ConsentLocationProvider }
        single { UserRepositoryDefinition.INSTANCE(this, it) as GdprConsentDialog }
        factory { UserSessionDefinition.INSTANCE(this, it) as ConsentInformation }
      }
      2 -> with(module) {
        // Three List registrations exist, told apart only by their SdkInitializer, Tracker
        // or PushHandler qualifier. A lookup must pass the same qualifier.
        // This is a factory, so the initializer list is built again on each lookup.
        factory(named<SdkInitializer>()) { ReportersDefinition.INSTANCE(this, it) as List<*> }
        // This DistributionInitializer is registered under its own qualifier, not
        // unqualified.
        factory(named<DistributionInitializer>()) { ReporterDefinition.INSTANCE(this, it) as SdkInitializer }
      }
      3 -> with(module) {
        // Index 3: EventSet is a factory, and every other type here is a single.
        factory { PreferencesDefinition.INSTANCE(this, it) as EventSet }
        single { FirebaseInstanceDefinition.INSTANCE(this, it) as FirebaseInstanceId }
        // ServiceFactoryDefinition supplies FirebaseCrashlytics, KeyHashDefinition MixpanelAPI, and
        // ProfileDefinition AppEventsLogger, each keyed by that class.
        single { ServiceFactoryDefinition.INSTANCE(this, it) as FirebaseCrashlytics }
        single { KeyHashDefinition.INSTANCE(this, it) as MixpanelAPI }
        single { IntercomDefinition.INSTANCE(this, it) as Intercom }
        single { PushClientDefinition.INSTANCE(this, it) as IntercomPushClient }
        single { ProfileDefinition.INSTANCE(this, it) as AppEventsLogger }
        single { AppsFlyerDefinition.INSTANCE(this, it) as AppsFlyerLib }
        // EmptyDefinition supplies e.f.a.b, and EventTrackerDefinition supplies MixpanelReporter.
        single { EmptyDefinition.INSTANCE(this, it) as e.f.a.b }
        single { EventTrackerDefinition.INSTANCE(this, it) as MixpanelReporter }
        // Unlike the initializer list, this is a single, so the tracker list is built once and
        // shared.
        single(named<Tracker>()) { TrackersDefinition.INSTANCE(this, it) as List<*> }
        // DataSyncDefinition supplies PromoReporter.
        single { DataSyncDefinition.INSTANCE(this, it) as PromoReporter }
        // Push handlers are also kept as one shared list under their own qualifier.
        single(named<PushHandler>()) { PushHandlersDefinition.INSTANCE(this, it) as List<*> }
        single { PushServiceDefinition.INSTANCE(this, it) as PushRegistrar }
      }
      // Only indices 0 to 3 exist. Any other index throws a NullPointerException.
      else -> throw NullPointerException()
    }
  }

  companion object {
    /**
     * Indices map into KoinModules as 0 appModule, 1 storageModule, 2 analyticsModule, 3
     * networkModule.
     */
    @JvmField val coreDefinitions = ServiceDefinitions(0)
    @JvmField val networkDefinitions = ServiceDefinitions(2)
    @JvmField val sessionDefinitions = ServiceDefinitions(3)
    @JvmField val thirdPartyDefinitions = ServiceDefinitions(1)
  }
}

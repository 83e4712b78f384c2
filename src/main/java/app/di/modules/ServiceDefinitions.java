package app.di.modules;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.iid.FirebaseInstanceId;
import com.talvelia.util.reporting.util.AppStateObserver;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.push.IntercomPushClient;

import java.util.List;

import app.auth2.Authenticator;
import app.config.RemoteConfigProvider;
import app.consent.ConsentInformation;
import app.consent.ConsentLocationProvider;
import app.consent.GdprConsentDialog;
import app.init.sdk.api.SdkInitializer;
import app.consent2.DistributionInitializer;
import app.push.PushRegistrar;
import app.push.handler.PushHandler;
import app.reporting.EventReporter;
import app.reporting.v1.tracking.PhoneSignalListener;
import app.reporting.v1.tracking.ScreenHistory;
import app.reporting.v1.tracking.VolumeObserver;
import app.reporting.v1.events.SystemEventsObserver;
import app.tracking.EventSet;
import app.tracking.Tracker;
import app.tracking.vendor.MixpanelReporter;

/**
 * One lambda class holds four definition blocks, and index selects which block runs. The field
 * names do not describe what each block registers.
 */
public final class ServiceDefinitions extends w0.w.c.l implements w0.w.b.l {
  /**
   * Indices map into KoinModules as 0 appModule, 1 storageModule, 2 analyticsModule, 3
   * networkModule.
   */
  public static final ServiceDefinitions coreDefinitions = new ServiceDefinitions(0);
  public static final ServiceDefinitions networkDefinitions = new ServiceDefinitions(2);
  public static final ServiceDefinitions sessionDefinitions = new ServiceDefinitions(3);
  public static final ServiceDefinitions thirdPartyDefinitions = new ServiceDefinitions(1);
  public final int index;

  public ServiceDefinitions(int index) {
    super(1);
    this.index = index;
  }

  @Override
  public final Object invoke(Object receiver) {
    // Factory and Single are the only kinds used below. Switching one changes whether lookups get
    // new or shared objects.
    z0.a.b.h.c factoryKind = z0.a.b.h.c.Factory;
    z0.a.b.h.c singleKind = z0.a.b.h.c.Single;
    w0.p unit = w0.p.a;
    w0.r.i noSecondaryTypes = w0.r.i.f_3;
    int i = this.index;
    // Each branch casts the receiver to the module it fills and returns unit when done.
    if (i == 0) {
      z0.a.b.l.a module = (z0.a.b.l.a) receiver;
      w0.w.c.k.e(module, "$receiver");
      // A holder's name need not match the registered type. The class literal passed below is the
      // lookup key, here RemoteConfigProvider.
      ApiClientDefinition definition1 = ApiClientDefinition.INSTANCE;
      z0.a.b.p.b rootScope1 = module.a;
      z0.a.b.h.d options1 = module.a(false, false);
      // Every registration in this class has this shape: the root scope, options built with both
      // flags false, and the same trailing 384, false, 2.
      z0.a.b.p.b.a(rootScope1, new z0.a.b.h.a<>(rootScope1, w0.w.c.a0.a(RemoteConfigProvider.class), null, definition1, singleKind, noSecondaryTypes, options1, null, null, 384), false, 2);
      PairDefinition definition2 = PairDefinition.INSTANCE;
      z0.a.b.p.b rootScope2 = module.a;
      z0.a.b.h.d options2 = module.a(false, false);
      z0.a.b.p.b.a(rootScope2, new z0.a.b.h.a<>(rootScope2, w0.w.c.a0.a(PhoneSignalListener.class), null, definition2, singleKind, noSecondaryTypes, options2, null, null, 384), false, 2);
      AppStateObserverDefinition definition3 = AppStateObserverDefinition.INSTANCE;
      z0.a.b.p.b rootScope3 = module.a;
      z0.a.b.h.d options3 = module.a(false, false);
      z0.a.b.p.b.a(rootScope3, new z0.a.b.h.a<>(rootScope3, w0.w.c.a0.a(AppStateObserver.class), null, definition3, singleKind, noSecondaryTypes, options3, null, null, 384), false, 2);
      SettingsDefinition definition4 = SettingsDefinition.INSTANCE;
      z0.a.b.p.b rootScope4 = module.a;
      z0.a.b.h.d options4 = module.a(false, false);
      z0.a.b.p.b.a(rootScope4, new z0.a.b.h.a<>(rootScope4, w0.w.c.a0.a(ScreenHistory.class), null, definition4, singleKind, noSecondaryTypes, options4, null, null, 384), false, 2);
      StorageDefinition definition5 = StorageDefinition.INSTANCE;
      z0.a.b.p.b rootScope5 = module.a;
      z0.a.b.h.d options5 = module.a(false, false);
      z0.a.b.p.b.a(rootScope5, new z0.a.b.h.a<>(rootScope5, w0.w.c.a0.a(VolumeObserver.class), null, definition5, singleKind, noSecondaryTypes, options5, null, null, 384), false, 2);
      SyncManagerDefinition definition6 = SyncManagerDefinition.INSTANCE;
      z0.a.b.p.b rootScope6 = module.a;
      z0.a.b.h.d options6 = module.a(false, false);
      z0.a.b.p.b.a(rootScope6, new z0.a.b.h.a<>(rootScope6, w0.w.c.a0.a(SystemEventsObserver.class), null, definition6, singleKind, noSecondaryTypes, options6, null, null, 384), false, 2);
      // ComponentFactory supplies Authenticator. All seven core types are singles.
      ComponentFactory definition7 = ComponentFactory.INSTANCE;
      z0.a.b.p.b rootScope7 = module.a;
      z0.a.b.h.d options7 = module.a(false, false);
      z0.a.b.p.b.a(rootScope7, new z0.a.b.h.a<>(rootScope7, w0.w.c.a0.a(Authenticator.class), null, definition7, singleKind, noSecondaryTypes, options7, null, null, 384), false, 2);
      return unit;
    } else if (i == 1) {
      z0.a.b.l.a module = (z0.a.b.l.a) receiver;
      w0.w.c.k.e(module, "$receiver");
      // AuthRepositoryDefinition supplies ConsentLocationProvider, UserRepositoryDefinition
      // GdprConsentDialog, and UserSessionDefinition ConsentInformation.
      AuthRepositoryDefinition definition1 = AuthRepositoryDefinition.INSTANCE;
      z0.a.b.p.b rootScope1 = module.a;
      z0.a.b.h.d options1 = module.a(false, false);
      z0.a.b.p.b.a(rootScope1, new z0.a.b.h.a<>(rootScope1, w0.w.c.a0.a(ConsentLocationProvider.class), null, definition1, factoryKind, noSecondaryTypes, options1, null, null, 384), false, 2);
      UserRepositoryDefinition definition2 = UserRepositoryDefinition.INSTANCE;
      z0.a.b.p.b rootScope2 = module.a;
      z0.a.b.h.d options2 = module.a(false, false);
      z0.a.b.p.b.a(rootScope2, new z0.a.b.h.a<>(rootScope2, w0.w.c.a0.a(GdprConsentDialog.class), null, definition2, singleKind, noSecondaryTypes, options2, null, null, 384), false, 2);
      UserSessionDefinition definition3 = UserSessionDefinition.INSTANCE;
      z0.a.b.p.b rootScope3 = module.a;
      z0.a.b.h.d options3 = module.a(false, false);
      z0.a.b.p.b.a(rootScope3, new z0.a.b.h.a<>(rootScope3, w0.w.c.a0.a(ConsentInformation.class), null, definition3, factoryKind, noSecondaryTypes, options3, null, null, 384), false, 2);
      return unit;
    } else if (i == 2) {
      z0.a.b.l.a module = (z0.a.b.l.a) receiver;
      w0.w.c.k.e(module, "$receiver");
      // Three List registrations exist, told apart only by their DistributionInitializer, Tracker
      // or PushHandler qualifier. A lookup must pass the same qualifier.
      z0.a.b.n.c initializersQualifier = new z0.a.b.n.c(w0.w.c.a0.a(DistributionInitializer.class));
      ReportersDefinition definition1 = ReportersDefinition.INSTANCE;
      z0.a.b.p.b rootScope1 = module.a;
      z0.a.b.h.d options1 = module.a(false, false);
      // This is a factory, so the initializer list is built again on each lookup.
      z0.a.b.p.b.a(rootScope1, new z0.a.b.h.a<>(rootScope1, w0.w.c.a0.a(List.class), initializersQualifier, definition1, factoryKind, noSecondaryTypes, options1, null, null, 384), false, 2);
      // This DistributionInitializer is registered under the SdkInitializer qualifier, not
      // unqualified.
      z0.a.b.n.c sdkQualifier = new z0.a.b.n.c(w0.w.c.a0.a(SdkInitializer.class));
      ReporterDefinition definition2 = ReporterDefinition.INSTANCE;
      z0.a.b.p.b rootScope2 = module.a;
      z0.a.b.h.d options2 = module.a(false, false);
      z0.a.b.p.b.a(rootScope2, new z0.a.b.h.a<>(rootScope2, w0.w.c.a0.a(DistributionInitializer.class), sdkQualifier, definition2, factoryKind, noSecondaryTypes, options2, null, null, 384), false, 2);
      return unit;
    } else if (i != 3) {
      // Only indices 0 to 3 exist. Any other index makes throw null raise a NullPointerException.
      throw null;
    } else {
      // Index 3: EventSet is a factory, and every other type here is a single.
      z0.a.b.l.a module = (z0.a.b.l.a) receiver;
      w0.w.c.k.e(module, "$receiver");
      PreferencesDefinition definition1 = PreferencesDefinition.INSTANCE;
      z0.a.b.p.b rootScope1 = module.a;
      z0.a.b.h.d options1 = module.a(false, false);
      z0.a.b.p.b.a(rootScope1, new z0.a.b.h.a<>(rootScope1, w0.w.c.a0.a(EventSet.class), null, definition1, factoryKind, noSecondaryTypes, options1, null, null, 384), false, 2);
      FirebaseInstanceDefinition definition2 = FirebaseInstanceDefinition.INSTANCE;
      z0.a.b.p.b rootScope2 = module.a;
      z0.a.b.h.d options2 = module.a(false, false);
      z0.a.b.p.b.a(rootScope2, new z0.a.b.h.a<>(rootScope2, w0.w.c.a0.a(FirebaseInstanceId.class), null, definition2, singleKind, noSecondaryTypes, options2, null, null, 384), false, 2);
      // ServiceFactoryDefinition supplies e.e.c.l.d, KeyHashDefinition e.g.a.c.r, and
      // ProfileDefinition e.d.h0.n, each keyed by that class.
      ServiceFactoryDefinition definition3 = ServiceFactoryDefinition.INSTANCE;
      z0.a.b.p.b rootScope3 = module.a;
      z0.a.b.h.d options3 = module.a(false, false);
      z0.a.b.p.b.a(rootScope3, new z0.a.b.h.a<>(rootScope3, w0.w.c.a0.a(e.e.c.l.d.class), null, definition3, singleKind, noSecondaryTypes, options3, null, null, 384), false, 2);
      KeyHashDefinition definition4 = KeyHashDefinition.INSTANCE;
      z0.a.b.p.b rootScope4 = module.a;
      z0.a.b.h.d options4 = module.a(false, false);
      z0.a.b.p.b.a(rootScope4, new z0.a.b.h.a<>(rootScope4, w0.w.c.a0.a(e.g.a.c.r.class), null, definition4, singleKind, noSecondaryTypes, options4, null, null, 384), false, 2);
      IntercomDefinition definition5 = IntercomDefinition.INSTANCE;
      z0.a.b.p.b rootScope5 = module.a;
      z0.a.b.h.d options5 = module.a(false, false);
      z0.a.b.p.b.a(rootScope5, new z0.a.b.h.a<>(rootScope5, w0.w.c.a0.a(Intercom.class), null, definition5, singleKind, noSecondaryTypes, options5, null, null, 384), false, 2);
      PushClientDefinition definition6 = PushClientDefinition.INSTANCE;
      z0.a.b.p.b rootScope6 = module.a;
      z0.a.b.h.d options6 = module.a(false, false);
      z0.a.b.p.b.a(rootScope6, new z0.a.b.h.a<>(rootScope6, w0.w.c.a0.a(IntercomPushClient.class), null, definition6, singleKind, noSecondaryTypes, options6, null, null, 384), false, 2);
      ProfileDefinition definition7 = ProfileDefinition.INSTANCE;
      z0.a.b.p.b rootScope7 = module.a;
      z0.a.b.h.d options7 = module.a(false, false);
      z0.a.b.p.b.a(rootScope7, new z0.a.b.h.a<>(rootScope7, w0.w.c.a0.a(e.d.h0.n.class), null, definition7, singleKind, noSecondaryTypes, options7, null, null, 384), false, 2);
      AppsFlyerDefinition definition8 = AppsFlyerDefinition.INSTANCE;
      z0.a.b.p.b rootScope8 = module.a;
      z0.a.b.h.d options8 = module.a(false, false);
      z0.a.b.p.b.a(rootScope8, new z0.a.b.h.a<>(rootScope8, w0.w.c.a0.a(AppsFlyerLib.class), null, definition8, singleKind, noSecondaryTypes, options8, null, null, 384), false, 2);
      // EmptyDefinition supplies e.f.a.b, and EventTrackerDefinition supplies MixpanelReporter.
      EmptyDefinition definition9 = EmptyDefinition.INSTANCE;
      z0.a.b.p.b rootScope9 = module.a;
      z0.a.b.h.d options9 = module.a(false, false);
      z0.a.b.p.b.a(rootScope9, new z0.a.b.h.a<>(rootScope9, w0.w.c.a0.a(e.f.a.b.class), null, definition9, singleKind, noSecondaryTypes, options9, null, null, 384), false, 2);
      EventTrackerDefinition definition10 = EventTrackerDefinition.INSTANCE;
      z0.a.b.p.b rootScope10 = module.a;
      z0.a.b.h.d options10 = module.a(false, false);
      z0.a.b.p.b.a(rootScope10, new z0.a.b.h.a<>(rootScope10, w0.w.c.a0.a(MixpanelReporter.class), null, definition10, singleKind, noSecondaryTypes, options10, null, null, 384), false, 2);
      z0.a.b.n.c trackersQualifier = new z0.a.b.n.c(w0.w.c.a0.a(Tracker.class));
      TrackersDefinition definition11 = TrackersDefinition.INSTANCE;
      z0.a.b.p.b rootScope11 = module.a;
      z0.a.b.h.d options11 = module.a(false, false);
      // Unlike the initializer list, this is a single, so the tracker list is built once and
      // shared.
      z0.a.b.p.b.a(rootScope11, new z0.a.b.h.a<>(rootScope11, w0.w.c.a0.a(List.class), trackersQualifier, definition11, singleKind, noSecondaryTypes, options11, null, null, 384), false, 2);
      // DataSyncDefinition supplies EventReporter.
      DataSyncDefinition definition12 = DataSyncDefinition.INSTANCE;
      z0.a.b.p.b rootScope12 = module.a;
      z0.a.b.h.d options12 = module.a(false, false);
      z0.a.b.p.b.a(rootScope12, new z0.a.b.h.a<>(rootScope12, w0.w.c.a0.a(EventReporter.class), null, definition12, singleKind, noSecondaryTypes, options12, null, null, 384), false, 2);
      z0.a.b.n.c pushHandlersQualifier = new z0.a.b.n.c(w0.w.c.a0.a(PushHandler.class));
      PushHandlersDefinition definition13 = PushHandlersDefinition.INSTANCE;
      z0.a.b.p.b rootScope13 = module.a;
      z0.a.b.h.d options13 = module.a(false, false);
      // Push handlers are also kept as one shared list under their own qualifier.
      z0.a.b.p.b.a(rootScope13, new z0.a.b.h.a<>(rootScope13, w0.w.c.a0.a(List.class), pushHandlersQualifier, definition13, singleKind, noSecondaryTypes, options13, null, null, 384), false, 2);
      PushServiceDefinition definition14 = PushServiceDefinition.INSTANCE;
      z0.a.b.p.b rootScope14 = module.a;
      z0.a.b.h.d options14 = module.a(false, false);
      z0.a.b.p.b.a(rootScope14, new z0.a.b.h.a<>(rootScope14, w0.w.c.a0.a(PushRegistrar.class), null, definition14, singleKind, noSecondaryTypes, options14, null, null, 384), false, 2);
      return unit;
    }
  }
}

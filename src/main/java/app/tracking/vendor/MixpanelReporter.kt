/*
 * Sends analytics events to Mixpanel with device and app state attached, and keeps the Mixpanel
 * people profile in step with campaign attribution and the signed-in user. On construction it
 * starts two collections on its own IO scope: lifecycle events and campaign info. track builds a
 * property map from the screen history, device context, signal listener, app state and settings,
 * then lays the event's own properties over it. onUserAvailable identifies the user on the client
 * and the people profile and sets profile fields, and onUserCleared resets the client.
 */
package app.tracking.vendor

import android.content.Context
import android.content.res.Configuration
import android.media.AudioManager
import android.os.BatteryManager
import app.cache.prefs.PrefCache
import app.config2.getStatusOrDefault
import app.ext.collectIn
import app.ext.createScope
import app.ext.systemServiceOrNull
import app.model2.CampaignInfo
import app.preferences.AdvancedSettings
import app.reporting.v1.tracking.Orientation
import app.reporting.v1.tracking.PhoneSignalListener
import app.reporting.v1.tracking.ScreenHistory
import app.tracking.NullableUserTracker
import app.tracking.ReportingEvent2
import app.tracking.TrackerType
import com.renbetix.server.sync.model.auth.User
import com.talvelia.util.reporting.util.AppStateObserver
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import androidx.lifecycle.Lifecycle
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class MixpanelReporter(
  private val client: MixpanelAPI,
  private val history: ScreenHistory,
  private val deviceInfoProvider: PhoneSignalListener,
  private val appStateObserver: AppStateObserver,
  private val settingsStore: PrefCache<AdvancedSettings>,
  campaignInfoStore: PrefCache<CampaignInfo>
) : NullableUserTracker(TrackerType.DEFAULT), CoroutineScope {

  /**
   * coroutineContext delegates to this scope, so collectIn(this) runs both init collections on
   * Dispatchers.IO.
   */
  private val scope = createScope(Dispatchers.IO)
  override val coroutineContext: CoroutineContext get() = scope.coroutineContext

  /**
   * Read from the client on every access and never cached here.
   */
  val distinctId: String get() = client.distinctId

  init {
    // Calls client.flush() on every ON_DESTROY lifecycle event, collected on this reporter's IO scope.
    appStateObserver.eventFlow
        .filter { it == Lifecycle.Event.ON_DESTROY }
        .collectIn(this) { client.flush() }
    // For each emission, a field is set only when it is non-null, so a null info or a null field
    // makes no call and leaves earlier values untouched by this code.
    campaignInfoStore.flow().collectIn(this) { info ->
      client.people.apply {
        info?.source?.let { set(REG_SOURCE, it) }
        info?.campaign?.let { set(REG_CAMPAIGN, it) }
        info?.campaignId?.let { set(REG_CAMPAIGN_ID, it) }
        info?.adId?.let { set(REG_ADID, it) }
        info?.adSet?.let { set(REG_ADSET, it) }
        info?.adSetId?.let { set(REG_ADSET_ID, it) }
        info?.siteId?.let { set(REG_SITE_ID, it) }
        info?.keywords?.let { set(REG_KEYWORDS, it) }
        info?.sub1?.let { set(REG_SUB1, it) }
        info?.sub2?.let { set(REG_SUB2, it) }
        info?.sub3?.let { set(REG_SUB3, it) }
        info?.sub4?.let { set(REG_SUB4, it) }
        info?.sub5?.let { set(REG_SUB5, it) }
      }
    }
  }

  override fun track(event: ReportingEvent2) {
    val properties = mutableMapOf<String, Any?>()
    // Uses the first entry in the history; an empty history sends the string "null".
    properties["appScreen"] = history.screens.firstOrNull().toString()
    properties["pagePlatform"] = "mobileApp"
    with(deviceInfoProvider.context) {
      // Any orientation other than landscape or portrait becomes null, which toString turns into
      // "null" before lowercasing.
      properties["orientationMode"] = when (resources.configuration.orientation) {
        Configuration.ORIENTATION_LANDSCAPE -> Orientation.LANDSCAPE
        Configuration.ORIENTATION_PORTRAIT -> Orientation.PORTRAIT
        else -> null
      }.toString().lowercase(Locale.getDefault())
      // True only when the music stream volume is 0; a missing AudioManager makes the left side
      // null, so the result is false.
      properties["muteMode"] = (systemServiceOrNull(Context.AUDIO_SERVICE) as AudioManager?)
          ?.getStreamVolume(AudioManager.STREAM_MUSIC) == 0
      // Falls back to -1 when BatteryManager is unavailable.
      properties["batteryLevel"] = (systemServiceOrNull(Context.BATTERY_SERVICE) as BatteryManager?)
          ?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: -1
    }
    properties["signalStrength"] = deviceInfoProvider.gsmSignalStrength
    properties["isAppUp"] = appStateObserver.started
    properties["isAutoPlay"] = settingsStore.getStatusOrDefault().autoPlayEnabled
    if (event.clickedOn) {
      // Takes the second-to-last screen, so it needs at least two entries. For example, screens
      // [A, B, C] give size 3 and get(1) = B. With one or zero entries the value is "null".
      val last = history.screens.takeIf { it.size > 1 }?.get(history.screens.size - 2)
      properties["clickedOn"] = last.toString()
    }
    // Event properties go in last, so they override any default key with the same name.
    properties.putAll(event.properties)
    // JSONObject throws on null keys; such events are dropped
    client.trackMap(event.name, properties)
    android.util.Log.d("MixpanelReporter", "${event.name} $properties")
  }

  /**
   * Both the client and the people profile are identified with the same userToken before any
   * profile fields are set.
   */
  override fun onUserAvailable(user: User) {
    client.identify(user.userToken)
    client.people.apply {
      identify(user.userToken)
      set(HAS_APP, true)
      set(FIRST_NAME, user.firstName)
      set(LAST_NAME, user.lastName)
      set(NAME, "${user.firstName} ${user.lastName}")
      set(USER_EMAIL, user.email)
      // Reporting info is optional, and each of its fields is set only when non-null.
      user.subscriptionInfo.reporting?.let { info ->
        info.status?.let { set(USER_STATUS, it) }
        info.plan?.let { set(PLAN, it) }
        info.planId?.let { set(PLAN_ID, it) }
        info.group?.let { set(PLAN_GROUP, it) }
        info.groupId?.let { set(PLAN_GROUP_ID, it) }
        info.interval?.let { set(PLAN_INTERVAL, it) }
      }
    }
  }

  override fun onUserCleared() {
    // Resets the client's stored state, then flushes
    client.reset()
  }

  /**
   * These are the people property names used by the init collector and onUserAvailable.
   */
  private companion object {
    private const val REG_SOURCE = "registration_source"
    private const val REG_CAMPAIGN = "registration_campaign"
    private const val REG_CAMPAIGN_ID = "registration_campaign_id"
    private const val REG_ADID = "registration_creative_id"
    private const val REG_ADSET = "registration_utm_term"
    private const val REG_ADSET_ID = "registration_term_id"
    private const val REG_SITE_ID = "registration_af_siteid"
    private const val REG_KEYWORDS = "registration_kw"
    private const val REG_SUB1 = "registration_af_sub1"
    private const val REG_SUB2 = "registration_af_sub2"
    private const val REG_SUB3 = "registration_af_sub3"
    private const val REG_SUB4 = "registration_af_sub4"
    private const val REG_SUB5 = "registration_af_sub5"
    private const val HAS_APP = "hasApp"
    private const val FIRST_NAME = "First Name"
    private const val LAST_NAME = "Last Name"
    private const val NAME = "name"
    private const val USER_EMAIL = "email"
    private const val USER_STATUS = "userStatus"
    private const val PLAN = "plan"
    private const val PLAN_ID = "planId"
    private const val PLAN_GROUP = "planGroup"
    private const val PLAN_GROUP_ID = "planGroupId"
    private const val PLAN_INTERVAL = "planInterval"
  }
}

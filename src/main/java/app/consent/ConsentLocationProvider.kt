/*
 * Works out whether the device is in the EEA by trying three sources in turn: an online lookup,
 * then the SIM or network country code, then the default time zone. The first source that answers
 * EEA or NON_EEA wins, and fetch returns UNKNOWN only when all three give UNKNOWN.
 */
package app.consent

import android.content.Context
import android.telephony.TelephonyManager
import app.api.request.ConfigClient
import app.consent.state.ConsentLocation
import app.consent.state.CountryCode
import app.ext.createScope
import app.ext.systemServiceOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.util.Locale
import java.util.TimeZone

class ConsentLocationProvider(
    private val context: Context,
    private val api: ConfigClient
) : CoroutineScope by createScope(Dispatchers.IO) {

    /**
     * Steps run in the declaration order of FetchStep.entries, not the order of the when branches,
     * so the SIM check comes before the time zone check; firstNotNullOfOrNull stops at the first
     * non-UNKNOWN result and skips the rest.
     */
    suspend fun fetch(): ConsentLocation = FetchStep.entries
        .firstNotNullOfOrNull {
            val result = it(this@ConsentLocationProvider)
            result.takeUnless { it == ConsentLocation.UNKNOWN }
        } ?: ConsentLocation.UNKNOWN

    private enum class FetchStep {
        ONLINE_FETCH,
        SIM_ANALYSIS,
        TIMEZONE_ANALYSIS;

        suspend operator fun invoke(provider: ConsentLocationProvider): ConsentLocation {
            return when (this) {
                ONLINE_FETCH -> provider.async {
                    OnlineConsentFetcher(provider.api)()
                }.await()
                TIMEZONE_ANALYSIS -> {
                    // The lowercased id must have at least 10 characters, otherwise the result is
                    // null and so UNKNOWN; e.g. "Europe/Paris" contains "euro" and gives EEA,
                    // "America/New_York" gives NON_EEA, and "UTC" gives UNKNOWN.
                    val timezoneIdInLowerCase = TimeZone.getDefault().id.lowercase(Locale.getDefault())
                    timezoneIdInLowerCase
                        .takeIf { it.length >= 10 }
                        ?.contains("euro")
                        .toConsentStatus()
                }
                SIM_ANALYSIS -> (provider.context.systemServiceOrNull(Context.TELEPHONY_SERVICE) as TelephonyManager?)
                    ?.run {
                        // The SIM country code is used when it has exactly two characters,
                        // otherwise the network one; if neither qualifies, or there is no
                        // TelephonyManager, the step yields UNKNOWN.
                        val countryIso = simCountryIso.validCountryCode()
                            ?: networkCountryIso.validCountryCode()
                        val isEea = countryIso?.let { code ->
                            CountryCode.values().any { it.code.equals(code, ignoreCase = true) }
                        }
                        isEea.toConsentStatus()
                    }
                    ?: ConsentLocation.UNKNOWN
            }
        }

        private fun String?.validCountryCode(): String? {
            return takeIf { it?.length == 2 }
        }

        private fun Boolean?.toConsentStatus(): ConsentLocation {
            return when (this) {
                true -> ConsentLocation.EEA
                false -> ConsentLocation.NON_EEA
                else -> ConsentLocation.UNKNOWN
            }
        }
    }
}

/*
 * Pins the exact analytics events that publish, search and pricing actions produce. Each test
 * renders every (tracker, event) pair of an EventList as one line of tracker type, event name and
 * properties, and compares the whole list. So tracker order, event names and the order of
 * properties inside each map all count.
 */
package unnamed

import app.billing.events.PricingViewedEvent
import app.editor2.Subscription
import app.publish.events.PublishAnalytics
import app.search.action.SearchEvents
import app.search.action.SearchResultsEvent
import com.talvelia.promo.events.WritingMethod
import app.tracking.EventList
import app.tracking.TrackerType
import app.ext.buildFromConfig
import org.junit.Assert.assertEquals
import org.junit.Test

class AnalyticsActionsTest {

    /**
     * Properties print through the map's toString, as {key=value, ...}.
     */
    private fun describe(events: EventList): List<String> =
        events.events.map { (type, event) -> "$type ${event.name} ${event.properties}" }

    @Test
    fun publishSuccessReportsPlatformAndPropertiesPerTracker() {
        val events = PublishAnalytics.INSTANCE.trackPublish(
            PublishAnalytics.SocialPlatform.YOUTUBE,
            mapOf("videoId" to "v1"),
            mapOf("template" to "t1"),
            true
        )
        // One successful YouTube publish yields five events, and the enum appears as the
        // lower-case channel youtube wherever a property names it.
        assertEquals(
            listOf(
                "${TrackerType.DEFAULT} video published successfully {videoId=v1, platform=youtube}",
                "${TrackerType.ITERABLE} published {template=t1, publish_channel=youtube, platform=android}",
                "${TrackerType.ITERABLE} published_via_android {template=t1, publish_channel=youtube}",
                "${TrackerType.ITERABLE} published_to_youtube {template=t1, platform=android}",
                "${TrackerType.DEFAULT} publish confirmation displayed {}"
            ),
            describe(events)
        )
    }

    @Test
    fun collectionSearchReportsKeywordsAndRawQuery() {
        // The event is invoked on the block's receiver, and the returned list holds what it
        // produced.
        val found = describe(buildFromConfig { SearchResultsEvent(false, "Beach").invoke(this) })
        assertEquals(
            listOf(
                "${TrackerType.DEFAULT} successful collection results loaded {keyword=Beach, LC keyword=beach}",
                "${TrackerType.ITERABLE} search_results_loaded {platform=android, query=Beach}"
            ),
            found
        )
        // A null keyword is reported as default in both keyword properties, and the Iterable event
        // drops the query.
        val empty = describe(buildFromConfig { SearchResultsEvent(true, null).invoke(this) })
        assertEquals(
            listOf(
                "${TrackerType.DEFAULT} empty collection results loaded {keyword=default, LC keyword=default}",
                "${TrackerType.ITERABLE} search_empty_results {platform=android}"
            ),
            empty
        )
    }

    @Test
    fun pricingViewReportsTheDefaultPlanModeAndCurrency() {
        // Price 49.0 in EUR; the expected properties show the currency reaching both the default
        // and the Facebook events.
        val annual = Subscription("p1", "h", emptyList(), "b", "t", 49.0, "EUR", "49 EUR", "", "{}", true)
        val events = buildFromConfig { PricingViewedEvent(annual).invoke(this) }
        assertEquals(
            listOf(
                "${TrackerType.DEFAULT} pricing page viewed {pricingDefaultMode=annual, currency=EUR}",
                "${TrackerType.FACEBOOK} fb_mobile_initiated_checkout {fb_currency=EUR}",
                "${TrackerType.APPSFLYER} pricing page viewed {}",
                "${TrackerType.ITERABLE} visit_pricing_android {}"
            ),
            describe(events)
        )
        // The first event, the default-tracker one, is also marked as clicked on.
        assertEquals(true, events.events[0].second.clickedOn)
    }

    @Test
    fun submittedSearchReportsKeywordPageAndWritingMethod() {
        // LC keyword is the lower-cased keyword, and VOICE_CONTROL is written as voice control.
        assertEquals(
            listOf(
                "${TrackerType.DEFAULT} search submitted from search box {keyword=Beach Sunset, LC keyword=beach sunset, pageType=create, where=create, writingMethod=voice control}",
                "${TrackerType.ITERABLE} search_submitted_from_search_box {platform=android, query=Beach Sunset}"
            ),
            describe(SearchEvents.INSTANCE.searchEvent("Beach Sunset", WritingMethod.VOICE_CONTROL))
        )
    }
}

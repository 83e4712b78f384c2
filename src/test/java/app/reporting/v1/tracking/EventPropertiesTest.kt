/*
 * buildFromConfig runs the lambda with a builder as receiver. Invoking SongPlayedEvent on it adds
 * events, and the tests read them back as type and event pairs. They check the tracker type, the
 * event name and the property map, including that null values are not put into the map.
 */
package app.reporting.v1.tracking

import app.ext.buildFromConfig
import app.music.editor.analytics.ChannelInfo
import app.music.editor.analytics.SongPlayedEvent
import app.tracking.TrackerType
import org.junit.Assert.assertEquals
import org.junit.Test

class EventPropertiesTest {

    @Test
    fun musicEventsFillTheBuilderThroughEventProperties() {
        // The one event must carry the channel name from ChannelInfo along with the track id and
        // the time to play.
        val events = buildFromConfig { SongPlayedEvent(ChannelInfo("music library"), "t7", 1500L).invoke(this) }.events
        assertEquals(1, events.size)
        val (type, event) = events[0]
        assertEquals(TrackerType.DEFAULT, type)
        assertEquals("edit page song played", event.name)
        assertEquals(mapOf("trackId" to "t7", "timeToPlay" to 1500L, "channel" to "music library"), event.properties)
    }

    @Test
    fun nullValuesAreLeftOut() {
        val events = buildFromConfig { SongPlayedEvent(ChannelInfo("uploads"), null, 0L).invoke(this) }.events
        // The null track id is dropped, while a zero time is kept, so only null values are left
        // out.
        assertEquals(mapOf("timeToPlay" to 0L, "channel" to "uploads"), events[0].second.properties)
    }
}

package f0

import app.ext.StateSource
import app.ext.delegate
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The music screen's saved choices, under the same keys the music library's input writes: the
 * audio in use, the sort and the filter. Unset keys fall back to the library's defaults.
 */
class FilterPreferences(source: StateSource) {

    /**
     * The delegate of the audio id, which is property 0 of delegatedProperties.
     */
    @JvmField
    val delegate: ReadWriteProperty<Any, String> = source.delegate("").provideDelegate(this, delegatedProperties[0])

    var audioId: String by delegate

    var sort: String by source.delegate("best-match")

    var filter: String by source.delegate("")

    /**
     * The filter as the selections carry it.
     */
    val filters: String get() = filter

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(FilterPreferences::audioId)
    }
}

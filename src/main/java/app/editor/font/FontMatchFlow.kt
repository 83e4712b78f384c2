/*
 * Maps each string from the upstream flow to whether it equals the font's id. It emits one Boolean
 * per upstream value through a private collector.
 */
package app.editor.font

import com.renbetix.server.api.data.Font
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class FontMatchFlow(
    private val upstream: Flow<String>,
    private val font: Font
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FontMatchCollector(collector, this))
    }

    private class FontMatchCollector(
        private val collector: FlowCollector<Boolean>,
        private val owner: FontMatchFlow
    ) : FlowCollector<String> {

        /**
         * Only the id is compared, so other font fields never affect the result.
         */
        override suspend fun emit(value: String) {
            collector.emit(
                value == owner.font.id
            )
        }
    }
}

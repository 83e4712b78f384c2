/*
 * Checks two UiState flow helpers. asLceFlow wraps each value of a plain flow as Content.
 * filterNotContent removes Content whose value matches a predicate, and passes Loading and errors
 * through in their original order.
 */
package app.util

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class UiStateFlowsTest {

    @Test
    fun asLceFlowWrapsEveryValueAsContent() = runBlocking {
        val states = flowOf("a", "b").asLceFlow().toList()

        assertEquals(listOf("a", "b"), states.map { (it as UiState.Content<String>).value })
    }

    @Test
    fun filterNotContentDropsMatchingContentAndKeepsLoadingAndErrors() = runBlocking {
        val error = UiState.MessageError.DefaultError("offline")
        val upstream = flowOf<UiState<List<Int>>>(
            UiState.Loading.INSTANCE as UiState<List<Int>>,
            UiState.Content(emptyList()),
            error as UiState<List<Int>>,
            UiState.Content(listOf(1))
        )

        // The empty Content matches isEmpty and is dropped. Content(listOf(1)) does not match, so
        // it stays, after Loading and the error.
        val states = upstream.filterNotContent { it.isEmpty() }.toList()

        assertEquals(3, states.size)
        assertSame(UiState.Loading.INSTANCE, states[0])
        assertSame(error, states[1])
        assertTrue(states[2] is UiState.Content && (states[2] as UiState.Content).value == listOf(1))
    }
}

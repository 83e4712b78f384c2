/*
 * Each test builds a fixed flow of loading, content and error states, applies one of the UiState
 * operators from app.ext, and checks the result through describe. describe collects the whole flow
 * with runBlocking and turns each state into a short label, so a test can compare a list of
 * strings. The last test records the order of side effects in a shared list instead, to show that
 * content waits for a side flow to end.
 */
package app.ext

import app.util.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class UiStateContentRulesTest {

    /**
     * The unchecked cast lets one vararg of mixed UiState<*> values serve as a typed flow. It
     * holds only while every Content value really is a T, because erased generics are not checked
     * when the flow is built.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> states(vararg states: UiState<*>): Flow<UiState<T>> = flowOf(*states) as Flow<UiState<T>>

    private fun error(message: String): UiState<*> = UiState.MessageError.DefaultError(message)

    /**
     * The labels are "loading", "content <value>" and "error <message>". "unknown" marks any other
     * state kind, which no expected list contains, so such a state fails the comparison.
     */
    private fun describe(flow: Flow<UiState<*>>): List<String> = runBlocking {
        flow.toList().map {
            when (it) {
                is UiState.Loading -> "loading"
                is UiState.Content<*> -> "content ${it.value}"
                is UiState.MessageError -> "error ${it.message}"
                else -> "unknown"
            }
        }
    }

    @Test
    fun precedeWithLoadingPutsLoadingBeforeEachContentOnly() {
        // Loading is inserted before each Content only, so the error in the middle gets none and
        // the list grows from three states to five.
        val result = states<Int>(UiState.Content(1), error("offline"), UiState.Content(2)).precedeWithLoading()
        assertEquals(listOf("loading", "content 1", "error offline", "loading", "content 2"), describe(result))
    }

    @Test
    fun contentRulesLeaveLoadingAndErrorsAlone() {
        // The empty string is the content that the isEmpty rule must turn into an error, while
        // "plan" must pass unchanged.
        val source = states<String>(UiState.Loading.INSTANCE, UiState.Content(""), UiState.Content("plan"), error("denied"))

        val checked = source.mapContentToErrorIf("Subscription list is empty") { it.isEmpty() }
        assertEquals(
            listOf("loading", "error Subscription list is empty", "content plan", "error denied"),
            describe(checked)
        )

        // mapContents touches only Content values: "" has length 0 and "plan" has length 4.
        // Loading and the error keep their place.
        assertEquals(
            listOf("loading", "content 0", "content 4", "error denied"),
            describe(source.mapContents { it.length })
        )

        val seen = mutableListOf<String>()
        val passed = source.onEachContent { seen += "content $it" }.onEachError { seen += "error ${it.message}" }
        // The side-effect operators must not change the stream. The empty content is recorded as
        // "content " with its trailing space.
        assertEquals(describe(source), describe(passed))
        assertEquals(listOf("content ", "content plan", "error denied"), seen)
    }

    @Test
    fun onEachContentWaitForPassesContentOnAfterTheSideFlowEnds() {
        val events = mutableListOf<String>()
        // The side flow records its start and its end around its single emit, so the list shows
        // whether the content was held back until the side flow completed.
        val side = flow {
            events += "side start"
            emit(Unit)
            events += "side end"
        }
        runBlocking {
            states<Int>(UiState.Loading.INSTANCE, UiState.Content(7))
                .onEachContentWaitFor { side }
                .collect { if (it is UiState.Content<*>) events += "content ${it.value}" }
        }
        // "content 7" comes after "side end", so the content is passed on only once the side flow
        // has finished, not at its first emit.
        assertEquals(listOf("side start", "side end", "content 7"), events)
    }
}

/*
 * These tests run the operators the trigger-to-request pipelines use: flatMapLatestContent,
 * handleNoNetworkConnectionError, handleAllThrowables and the trigger from createTrigger. In the
 * connection test, a fired trigger's content starts a request flow whose first run throws. The
 * handlers turn the throw into an error state, and onEach fires the trigger again so a second
 * request emits content. failingOnce keeps a counter captured by its flow builder, so collecting
 * the same flow again gives a different outcome. That is how the tests see handleAllThrowables
 * emit the error and then receive "done" from a second collection.
 */
package app.ext

import app.util.UiState
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

// The rules that the trigger → request → UiState pipelines of the view models rest on.
class UiStateFlowRulesTest {

    @Test
    fun flatMapLatestContentPassesLoadingAndErrorsAndMapsContent() = runBlocking {
        // This error instance is kept so that assertSame can check it passes through by identity,
        // not as a copy.
        val error = UiState.MessageError.DefaultError("nope")
        // Content(2) is mapped to "x".repeat(2), which is "xx". Loading and the error must bypass
        // the mapping.
        val states = states<Int>(UiState.Loading.INSTANCE, UiState.Content(2), error)
            .flatMapLatestContent { value -> flowOf<UiState<String>>(UiState.Content("x".repeat(value))) }
            .toList()

        assertSame(UiState.Loading.INSTANCE, states[0])
        assertEquals("xx", content(states[1]))
        assertSame(error, states[2])
    }

    @Test
    fun missingConnectionBecomesErrorStateAndTheTriggerKeepsWorking() = runBlocking {
        // The trigger is fired before the flow is collected. aFiredTriggerCarriesContent shows
        // that a fire is kept until received, so the first request is not lost.
        val trigger = createTrigger()
        var requests = 0
        trigger.fire()
        val states = trigger.receiveAsFlow()
            .flatMapLatestContent {
                flow<UiState<String>> {
                    requests++
                    if (requests == 1) throw UnknownHostException("offline")
                    emit(UiState.Content("saved"))
                }
            }
            .handleNoNetworkConnectionError()
            .handleAllThrowables()
            .onEach { if (it is UiState.MessageError) trigger.fire() }
            .take(2)
            .toList()

        assertEquals("No Internet Connection", (states[0] as UiState.MessageError).message)
        assertEquals("saved", content(states[1]))
        assertEquals(2, requests)
    }

    @Test
    fun otherFailuresPassTheNoNetworkHandlerAndBecomeGeneralErrors() = runBlocking {
        // failing is a factory, so each case below gets a fresh flow with its own counter starting
        // at zero.
        val failing = { failingOnce(IllegalStateException("boom")) }
        try {
            // An IllegalStateException must pass through handleNoNetworkConnectionError unchanged,
            // so the empty catch is the passing path and reaching fail means the failure was
            // swallowed.
            failing().handleNoNetworkConnectionError().toList()
            fail("a failure that is not about the connection must pass on")
        } catch (expected: IllegalStateException) {
        }

        // The first collection throws and gives the general message. The re-collection that
        // follows sees the counter at 1 and emits "done".
        val general = failing().handleAllThrowables().take(2).toList()
        assertEquals("Oops! Something went wrong. Please try again later.", (general[0] as UiState.MessageError).message)
        assertEquals("done", content(general[1]))

        // A message passed to handleAllThrowables replaces the general text.
        val custom = failing().handleAllThrowables("Could not save").take(1).toList()
        assertEquals("Could not save", (custom[0] as UiState.MessageError).message)

        // Java callers pass the default bit: the general text is used, not the null they pass.
        val masked = handleAllThrowablesMasked(failing(), null, 1).take(1).toList()
        assertEquals("Oops! Something went wrong. Please try again later.", (masked[0] as UiState.MessageError).message)
    }

    @Test
    fun aFiredTriggerCarriesContent() = runBlocking {
        val trigger = createTrigger()
        // fire returns true once the trigger has accepted the value.
        assertTrue(trigger.fire())
        assertEquals(Unit, content(trigger.receive()))
    }

    private fun <T> states(vararg states: UiState<*>): Flow<UiState<T>> {
        @Suppress("UNCHECKED_CAST")
        return flowOf(*states) as Flow<UiState<T>>
    }

    // Fails on the first collection and emits "done" when collected again.
    private fun failingOnce(cause: Throwable): Flow<UiState<String>> {
        // The counter is shared by every collection of this one flow instance. The post-increment
        // compares before adding, so only collection number 0 throws.
        var collected = 0
        return flow {
            if (collected++ == 0) throw cause
            emit(UiState.Content("done"))
        }
    }

    /**
     * A state that is not Content throws ClassCastException here, which fails the test.
     */
    private fun content(state: UiState<*>): Any? = (state as UiState.Content<*>).value
}

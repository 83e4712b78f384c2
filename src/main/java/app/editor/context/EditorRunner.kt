package app.editor.context;

import app.api.js.EditorServices;

import kotlinx.coroutines.Deferred;

/**
 * Both methods run the block with EditorServices as receiver and take the same transition flag.
 */
interface EditorRunner {

    /**
     * Runs a command in a coroutine.
     */
    fun runCommand(
        immediate: Boolean = false,
        start: suspend EditorServices.() -> Unit
    )

    /**
     * Runs a command in a coroutine, and when done can be obtained from the returned deferred.
     */
    fun <R> launchAsync(
        transition: Boolean = false,
        block: suspend EditorServices.() -> R
    ): Deferred<R>
}

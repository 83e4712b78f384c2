/*
 * Editor helpers with JVM-facing names: a runCommand entry that resolves default arguments from a
 * bitmask, lookups of the selected caption or clip by comparing guids with selectedGuid2, and
 * unpacking of ScriptResult into its payload, null or an exception. With defaults 1, transition is
 * false whatever was passed; with defaults 0, the passed value is used.
 */
@file:JvmName("AppExtensionsKt")
@file:JvmMultifileClass

package app.ext

import app.api.js.EditorServices
import app.api.js.ScriptResult
import app.editor.context.EditorDataSource
import app.editor.context.EditorRunner
import com.renbetix.server.api.data.Caption
import com.renbetix.server.api.data.Clip


/**
 * Bit 1 of defaults means transition was left out; it then defaults to false.
 */
@JvmName("runCommand\$default")
internal fun runCommandWithDefaults(
    runner: EditorRunner,
    transition: Boolean,
    block: suspend EditorServices.() -> Unit,
    defaults: Int,
    marker: Any?
) = runner.runCommand(if (defaults and 1 != 0) false else transition, block)

/**
 * Every argument is forwarded unchanged; marker plays no part in the result.
 */
internal fun runCommandDefault(
    runner: EditorRunner,
    transition: Boolean,
    block: suspend EditorServices.() -> Unit,
    defaults: Int,
    marker: Any?
) = runCommandWithDefaults(runner, transition, block, defaults, marker)

/**
 * This is the same as runCommand with transition false, like a defaulted call.
 */
internal fun EditorRunner.withServices(block: suspend EditorServices.() -> Unit) = runCommand(false, block)

/**
 * Returns the first caption whose guid equals selectedGuid2, or null when none matches.
 */
fun EditorDataSource.selectedCaption(): Caption? = captions2.firstOrNull { it.guid == selectedGuid2 }

val EditorDataSource.selectedCaption: Caption?
    get() = selectedCaption()

/**
 * Checks the same selectedGuid2 against clips2 instead of captions2.
 */
val EditorDataSource.selectedClipOrNull: Clip?
    get() = clips2.firstOrNull { it.guid == selectedGuid2 }

fun selectedClipOrNull(editor: EditorDataSource): Clip? = editor.selectedClipOrNull

/**
 * Any result other than Success, Failure included, gives null.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ScriptResult<T>.payloadOrNull(): T? = (this as? ScriptResult.Success<T>)?.value

/**
 * For callers that hold only a star-projected result; the payload comes back as Any?.
 */
@JvmName("payloadOrNullOf")
fun payloadOrNull(result: ScriptResult<*>): Any? = result.payloadOrNull()

/**
 * A failed script throws with its status message.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ScriptResult<T>.payloadOrThrow(): T = when (this) {
    is ScriptResult.Success<*> -> (this as ScriptResult.Success<T>).value
    is ScriptResult.Failure -> throw IllegalStateException(statusMsg)
    else -> throw IllegalStateException("Unknown script result $this")
}

@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.api.js.EditorServices
import app.api.js.ScriptResult
import app.editor.context.EditorDataSource
import app.editor.context.EditorRunner
import app.editor2.AppScreenViewModel
import app.editor2.AppScreenViewModelFactory
import app.editor2.EditorManager
import com.renbetix.server.api.data.Caption
import com.renbetix.server.api.data.Clip

/**
 * The editor of the host activity, shared by all its fragments.
 */
fun provideEditorManager(fragment: Fragment): EditorManager =
    ViewModelProvider(fragment.requireActivity()).get(EditorManager::class.java)

@JvmName("provideEditorManagerOf")
fun Fragment.provideEditorManager(): EditorManager = provideEditorManager(this)

/**
 * The reporter of the host activity's screen; the activity class must carry @AppScreen.
 */
fun provideEditorReporter(fragment: Fragment): AppScreenViewModel {
    val activity = fragment.requireActivity()
    return ViewModelProvider(activity, AppScreenViewModelFactory(activity, activity)).get(AppScreenViewModel::class.java)
}

@JvmName("provideEditorReporterOf")
fun Fragment.provideEditorReporter(): AppScreenViewModel = provideEditorReporter(this)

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

internal fun runCommandDefault(
    runner: EditorRunner,
    transition: Boolean,
    block: suspend EditorServices.() -> Unit,
    defaults: Int,
    marker: Any?
) = runCommandWithDefaults(runner, transition, block, defaults, marker)

internal fun EditorRunner.withServices(block: suspend EditorServices.() -> Unit) = runCommand(false, block)

fun EditorDataSource.selectedCaption(): Caption? = captions2.firstOrNull { it.guid == selectedGuid2 }

val EditorDataSource.selectedCaption: Caption?
    get() = selectedCaption()

val EditorDataSource.selectedClipOrNull: Clip?
    get() = clips2.firstOrNull { it.guid == selectedGuid2 }

fun selectedClipOrNull(editor: EditorDataSource): Clip? = editor.selectedClipOrNull

@Suppress("UNCHECKED_CAST")
fun <T> ScriptResult<T>.payloadOrNull(): T? = (this as? ScriptResult.Success<T>)?.value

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

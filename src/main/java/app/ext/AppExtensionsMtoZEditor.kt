@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.editor2.AppScreenViewModel
import app.editor2.AppScreenViewModelFactory
import app.editor2.EditorManager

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

package app.editor.font

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.ViewModelFactoryProvider

/**
 * An editor view model kept in the parent fragment's store (this fragment's when it has no
 * parent), built by the editor's saved-state factory over the activity's EditorManager.
 */
internal inline fun <reified VM : ViewModel> Fragment.parentFragmentViewModel(): Lazy<VM> =
    createViewModelLazy(
        VM::class,
        { (parentFragment ?: this).viewModelStore },
        { ViewModelFactoryProvider(0, this).invoke() as ViewModelProvider.Factory }
    )

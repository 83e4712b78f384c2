/*
 * Supplies the host activity's ViewModelStore, so view models obtained through it are scoped to
 * that activity.
 */
package app.editor.music

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreLambda(
  private val fragment: Fragment
) : () -> ViewModelStore {
  override operator fun invoke(
  ): ViewModelStore = fragment.requireActivity().viewModelStore
}

/*
 * Supplies the ViewModelProvider.Factory built by musicViewModelFactory for the given fragment, as
 * createViewModelLazy's factory argument.
 */
package app.editor.music

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryLambda(
  private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
  override operator fun invoke(
  ): ViewModelProvider.Factory = musicViewModelFactory(fragment)
}

/*
 * Holds the photo editor's animation and transition choices, seeded from saved state. It builds
 * menu items from the downloaded asset list. The two getters wait for that list, wrap each asset
 * in an item tied to this view model, and return the items with the index of the selected id.
 * Selecting an item writes selectedItem and the matching id flow. Each item's selected flow is
 * derived from that id, so all items of one kind react to the change together.
 */
package app.editor.photo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import app.ext.app
import app.ext.StateSource
import com.renbetix.server.api.data.AssetsList
import com.renbetix.server.api.data.GenericAsset
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

class PhotoVisualsViewModel(application: Application, state: SavedStateHandle) : AndroidViewModel(application) {
    val store = PhotoEditorInput(StateSource.SavedStateSource(state))

    /**
     * Both getters await this shared Deferred. The first call suspends until the list is ready,
     * and a failed Deferred rethrows from await.
     */
    val assets: Deferred<AssetsList> = app.fileDownloader.assetsListAsync

    @JvmField val selectedAnimationId = MutableStateFlow(store.animationId)
    @JvmField val selectedTransitionId = MutableStateFlow(store.transitionId)
    val selectedItem = MutableStateFlow<EditorItem?>(null)
    val selectedItemFlow: Flow<EditorItem?> = selectedItem.asStateFlow()

    suspend fun getAnimations(): Pair<List<PhotoEditorItem>, Int> {
        val animations = assets.await().photoAnimations
        val items = animations.mapIndexed { index, asset -> PhotoAnimationItem(index, asset, this@PhotoVisualsViewModel) }
        // This is -1 when no asset id equals the current selection.
        val selectedIndex = animations.indexOfFirst { it.id == selectedAnimationId.value }
        return items to selectedIndex
    }

    suspend fun getTransitions(): Pair<List<PhotoEditorItem>, Int> {
        val transitions = assets.await().photoTransitions
        val items = transitions.mapIndexed { index, asset -> PhotoTransitionItem(index, asset, this@PhotoVisualsViewModel) }
        val selectedIndex = transitions.indexOfFirst { it.id == selectedTransitionId.value }
        return items to selectedIndex
    }

    private class PhotoAnimationItem(
        private val index: Int,
        private val asset: GenericAsset,
        private val viewModel: PhotoVisualsViewModel
    ) : PhotoEditorItem {
        override fun getTitle() = asset.name
        override fun getCategory() = "photo_animations/${asset.icon}.png"
        /**
         * A cold map over the id flow. It yields true only while this item's asset id is the
         * selected one.
         */
        private val selected = viewModel.selectedAnimationId.map { it == asset.id }

        /**
         * Writes selectedItem first and then the animation id. It does not suspend.
         */
        override suspend fun awaitSelection() {
            viewModel.selectedItem.value = EditorItem.AnimationItem(index, asset.id)
            viewModel.selectedAnimationId.value = asset.id
        }

        override fun observeSelected() = selected
    }

    private class PhotoTransitionItem(
        private val index: Int,
        private val asset: GenericAsset,
        private val viewModel: PhotoVisualsViewModel
    ) : PhotoEditorItem {
        override fun getTitle() = asset.name
        override fun getCategory() = "photo_transitions/${asset.icon}.png"
        /**
         * Same derivation as for animations, but from the transition id.
         */
        private val selected = viewModel.selectedTransitionId.map { it == asset.id }

        override suspend fun awaitSelection() {
            // Mirrors the animation item, recording a TransitionItem and the transition id.
            viewModel.selectedItem.value = EditorItem.TransitionItem(index, asset.id)
            viewModel.selectedTransitionId.value = asset.id
        }

        override fun observeSelected() = selected
    }
}

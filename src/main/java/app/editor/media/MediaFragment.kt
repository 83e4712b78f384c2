/*
 * Shows a grid of the device's images once read-storage permission is granted, and previews the
 * selected image. Permission is checked when the grant button is clicked, or one second after the
 * app comes to the foreground or the view is created. Each granted check queries MediaStore for
 * images, newest first, and hands the cursor to the adapter in place of the placeholder adapter.
 * The adapter's selection, while the view model's tab is MEDIA, is published to the view model,
 * scrolled to, and loaded into the preview with Picasso.
 */
package app.editor.media

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.editor.media.adapter.LocalMediaAdapter
import app.editor.media.adapter.LocalMediaAdapter2
import app.media.ui.LoadResult
import media.source.MediaSource as ContentSource
import app.ext.PermissionResult
import app.ext.checkFragmentPermission
import app.ext.clicksFlow
import app.ext.getApp
import app.ext.imageLoadFlow
import app.ext.lifecycleEvents
import app.ext.observeExpandChanges
import app.ext.safeScope
import app.ext.showGeneralError
import com.renbetix.mobile.R
import com.talvelia.promo.editor.media.MediaGridLayoutManager
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.fragment_media.*
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

class MediaFragment : Fragment() {
    /**
     * Starts without a cursor; loadCursorFlow supplies the cursor and scope, then puts this
     * adapter on the grid.
     */
    private val mediaAdapter = LocalMediaAdapter2(ImageQuery.IMAGES)
    /**
     * Scoped to the host activity, so selectedMedia and tabFlow are shared with other fragments of
     * that activity.
     */
    private val viewModel: MediaViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val spacingDecoration = GridSpacingDecoration(recyclerView.resources.getDimensionPixelSize(R.dimen.media_grid_item_spacing))
        recyclerView.addItemDecoration(spacingDecoration)
        recyclerView.layoutManager = MediaGridLayoutManager(requireContext())
        // Shown until the image cursor has been loaded
        recyclerView.adapter = LocalMediaAdapter()

        // A button click asks for the permission; app and view starts only re-check it
        val permissionRequestFlow = merge(
            btnGrantPermission.clicksFlow().map { true },
            merge(
                ProcessLifecycleOwner.get().lifecycle.lifecycleEvents().filter { it == Lifecycle.Event.ON_START },
                viewLifecycleOwner.lifecycle.lifecycleEvents().filter { it == Lifecycle.Event.ON_CREATE }
            ).debounce(1_000L).map { false }
        )

        // Lets an event through only when permission is granted. Every check also toggles the grid
        // against the empty view and updates the stored never-ask flag.
        val checkPermissionFlow = permissionRequestFlow.filter { shouldRequest ->
            val permissionResult = checkFragmentPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
            if (permissionResult == PermissionResult.Granted.INSTANCE) {
                // Clearing the flag means a later denial is judged afresh.
                getApp().miscPreferences.neverAskStoragePermission = false
            } else {
                if (permissionResult is PermissionResult.Denied) {
                    // Only a button click (true) opens the system app settings, and only after an
                    // earlier check stored never-ask. Lifecycle checks (false) just record the
                    // flag.
                    if (shouldRequest && getApp().miscPreferences.neverAskStoragePermission) {
                        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.fromParts("package", requireContext().packageName, null)
                        })
                    } else {
                        // Stores whether the system will stop showing the prompt, so the next
                        // button click goes to settings instead.
                        getApp().miscPreferences.neverAskStoragePermission = permissionResult.shouldNeverAskAgain
                    }
                }
            }
            val permissionGranted = permissionResult == PermissionResult.Granted.INSTANCE
            recyclerView.isVisible = permissionGranted
            viewEmpty.isVisible = !permissionGranted
            permissionGranted
        }

        // Runs a fresh query on every granted check. mapNotNull drops the null that
        // ContentResolver.query can return. The DESC sort puts the newest-modified image at row 0.
        val loadCursorFlow = checkPermissionFlow.mapNotNull {
            requireContext().applicationContext.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(
                    MediaStore.Images.ImageColumns._ID,
                    MediaStore.Images.ImageColumns.DATE_MODIFIED,
                    MediaStore.MediaColumns.WIDTH,
                    MediaStore.MediaColumns.HEIGHT,
                    MediaStore.Images.ImageColumns.ORIENTATION
                    ),
                null,
                null,
                "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"
            )}
        loadCursorFlow.onEach { cursor ->
            mediaAdapter.cursor = cursor
            mediaAdapter.scope = safeScope
            mediaAdapter.notifyDataSetChanged()
            // Preselect the newest image, if there is any
            mediaAdapter.itemsState.value = if (cursor.count > 0) {
                // The adapter getters below are handed this cursor after the move, so the
                // preselection is built from row 0, the newest image.
                cursor.moveToPosition(0)
                // The first argument is the grid position. It later reaches smoothScrollToPosition
                // as requestCode, so a preselection of 0 scrolls to the top.
                PendingOutput(0, MediaSource.UriSource(
                    (mediaAdapter.getContentUri(cursor)),
                    (mediaAdapter.getSize(cursor))
                ), mediaAdapter.getOrientation(cursor))
            } else {
                null
            }
            // The adapter is swapped only after cursor and selection are set, so the grid never
            // binds an adapter with no cursor.
            recyclerView.adapter = mediaAdapter
        }.launchIn(safeScope)


        // Emits only while the tab is MEDIA. Switching back to MEDIA re-emits the current
        // selection.
        combineTransform(mediaAdapter.itemsFlow.filterNotNull(), viewModel.tabFlow) { selected, source ->
            if (source == ContentSource.MEDIA) emit(selected)
        }.onEach { media ->
            viewModel.selectedMedia.value = media.output
        }.distinctUntilChanged()
            .onEach {
                // The spinner stays visible until the load result below arrives.
                grpLoading.isVisible = true
                appBarLayout.setExpanded(true, true)
            }
            .combine(appBarLayout.observeExpandChanges()) { item, expanded ->
                if (expanded) {
                    // combine re-emits the latest item whenever the expand state changes. A
                    // re-expand scrolls again, and flatMapLatest restarts the preview load,
                    // cancelling the one in progress.
                    recyclerView.smoothScrollToPosition(item.requestCode)
                }
                item
            }
            .flatMapLatest { item ->
                Picasso.get().load(item.output.uri)
                    .rotate(item.orientation.toFloat())
                    .fit()
                    .centerInside()
                    .imageLoadFlow(imgPreview)
            }.onEach {
                // Runs for every load result, so the spinner hides on both success and failure.
                grpLoading.isVisible = false
                if (it is LoadResult.LoadResultFailure) {
                    showGeneralError()
                }
            }.launchIn(safeScope)
    }

    /**
     * Must inflate fragment_media, because onViewCreated reaches its views through the synthetic
     * accessors.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_media, container, false)
    }
}

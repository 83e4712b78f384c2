/*
 * Shows the user's uploaded music as a three-column grid and handles listing, deleting and adding
 * tracks, each as a flow collected in viewScope. The first page loads once when the view is
 * created, and further pages load as the user scrolls down. Tapping the add button or the empty
 * view opens an audio picker. The picked file is opened, checked by isSupported, and uploaded
 * through the view model. The new item goes to the top of the grid and is selected. Network errors
 * show a no-connection message, and other upload errors show a dialog.
 */
package app.editor.music

import android.Manifest
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config2.isNetworkException
import app.music.editor.decor.GridSpacingDecoration
import app.editor.music.upload.UploadFile
import app.ext.PermissionResult
import app.ext.clicks
import app.ext.collectInScope
import app.ext.disableWhile
import app.ext.launchForResultAsync
import app.ext.logError
import app.ext.requestPermission
import app.ext.scrollEvents
import app.ext.showError
import app.ext.showErrorDialog
import app.ext.showNoConnection
import app.ext.viewScope
import app.ext.withLoading
import app.picker.PickUriContract
import app.flowbinding.ViewEvent
import com.renbetix.mobile.R
import kotlinx.android.synthetic.main.fragment_music_uploads.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.concurrent.TimeUnit

class UploadsFragment : Fragment() {

    private val viewModel: UploadsViewModel by viewModel(UploadsViewModel::class)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_music_uploads, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = MusicAdapter(viewScope)
        recyclerView.apply {
            this.adapter = adapter
            layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)

            addItemDecoration(
                GridSpacingDecoration(
                    context
                )
            )

            // Only downward scrolls count, and they are debounced by 100 ms so one fling triggers
            // at most a few position checks.
            scrollEvents()
                .filterIsInstance<ViewEvent.Point2>()
                .filter { it.dy > 0 }
                .debounce(100)
                // map to the last visible position
                .map { (layoutManager as GridLayoutManager).findLastVisibleItemPosition() }
                // load the next page when close to the end of the list
                .filter {
                    // With 60 items loaded, a last visible position of 45 passes (45 > 40) and
                    // loads the next page, while 35 does not.
                    val canLoadMore = it > adapter.itemCount - 20
                    canLoadMore
                }
                .onEach {
                    adapter.addItems(viewModel.loadNextPage())
                }
                .catch {
                    if (it.isNetworkException) {
                        showNoConnection()
                    }
                }
                .collectInScope(viewScope)
        }

        // A single Unit makes this run exactly once, so the first-page load happens inside the
        // flow with the same catch handling.
        flowOf(Unit)
            .map {
                viewModel.loadFirstPage()
            }
            .onEach { items ->
                grpEmpty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                adapter.addItems(items)
                // Selects the first loaded item, and does nothing when the list is empty.
                items.firstOrNull()?.select?.invoke()
            }
            .catch {
                if (it.isNetworkException) {
                    showNoConnection()
                }
            }
            .collectInScope(viewScope)

        // Returns whether the delete succeeded, with the loading overlay shown while the delete
        // runs.
        adapter.onDeleteClick = { item ->
            val result = runCatching {
                grpLoading.withLoading { item.delete() }
            }
            result.exceptionOrNull()?.let {
                if (it.isNetworkException) {
                    showNoConnection()
                } else {
                    showError()
                }
            }
            result.onSuccess {
                // A count of 1 is taken to mean the deleted item was the last one, so the empty
                // state and upload prompt are shown.
                if (adapter.itemCount == 1) {
                    grpEmpty.visibility = View.VISIBLE
                    viewModel.uploadPrompt.trigger()
                }
            }
            result.isSuccess
        }

        merge(btnAdd.clicks(), viewEmpty.clicks())
            .onEach {
                viewModel.uploadPrompt.trigger()
            }
            .map {
                // The picker yields null when nothing is chosen, and filterNotNull drops it.
                launchForResultAsync(PickUriContract(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)).await()
            }
            .filterNotNull()
            .map { uri ->
                withContext(Dispatchers.IO) {
                    // If opening throws SecurityException, storage read permission is requested
                    // and the open is retried once. Denial yields null and the pick is dropped.
                    val descriptor = try {
                        openDescriptor(uri)
                    } catch (e: SecurityException) {
                        when (requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            is PermissionResult.Granted -> openDescriptor(uri)
                            else -> null
                        }
                    }
                    descriptor?.let { UploadFile.from(uri, it) }
                }
            }
            .filterNotNull()
            .filter { isSupported(it) }
            .map { file ->
                grpEmpty.visibility = View.GONE
                // The add button stays disabled during the upload, and the duration is sent in
                // whole seconds, for example 90500 ms becomes 90.
                btnAdd.disableWhile {
                    grpLoading.withLoading {
                        viewModel.upload(
                            file.uri,
                            file.name,
                            TimeUnit.MILLISECONDS.toSeconds(file.duration).toInt()
                        )
                    }
                }
            }
            .retry {
                if (it.isNetworkException) {
                    showNoConnection()
                } else {
                    logError(it)
                    showMessageDialog(R.string.music_library_failed_to_upload)
                }
                // Returning true resubscribes the whole chain after any error, so the buttons keep
                // working after a failed upload.
                true
            }
            .onEach { item ->
                adapter.addItem(item)
                // The uploaded item is expected to carry a select action. A null here throws.
                item.select!!.invoke()
                recyclerView.scrollToPosition(0)
            }
            .collectInScope(viewScope)
    }

    /**
     * The checks run in order and only the first failing one is shown. For example, a 60 MB mp3
     * reports size, not duration. Accepted files are m4a, mp3 or wav, at most 52428800 bytes, and
     * 1 to 300 seconds long.
     */
    private fun isSupported(file: UploadFile): Boolean {
        val extension = MimeTypeMap.getSingleton()
            .getExtensionFromMimeType(file.mimeType)
            ?.lowercase(Locale.ROOT)
        val formatSupported = when (extension) {
            "m4a", "mp3", "wav" -> true
            else -> false
        }
        val error = when {
            !formatSupported -> R.string.music_library_file_format_not_supported
            // 50 MB
            file.size > 52428800 -> R.string.music_library_file_size_too_big
            file.duration < 1000L -> R.string.music_library_file_too_short
            file.duration > 300000L -> R.string.music_library_file_too_long
            else -> return true
        }
        showMessageDialog(error)
        return false
    }

    /**
     * Opens the file read-only and turns a null descriptor into a NullPointerException carrying
     * the uri.
     */
    private fun openDescriptor(uri: Uri): ParcelFileDescriptor =
        requireContext().contentResolver.openFileDescriptor(uri, "r")
            ?: throw NullPointerException(uri.toString())

    /**
     * requireContext throws if the fragment is not attached, so this is only called while the view
     * flows are active.
     */
    fun showMessageDialog(@StringRes id: Int): Dialog =
        Dialog(requireContext()).apply { showErrorDialog(getString(id)) }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

/*
 * Hosts a media library in a paged, tabbed screen and returns the item the user picks to the
 * calling screen. onCreate wires every behaviour as flows launched in lifecycleScope, all sharing
 * MediaViewModel state. Page changes clear the selection and publish the new tab. Selection
 * changes show or hide an overlay and store the item in btnReplace's tag. A replace click reads
 * that tag, validates it, reports analytics, then finishes with RESULT_OK and an extra naming the
 * item's kind; close reports and finishes without a result.
 */
package com.talvelia.promo.editor.media

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import media.source.MediaSource
import media.source.MediaType
import app.editor.media.MediaPagerAdapter
import app.editor.media.MediaSource as MediaSelection
import app.editor.media.MediaViewModel
import app.editor.media.ParallaxPageTransformer
import app.editor.media.StockFragment
import app.editor.media.MediaState as SubscriptionStatus
import app.editor.media.TabTitleBinder
import app.editor.media.UserPlanViewModel
import app.search.analytics.CloseLibraryBlock
import app.search.analytics.MediaItemReplacedBlock
import app.search.analytics.SearchAnalytics
import app.search.analytics.TabInMediaLibraryBlock
import app.media.ui.TabSelectionEvent
import app.ext.buildFromConfig
import app.ext.clicksFlow
import app.core.mobile.ext.errorMessageRes
import app.ext.launchForResult
import app.ext.reportEvent
import app.ext.showDuring
import app.ext.showErrorDialog
import app.ext.showSnackbar
import app.media.ui.events
import app.ext.toInput
import app.core.mobile.ext.wrapScreen
import app.pricing.PricingContract
import app.reporting2.Reporter
import app.flowbinding.ProgressEvent as PageEvent
import app.core.shared.flow.events
import com.google.android.material.tabs.TabLayoutMediator
import com.renbetix.mobile.R
import com.talvelia.promo.events.Screen
import java.util.Locale
import kotlinx.android.synthetic.main.activity_media_library.*
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Reporter calls are delegated to SearchAnalytics.INSTANCE, wrapped for the MEDIA_LIBRARY screen,
 * so every reportEvent here is attributed to that screen.
 */
class MediaActivity : FragmentActivity(), Reporter<SearchAnalytics> by Screen.MEDIA_LIBRARY.wrapScreen(SearchAnalytics.INSTANCE) {

    private val mediaViewModel: MediaViewModel by viewModels()

    private val statusViewModel: UserPlanViewModel by viewModels()

    // Stock media needs a subscription check; local files must be JPEG or PNG.
    private suspend fun validate(source: MediaSelection): Boolean = when (source) {
        is MediaSelection.PhotoSource, is MediaSelection.CollectionVideoSource -> {
            // Idle accepts at once; Subscribed opens the pricing screen and accepts only when it
            // returns true, so false or null rejects; Failed shows the error as a snackbar and
            // rejects.
            when (val status = grpProgress.showDuring { statusViewModel.getSubscriptionStatus() }) {
                is SubscriptionStatus.Idle -> true
                is SubscriptionStatus.Subscribed -> launchForResult(PricingContract.INSTANCE, status.subscriptions.toInput()).await() == true
                is SubscriptionStatus.Failed -> {
                    showSnackbar(status.cause.errorMessageRes)
                    false
                }
                else -> false
            }
        }
        is MediaSelection.UriSource -> {
            // A null MIME type or an unmapped extension leaves format null, which is rejected; for
            // example "image/png" maps to "png" and passes, while "image/gif" maps to "gif" and
            // shows the error dialog.
            val format = contentResolver.getType(source.uri)
                    ?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
                    ?.lowercase(Locale.getDefault())
            val supported = format == "jpg" || format == "png" || format == "jpeg"
            if (!supported) {
                Dialog(this).showErrorDialog(getString(R.string.media_library_file_format_not_supported))
            }
            supported
        }
        is MediaSelection.UploadedPhotoSource -> true
        else -> false
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_media_library)
        viewPager.adapter = MediaPagerAdapter(this, this)
        viewPager.setPageTransformer(ParallaxPageTransformer.INSTANCE)
        TabLayoutMediator(tabs, viewPager, TabTitleBinder(arrayOf(
                R.string.media_library_media,
                R.string.media_library_stock,
                R.string.media_library_uploads))
        ).attach()
        // Tab positions map to MediaSource by declaration order, so reordering the enum or the tab
        // titles changes what gets reported.
        tabs.events()
                .filterIsInstance<TabSelectionEvent.TabSelected>()
                .onEach {
                    reportEvent { TabInMediaLibraryBlock(getMediaSource(it.tab.position)).buildFromConfig() }
                }.launchIn(lifecycleScope)
        // The selection is cleared before the new tab is published, so the replace button cannot
        // submit an item picked on the previous page.
        viewPager.events()
                .filterIsInstance<PageEvent.Complete>()
                .onEach {
                    mediaViewModel.selectedMedia.value = null
                    mediaViewModel.tabFlow.value = getMediaSource(it.value)
                }
                .launchIn(lifecycleScope)
        // Page indices sent to the view model's channel are received here and scroll the pager
        // with animation; a consumed channel can back only this one collector.
        mediaViewModel.pageChannel.consumeAsFlow()
                .onEach { viewPager.setCurrentItem(it, true) }
                .launchIn(lifecycleScope)
        // The overlay covers the replace area while nothing is selected, and the tag carries the
        // current selection to the click handler below.
        mediaViewModel.selectedMedia
                .onEach { source ->
                    overlayReplace.setVisibility(if (source == null) View.VISIBLE else View.GONE)
                    btnReplace.tag = source
                }.launchIn(lifecycleScope)
        // A null tag is dropped by filterIsInstance, and validate suspends, so the result is built
        // only after any pricing screen or dialog has been dealt with.
        btnReplace.clicksFlow()
                .map { btnReplace.tag }
                .filterIsInstance<MediaSelection>()
                .filter { validate(it) }
                .onEach {
                    val sourceType = getMediaSource(viewPager.currentItem)
                    reportEvent { MediaItemReplacedBlock(resolveSourceType(sourceType), sourceType).buildFromConfig() }
                    val intent = Intent()
                    when (it) {
                        is MediaSelection.PhotoSource -> intent.putExtra("stockPhoto", it.photo)
                        is MediaSelection.CollectionVideoSource -> intent.putExtra("stockVideo", it.video)
                        is MediaSelection.UriSource -> {
                            // The size is passed as a string.
                            intent.putExtra("localPhoto", it.uri)
                                    .putExtra("size", it.size.toString())
                        }
                        is MediaSelection.UploadedPhotoSource -> intent.putExtra("uploadedPhoto", it.photo)
                    }
                    // The result is set before finish so that the caller receives it.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }.launchIn(lifecycleScope)
        // Closing never calls setResult, so the caller gets the default RESULT_CANCELED.
        btnClose.clicksFlow()
                .onEach {
                    reportEvent {
                        val mediaType = resolveSourceType(getMediaSource(viewPager.currentItem))
                        CloseLibraryBlock(mediaType).buildFromConfig()
                    }
                    finish()
                }
                .launchIn(lifecycleScope)
    }

    companion object {
        const val INITIAL_PAGE = 0

        /**
         * Out-of-range indices fall back to MEDIA; for example, -1 or any index past the last enum
         * value yields MEDIA.
         */
        private fun getMediaSource(index: Int) = MediaSource.values().getOrNull(index)
                ?: MediaSource.MEDIA

        /**
         * Only STOCK asks the first attached StockFragment for its media type; if none is
         * attached, or for any other source, the result is PHOTO.
         */
        private fun FragmentActivity.resolveSourceType(source: MediaSource) = when (source) {
            MediaSource.STOCK -> supportFragmentManager.fragments
                    .filterIsInstance<StockFragment>()
                    .firstOrNull()?.mediaType() ?: MediaType.PHOTO
            else -> MediaType.PHOTO
        }
    }

}

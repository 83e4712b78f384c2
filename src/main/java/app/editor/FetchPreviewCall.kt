package app.editor

import kotlin.coroutines.Continuation

/**
 * The block PromoViewModel.loadPreview launches: fetches the preview of videoId and shows it
 * through PreviewDeepLinkOpener.
 */
class FetchPreviewCall(
    private val viewModel: PromoViewModel,
    private val videoId: String,
    private val fullScreen: Boolean
) : suspend (Any?) -> Unit {

    /** The form the view model builds it in, with the unused completion of a suspend block. */
    constructor(viewModel: PromoViewModel, videoId: String, fullScreen: Boolean, completion: Continuation<*>?) :
        this(viewModel, videoId, fullScreen)

    /** scope is the launching coroutine's scope, unused. */
    override suspend fun invoke(scope: Any?) {
        PreviewDeepLinkOpener(viewModel, videoId, fullScreen).open()
    }
}

@file:JvmName("MyVideosCells")

package app.myvideos

import app.publish.PublishInput
import com.talvelia.promo.home.ChannelLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The layout manager of the channel page with this subtitle, if that page is bound. */
fun layoutManagerOf(fragment: MyVideosFragment, subtitle: String): ChannelLayoutManager? =
    fragment.channelLayoutManagers[subtitle]

/**
 * Opens the publish screen for the item a cell shows, in scope; the title it returns renames the
 * item at position.
 */
fun launchPublish(scope: CoroutineScope, fragment: MyVideosFragment, item: VideoItemView, position: Int, input: PublishInput): Job =
    scope.launch { BindChannelJob(fragment, item, position, input).run() }

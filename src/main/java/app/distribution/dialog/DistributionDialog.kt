/*
 * Shows a bottom-sheet dialog whose rows come from a stack of DistributionMenu objects held by a
 * DialogNavigator. The navigator calls back into showMenu, hideMenu, show and dismiss. Each menu's
 * channels supply the row items, and the adapter asks the top menu whether a row is available.
 * showMenu does nothing until onCreate has set menuAttached, so a menu pushed before creation is
 * drawn only once onCreate renders the current top.
 */
package app.distribution.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.distribution.adapter.DistributionAdapter
import app.distribution.channel.DistributionMenu
import app.distribution.model.DistributionEvent
import app.distribution.model.DistributionHost
import app.distribution.model.DistributionItem
import app.image.download.DownloadTracker
import app.permission.PermissionRequester
import app.model.video.Video
import app.model.video.VideoId
import app.ui.animation.ContentAnimator
import app.ui.callback.DialogNavigator
import app.ui.navigation.Navigator
import com.renbetix.mobile.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class DistributionDialog(
    activity: ComponentActivity,
    theme: Int,
    private val screenStarter: Navigator,
    private val user: VideoId,
    @JvmField var video: Video,
    private val animator: ContentAnimator,
    directory: String,
    private val events: (DistributionEvent) -> Unit,
    private val choices: (DistributionEvent, callback: () -> Unit) -> Unit,
) : BottomSheetDialog(activity, theme),
    DistributionHost {

    private val lifecycle = activity.lifecycleScope
    private val analytics = PermissionRequester(activity)
    private val theme = DownloadTracker(activity, directory)

    /**
     * These getters implement DistributionHost and return the constructor values and the objects
     * built above, unchanged.
     */
    override fun getScreenStarter() = screenStarter
    override fun getUser() = user
    override fun getVideo() = video
    override fun getEvents() = events
    override fun getChoices() = choices
    override fun getLifecycle() = lifecycle
    override fun getAnalytics() = analytics
    override fun getTheme() = theme

    /**
     * The callbacks are bound in this order: show a menu, hide a menu, show the dialog, dismiss
     * the dialog.
     */
    private val controller = DialogNavigator<DistributionMenu>(
        ::showMenu,
        ::hideMenu,
        ::show,
        ::dismiss,
    )

    val navigator: DialogNavigator<DistributionMenu>
        get() = controller

    override fun getStateStore(): DialogNavigator<DistributionMenu>? {
        return controller
    }


    private var menuAttached = false
    private val adapter =
        DistributionAdapter(
            {
                // Forwards an updated item to whichever menu is currently on top, and is ignored
                // when the stack is empty.
                controller.peekTop()?.updateItem(it)
            },
            { item ->
                val menu = controller.peekTop()
                // Matches a channel by the runtime class of its item, so only the first channel of
                // that class is consulted.
                val channel = menu?.channels?.firstOrNull {
                    it.item::class == item::class
                }
                // Reports the row as unavailable when there is no top menu or no matching channel.
                channel?.isItemAvailable(item) ?: false
            },
        )

    override fun bind(item: DistributionItem) {
        // Refreshes only the row whose key matches, and does nothing when no row has that key.
        val index = adapter.items.indexOfFirst {
            it.key == item.key
        }
        if (index != -1) {
            adapter.notifyItemChanged(index)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_distribution)
        setOnCancelListener {
            // Cancelling by back press or by touching outside empties the menu stack.
            controller.clear()
        }
        dismissWithAnimation = true
        findViewById<RecyclerView>(R.id.recyclerView)!!.adapter = adapter
        findViewById<Button>(R.id.btnCancel)!!.setOnClickListener {
            controller.pop()
        }
        // If a menu was pushed before creation, it is rendered now without animation.
        controller.peekTop()?.let {
            menuAttached = true
            launchOnMain { showMenu(it, false) }
        }
    }

    // Runs the block in a fresh scope on the main dispatcher.
    private fun launchOnMain(block: suspend () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch { block() }
    }

    override fun show() {
        super.show()
        events(DistributionEvent.Shown)
    }

    override fun dismiss() {
        super.dismiss()
        events(DistributionEvent.Dismissed)
    }

    suspend fun showMenu(
        menu: DistributionMenu,
        animating: Boolean,
    ) {
        if (!menuAttached) return

        // A weak reference lets the menu reach this dialog without the menu keeping it alive.
        menu.owner = WeakReference(this)
        menu.channels.forEach { it.attach(menu) }
        menu.title.applyTo(findViewById(R.id.txtTitle))
        menu.back.applyTo(findViewById(R.id.btnCancel))
        menu.footer?.applyTo(findViewById(R.id.txtPlaceholder))
        // The placeholder is visible only for a menu with no channels. With zero channels, the
        // list is also set empty.
        findViewById<View>(R.id.txtPlaceholder)!!.visibility = when (menu.channels.isEmpty()) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        // Replaces every row with this menu's items and redraws the whole list.
        adapter.items = menu.channels.map { it.item }
        adapter.notifyDataSetChanged()
        window?.decorView?.let {
            animator.hide(it, animating)
        }
    }

    suspend fun hideMenu(
        menu: DistributionMenu,
        animating: Boolean,
    ) {
        // Cancels work launched in the menu's scope before its channels detach, so that no job
        // outlives the detached channels.
        menu.scope.coroutineContext.cancel()
        menu.channels.forEach { it.detach() }
        menu.owner = null
        window?.decorView?.let {
            animator.show(it, animating)
        }
    }
}

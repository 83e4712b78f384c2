package app.publish

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.renbetix.mobile.R
import com.talvelia.promo.publish.PublishActivity
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Maps each emitted layout to the current state reported by the activity's player.
 */
@InternalCoroutinesApi
class MaximizeMapper(
    private val flow: Flow<Any?>,
    private val activity: PublishActivity
) : Flow<Boolean> by flow.map({
    /**
     * Throws ClassCastException, ending the flow, if an element is not a ConstraintLayout.
     */
    it as ConstraintLayout
    /**
     * The element is used only for that check; the emitted value comes from the player.
     */
    activity.findViewById<PlayerView>(R.id.playerView)!!.player!!.playWhenReady
})

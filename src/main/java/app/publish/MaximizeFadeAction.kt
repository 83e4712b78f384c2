package app.publish

import android.view.View
import app.ext.delayFor
import com.talvelia.promo.publish.PublishActivity

/**
 * Brings the views back to full opacity and, while playing, fades them out again after a delay.
 */
class MaximizeFadeAction(private val activity: PublishActivity, private val views: List<View>)
{
    suspend operator fun invoke(playing: Boolean) {
        // The fade starts from the current alpha, so a partly faded view doesn't jump. The first
        // view stands for all of them, and an empty list throws.
        if (views.first().alpha < 1f) activity.animateAlpha(views, views.first().alpha..1f)
        if (!playing) return
        // While playing, the views stay fully visible for three seconds before fading out.
        delayFor(3000L)
        activity.animateAlpha(views, 1f .. 0f)
    }
}

/*
 * Loads, once per parent ViewGroup, the drawables, inflated views and height used to draw
 * text-track elements on the timeline. The inflated views are wrapped in ViewDrawable so they can
 * be drawn as drawables.
 */
package app.editor.timeline;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renbetix.mobile.R;

import editor.timeline.drawable.ViewDrawable;

import app.ext.inflateView;

internal class TextTrackViews(private val parent: ViewGroup) {
    private val context = parent.context
    val captionBackground = context.getDrawable(R.drawable.editor_element_caption_background)
    /**
     * The cast throws ClassCastException if the layout's root is not a TextView.
     */
    val captionView: ViewDrawable<TextView> =
        ViewDrawable(parent.inflateView(R.layout.timeline_element_caption_text, false) as TextView)
    val outroDotView: ViewDrawable<View> =
        ViewDrawable(parent.inflateView(R.layout.timeline_element_outro_text_dot, false))
    val selectionBorder = context.getDrawable(R.drawable.editor_element_normal_selection_border)
    /**
     * getDimensionPixelSize rounds the dimension to whole pixels.
     */
    val trackHeight =
        context.resources.getDimensionPixelSize(R.dimen.editor_timeline_text_track_height)
}

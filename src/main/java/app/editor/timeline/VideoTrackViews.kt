/*
 * Loads, once per parent ViewGroup, the resources for drawing video-track clips on the timeline:
 * corner radius, a frame cache, a placeholder, selection layers, an edit button and the track
 * height. Inflated views are wrapped in ViewDrawable so they draw like drawables. The cache lives
 * as long as this object.
 */
package app.editor.timeline;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.renbetix.mobile.R;

import editor.timeline.drawable.ViewDrawable;

import app.ext.inflateView;

internal class VideoTrackViews(private val parent: ViewGroup) {
    private val context = parent.context

    val roundCornerRadius =
        context.resources.getDimensionPixelSize(R.dimen.editor_element_round_corner_radius)
    /**
     * Starts empty and maps a string key to a frame drawable; entries persist until removed.
     */
    val frameCache = mutableMapOf<String, Drawable>()

    val placeholderView: ViewDrawable<View> =
        ViewDrawable(parent.inflateView(R.layout.timeline_clip_frame_placeholder, false))

    /**
     * LayerDrawable draws layers in array order, so the border is painted over the overlay.
     */
    val selectionDrawable = LayerDrawable(
        arrayOf(
            context.getDrawable(R.drawable.editor_element_normal_selection_overlay),
            context.getDrawable(R.drawable.editor_element_normal_selection_border)
        )
    )

    val editButtonView: ViewDrawable<View> =
        ViewDrawable(parent.inflateView(R.layout.timeline_element_normal_edit_button, false))

    /**
     * Whole-pixel track height read from resources.
     */
    val trackHeight = context.resources.getDimensionPixelSize(R.dimen.editor_timeline_video_track_height)
}

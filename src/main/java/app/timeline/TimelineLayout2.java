/*
 * Layout helper for the timeline. It reads the track and element spacing dimensions from the
 * parent's resources, keeps scratch Rects and the current list of timeline items, and turns item
 * position ranges into pixel rectangles. spanRange finds the overall start and end of a set of
 * items. applyRange scales a range into a rect's left and right edges. adjustRect then pulls in
 * edges that sit inside an outer range by half the element spacing. Because applyRange overwrites
 * left and right, it must run before adjustRect or the inset is lost.
 */
package app.timeline;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;

import app.editor.timeline.TextTrackViews;
import app.editor.timeline.VideoTrackViews;
import app.ext.AppExtensionsKt;
import com.renbetix.mobile.R;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;

public final class TimelineLayout2 {
    public final Rect bounds;
    public final Context context;
    public final Rect clipRect;
    public final int elementSpacing;
    public final VideoTrackViews labelHelper;
    /**
     * Both ranges start as the empty 0..0 span and are reassigned from outside.
     */
    public ClosedFloatingPointRange<Float> leftRange;
    public ClosedFloatingPointRange<Float> rightRange;
    public final Rect tempRect;
    public final TextTrackViews decorator;

    public final int trackSpacing;

    /**
     * Integer division, so an odd spacing loses its remainder: 9 px gives an inset of 4 px per
     * side.
     */
    public final int halfSpacing;

    /**
     * Starts empty and is replaced as a whole list; spanRange accepts any iterable, not only this
     * one.
     */
    public List<? extends TimelineItem> timelineItems = kotlin.collections.CollectionsKt.emptyList();

    public TimelineLayout2(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context parentContext = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(parentContext, "context");
        this.context = parentContext;
        // Dimensions are converted to whole pixels once here and kept in final fields, so a new
        // instance is needed to pick up changed sizes.
        this.trackSpacing = parentContext.getResources().getDimensionPixelSize(R.dimen.editor_timeline_space_between_tracks);
        Intrinsics.checkNotNullExpressionValue(parentContext, "context");
        this.elementSpacing = parentContext.getResources().getDimensionPixelSize(R.dimen.editor_timeline_space_between_elements);
        this.halfSpacing = this.elementSpacing / 2;
        this.bounds = new Rect();
        this.clipRect = new Rect();
        this.tempRect = new Rect();
        this.decorator = new TextTrackViews(viewGroup);
        this.leftRange = kotlin.ranges.RangesKt.rangeTo(0.0f, 0.0f);
        this.rightRange = kotlin.ranges.RangesKt.rangeTo(0.0f, 0.0f);
        this.labelHelper = new VideoTrackViews(viewGroup);
    }

    /**
     * Returns the range from the smallest start to the largest end of the given items.
     */
    public final ClosedFloatingPointRange<Float> spanRange(Iterable<? extends TimelineItem> iterable) {
        Object first;
        Object last;
        // Two separate passes run over the iterable, so it must be iterable twice. The first keeps
        // the item with the smallest start; ties keep the earlier item, since only a strictly
        // greater current minimum is replaced. The second keeps the item with the largest end. For
        // example, items 2..5, 1..3 and 4..8 give 1.0..8.0.
        Iterator<? extends TimelineItem> iterator = iterable.iterator();
        float end = 0.0f;
        if (!iterator.hasNext()) {
            first = null;
        } else {
            first = iterator.next();
            if (iterator.hasNext()) {
                float minStart = ((Number) ((TimelineItem) first).position.getStart()).floatValue();
                do {
                    Object next = iterator.next();
                    float nextStart = ((Number) ((TimelineItem) next).position.getStart()).floatValue();
                    if (Float.compare(minStart, nextStart) > 0) {
                        first = next;
                        minStart = nextStart;
                    }
                } while (iterator.hasNext());
            }
        }
        TimelineItem firstItem = (TimelineItem) first;
        Float startValue;
        // An empty iterable leaves both start and end at 0.0, giving 0..0. Start and end may come
        // from different items.
        float start = (firstItem == null || firstItem.position == null || (startValue = firstItem.position.getStart()) == null) ? 0.0f : startValue.floatValue();
        Iterator<? extends TimelineItem> iterator2 = iterable.iterator();
        if (!iterator2.hasNext()) {
            last = null;
        } else {
            last = iterator2.next();
            if (iterator2.hasNext()) {
                float maxEnd = ((Number) ((TimelineItem) last).position.getEndInclusive()).floatValue();
                do {
                    Object next = iterator2.next();
                    float nextEnd = ((Number) ((TimelineItem) next).position.getEndInclusive()).floatValue();
                    if (Float.compare(maxEnd, nextEnd) < 0) {
                        last = next;
                        maxEnd = nextEnd;
                    }
                } while (iterator2.hasNext());
            }
        }
        TimelineItem lastItem = (TimelineItem) last;
        Float endValue;
        if (!(lastItem == null || lastItem.position == null || (endValue = lastItem.position.getEndInclusive()) == null)) {
            end = endValue.floatValue();
        }
        return kotlin.ranges.RangesKt.rangeTo(start, end);
    }

    public final Rect applyRange(Rect rect, kotlin.ranges.ClosedRange<Float> range, float scale) {
        // Each edge is its range value times scale, rounded through roundFloatToInt. For example,
        // range 1.5..4.0 at scale 10 gives left 15 and right 40. Top and bottom are left as they
        // are, and the same rect is returned.
        rect.left = AppExtensionsKt.roundFloatToInt(((Number) range.getStart()).floatValue() * scale);
        rect.right = AppExtensionsKt.roundFloatToInt(scale * ((Number) range.getEndInclusive()).floatValue());
        return rect;
    }

    public final Rect adjustRect(Rect rect, kotlin.ranges.ClosedRange<Float> range, kotlin.ranges.ClosedRange<Float> outerRange) {
        // Insets only edges that lie strictly inside the outer range. With halfSpacing 4, range
        // 2..6 inside 0..6 moves left in by 4 and leaves right alone, so neighbours are separated
        // while the outer edges stay flush.
        if (((Number) range.getStart()).floatValue() > ((Number) outerRange.getStart()).floatValue()) {
            rect.left += this.halfSpacing;
        }
        if (((Number) range.getEndInclusive()).floatValue() < ((Number) outerRange.getEndInclusive()).floatValue()) {
            rect.right -= this.halfSpacing;
        }
        return rect;
    }
}

/*
 * Stores one film-strip frame in the video track's frame cache and redraws the timeline canvas.
 * Each emitted value is a Pair of a String id and a Drawable. The drawable is wrapped in a
 * RoundedDrawable that uses the track's corner radius, and it is stored under that id. The canvas
 * drawer in TimelineFragment then finds it by item id when it draws that track. Both invoke and
 * create build a fresh instance and copy the value into pair before invokeSuspend reads it.
 */
package app.timeline;

import android.graphics.drawable.Drawable;

import com.renbetix.mobile.R;
import com.talvelia.promo.editor.timeline.views.CanvasView;

import editor.preview.drawable.RoundedDrawable;
import app.editor.timeline.VideoTrackViews;
import app.ext.AppExtensionsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.talvelia.promo.editor.timeline.TimelineFragment$init$13", f = "TimelineFragment.kt", l = {}, m = "invokeSuspend")
public final class DrawableCacheUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    // The value being handled, set by invoke or create just before invokeSuspend; it is cast to a
    // Pair with a String first and a Drawable second.
    public Object pair;
    public final TimelineFragment fragment;

    @Override
    public final Object invoke(Object v1, Object v2) {
        // Each call gets its own instance, so the pair field of this shared collector is never
        // overwritten between emissions.
        DrawableCacheUpdater updater = new DrawableCacheUpdater(this.fragment, (Continuation) v2);
        updater.pair = v1;
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    public DrawableCacheUpdater(TimelineFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        DrawableCacheUpdater cls = new DrawableCacheUpdater(this.fragment, completion);
        cls.pair = value;
        return (Continuation<Unit>) (Continuation) cls;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        Pair idAndDrawable = (Pair) this.pair;
        String component1 = (String) idAndDrawable.getFirst();
        Drawable component2 = (Drawable) idAndDrawable.getSecond();
        VideoTrackViews videoTrackViews = TimelineFragment.access$getDrawer(this.fragment).labelHelper;
        // A later put for the same id replaces the earlier frame; ids with no entry are drawn with
        // the placeholder instead.
        videoTrackViews.getFrameCache().put(component1, new RoundedDrawable(component2, videoTrackViews.getRoundCornerRadius()));
        ((CanvasView) this.fragment.findCachedView(R.id.canvasView)).invalidate();
        return Unit.INSTANCE;
    }
}

/*
 * Takes a bounds Rect and a list of timeline items and hands the whole list to the fragment's
 * drawer. It then sets the drawer's left range from the Element2 items and its right range from
 * the Track items, and finally widens the canvas. invoke null-checks the three arguments, copies
 * them into a fresh instance and runs invokeSuspend on it directly; it returns Unit whatever
 * invokeSuspend yields.
 */
package app.timeline;

import android.graphics.Rect;

import app.editor2.EditorManager;
import app.ext.AppExtensionsKt;

import com.renbetix.mobile.R;
import com.talvelia.promo.editor.timeline.views.CanvasView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@DebugMetadata(c = "com.talvelia.promo.editor.timeline.TimelineFragment$init$8", f = "TimelineFragment.kt", l = {}, m = "invokeSuspend")
public final class ElementsUpdater extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Both fields are held as Object and cast back in invokeSuspend, so rect must be a Rect and
    // elements a List of TimelineItem.
    public Object elements;
    public Object rect;
    public final /* synthetic */ TimelineFragment fragment;

    public ElementsUpdater(TimelineFragment timelineFragment, Continuation completion) {
        super(3, completion);
        this.fragment = timelineFragment;
    }

    @Override
    public final Object invoke(Object rect, Object elements, Object completion) {
        Rect bounds = (Rect) rect;
        List list = (List) elements;
        Continuation continuation = (Continuation) completion;
        Intrinsics.checkNotNullParameter(bounds, "rect");
        Intrinsics.checkNotNullParameter(list, "elements");
        Intrinsics.checkNotNullParameter(continuation, "continuation");
        ElementsUpdater elementsUpdater = new ElementsUpdater(this.fragment, continuation);
        elementsUpdater.rect = bounds;
        elementsUpdater.elements = list;
        elementsUpdater.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        Rect rect = (Rect) this.rect;
        List<? extends TimelineItem> list = (List) this.elements;
        TimelineLayout2 drawer = TimelineFragment.access$getDrawer(this.fragment);
        Objects.requireNonNull(drawer);
        Intrinsics.checkNotNullParameter(list, "value");
        // The unfiltered list is stored first, so the drawer keeps every item even though the two
        // ranges below see only their own subtype.
        drawer.timelineItems = list;
        ArrayList elementItems = new ArrayList();
        for (TimelineItem item : list) {
            if (item instanceof TimelineItem.Element2) {
                elementItems.add(item);
            }
        }
        // Items of any other subtype appear in neither range, and an empty subset is still passed
        // to spanRange.
        drawer.leftRange = drawer.spanRange(elementItems);
        ArrayList trackItems = new ArrayList();
        for (TimelineItem item : list) {
            if (item instanceof TimelineItem.Track) {
                trackItems.add(item);
            }
        }
        drawer.rightRange = drawer.spanRange(trackItems);
        CanvasView canvasView = (CanvasView) this.fragment.findCachedView(R.id.canvasView);
        Intrinsics.checkNotNullExpressionValue(canvasView, "canvasView");
        TimelineFragment timelineFragment = this.fragment;
        // The extra width is playback speed times zoom, rounded to an int; e.g. speed 2.5 and zoom
        // 40 give 100 px, so a 1080 px wide rect yields a minimum canvas width of 1180.
        int roundFloatToInt = AppExtensionsKt.roundFloatToInt(((EditorManager) timelineFragment.viewModel.getValue()).editorState.getPlaybackSpeed() * timelineFragment.zoom);
        int width = rect.width();
        canvasView.setMinimumWidth(width + roundFloatToInt);
        return Unit.INSTANCE;
    }
}

/*
 * A scrolling-view behavior that sizes its child to the space below the first AppBarLayout it
 * depends on. It re-measures the child whenever that app bar moves, so the child stretches as the
 * bar collapses.
 */
package com.talvelia.promo.editor.media.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MediaGridBehavior extends AppBarLayout.ScrollingViewBehavior {
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(dependency, "dependency");
        // The bar's bottom edge sets the child's height in onMeasureChild, so any move of the bar
        // needs a new measure.
        child.requestLayout();
        super.onDependentViewChanged(parent, child, dependency);
        // Returns false whatever the superclass reported.
        return false;
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
        Iterable<View> dependencies = parent.getDependencies(child);
        ArrayList<AppBarLayout> appBars = new ArrayList<>();

        for (View item : dependencies) {
            if (item instanceof AppBarLayout) {
                appBars.add((AppBarLayout) item);
            }
        }

        // When several app bars are dependencies, only the first one counts.
        AppBarLayout dependency = (AppBarLayout)CollectionsKt.firstOrNull(appBars);
        boolean measured;
        if (dependency != null) {
            // With a parent 2000 px tall and the app bar bottom at 600, the child gets 1400 px.
            // The parent spec keeps only its mode.
            int availableHeight = parent.getHeight() - dependency.getBottom();
            int heightSpec = View.MeasureSpec.makeMeasureSpec(availableHeight, View.MeasureSpec.getMode(parentHeightMeasureSpec));
            parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, heightSpec, heightUsed);
            measured = true;
        } else {
            // With no app bar dependency, the superclass measures the child.
            measured = super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
        }

        return measured;
    }

    public MediaGridBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }
}

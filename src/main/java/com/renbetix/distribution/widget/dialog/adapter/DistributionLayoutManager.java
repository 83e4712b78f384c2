/*
 * Sizes RecyclerView items so that a row ends partway through an item rather than on an item
 * boundary. The three generate methods each take the LayoutParams from LinearLayoutManager and
 * pass it through fitColumnWidth, which rewrites its width from the requested width and this
 * manager's current width. The result therefore depends on the RecyclerView having been measured:
 * with 0 available width and a nonzero requested width, the item width becomes 0.
 */
package com.renbetix.distribution.widget.dialog.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class DistributionLayoutManager extends LinearLayoutManager {

    public DistributionLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        RecyclerView.LayoutParams ret = super.generateDefaultLayoutParams();
        fitColumnWidth(ret);
        return ret;
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context context, AttributeSet attrs) {
        RecyclerView.LayoutParams ret = super.generateLayoutParams(context, attrs);
        fitColumnWidth(ret);
        return ret;
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        RecyclerView.LayoutParams ret = super.generateLayoutParams(params);
        fitColumnWidth(ret);
        return ret;
    }

    // Resizes the item so that the available width holds a whole number of items plus half or 0.8 of another one.
    public final RecyclerView.LayoutParams fitColumnWidth(RecyclerView.LayoutParams ret) {
        double columnWidth;
        double columnCount;
        columnWidth = ret.width;
        // Available space is the full width minus the start padding only; end padding is not
        // subtracted.
        columnCount = (getWidth() - this.getPaddingStart()) * 1.0 / columnWidth;

        final double decimalPart = columnCount - Math.floor(columnCount);

        // Example: 1000 px available and 300 px requested gives 3.333; fraction 0.333 becomes 3.5
        // items, so the width is 1000 / 3.5 = 285.7, rounded to 286.
        if (decimalPart >= 0 && decimalPart <= 0.5) {
            columnCount = Math.floor(columnCount) + 0.5;
        } else if (decimalPart >= 0.8 && decimalPart <= 1.0) {
            columnCount = Math.floor(columnCount) + 0.8;
        }

        columnWidth = (getWidth() - this.getPaddingStart()) / columnCount;
        // NaN arises only from 0 / 0, when both the available and the requested width are 0. A
        // requested width of 0 with positive space gives an infinite count, and the width becomes
        // 0.
        if (Double.isNaN(columnWidth)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round returns a long, so the value is clamped to the int range before the cast.
        ret.width = columnWidth > Integer.MAX_VALUE ? Integer.MAX_VALUE
                : columnWidth < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(columnWidth);
        return ret;
    }
}

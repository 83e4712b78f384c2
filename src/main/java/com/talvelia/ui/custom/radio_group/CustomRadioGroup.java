package com.talvelia.ui.custom.radio_group;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.checkable.CheckableFrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A vertical group of checkable rows where at most one is checked. Each added row gets a view id if
 * it has none; the listener receives the id of the row that became checked.
 */
public final class CustomRadioGroup extends LinearLayout {
    private Function1<Integer, Unit> onCheckedChangeListener;

    private final CheckableFrameLayout.OnCheckedChangeListener childListener = (child, checked) -> {
        if (!checked) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View other = getChildAt(i);
            if (other != child && other instanceof CheckableFrameLayout) {
                ((CheckableFrameLayout) other).setChecked(false);
            }
        }
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.invoke(child.getId());
        }
    };

    public CustomRadioGroup(Context context) {
        this(context, null);
    }

    public CustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child.getId() == View.NO_ID) {
            child.setId(View.generateViewId());
        }
        if (child instanceof CheckableFrameLayout) {
            ((CheckableFrameLayout) child).setOnCheckedChangeListener(childListener);
        }
        super.addView(child, index, params);
    }

    /** Checks the row at the given position, which unchecks the others. */
    public void checkChildAt(int index) {
        View child = getChildAt(index);
        if (child instanceof CheckableFrameLayout) {
            ((CheckableFrameLayout) child).setChecked(true);
        }
    }

    public void setOnCheckedChangeListener(Function1<Integer, Unit> listener) {
        this.onCheckedChangeListener = listener;
    }
}

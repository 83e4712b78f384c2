/*
 * View that reads a label, an icon drawable and an icon resource id from its layout attributes
 * once at construction and exposes them as final fields.
 */
package com.talvelia.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import app.editor.StyleableIds;

public class CustomTabItem extends View {
    public final CharSequence text;
    public final Drawable icon;
    public final int iconResId;

    public CustomTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, StyleableIds.attrsTwo, 0, 0
        );

        this.text = typedArray.getText(2);
        this.icon = typedArray.getDrawable(0);
        // An absent resource id reads as 0.
        this.iconResId = typedArray.getResourceId(1, 0);

        typedArray.recycle();
    }
}

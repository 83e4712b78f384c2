/*
 * View that hands its drawing to a replaceable callback, which receives the canvas on every draw
 * pass after the normal view drawing. Callers swap the callback through the setter, and the view
 * holds no drawing logic of its own.
 */
package com.talvelia.promo.editor.timeline.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.editor.canvas.EmptyCanvasDrawer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CanvasView extends View {
    public Function1<? super Canvas, Unit> drawOnCanvas;

    public CanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts with EmptyCanvasDrawer.INSTANCE so onDraw never meets a null callback.
        drawOnCanvas = EmptyCanvasDrawer.INSTANCE;
    }

    public final Function1<Canvas, Unit> getDrawOnCanvas() {
        return (Function1<Canvas, Unit>) drawOnCanvas;
    }

    public final void setDrawOnCanvas(Function1<? super Canvas, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        drawOnCanvas = function1;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        drawOnCanvas.invoke(canvas);
    }
}

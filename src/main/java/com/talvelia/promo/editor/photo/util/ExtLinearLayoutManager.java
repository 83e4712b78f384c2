package com.talvelia.promo.editor.photo.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import w0.p;
import w0.w.b.l;
import w0.w.c.k;

public final class ExtLinearLayoutManager extends LinearLayoutManager {
    public l<? super RecyclerView.State, p> layoutListener;

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        k.e(state, "state");
        // Invoked once per completed layout pass, after super, so the listener sees final
        // positions. Nothing runs when the listener is unset.
        super.onLayoutCompleted(state);
        l<? super RecyclerView.State, p> listener = this.layoutListener;
        if (listener != null) {
            listener.invoke(state);
        }
    }

    public ExtLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        k.e(context, "context");
        k.e(attrs, "attrs");
    }
}

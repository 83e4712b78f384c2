/*
 * Three text-change event kinds under one base. Their constructors take TextWatcher-style callback
 * arguments but store none of them, so an instance tells only which phase fired.
 */
package app.flowbinding;

import android.text.Editable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TextEvent {

    public static final class AfterTextChanged extends TextEvent {
        public AfterTextChanged(Editable s) {
            super(null);
        }
    }

    public static final class BeforeTextChanged extends TextEvent {
        public BeforeTextChanged(CharSequence s, int start, int count, int after) {
            super(null);
        }
    }

    public static final class TextChanged extends TextEvent {
        public TextChanged(CharSequence s, int start, int before, int count) {
            super(null);
        }
    }

    public TextEvent(DefaultConstructorMarker marker) {
    }
}

/*
 * Ways of entering text, with lowercase toString labels typing and voice control.
 */
package com.talvelia.promo.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum WritingMethod {
    TYPING {
        @Override
        public String toString() {
            return "typing";
        }
    },
    VOICE_CONTROL {
        @Override
        public String toString() {
            return "voice control";
        }
    };

    public static final Companion Companion = new Companion(null);

    /**
     * Companion has no members besides toString, which returns the fixed string writingMethod,
     * separate from the constants' labels; reach it through the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public String toString() {
            return "writingMethod";
        }
    }
}

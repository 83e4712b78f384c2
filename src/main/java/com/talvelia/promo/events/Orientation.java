/*
 * Screen orientations whose toString gives a capitalised label, Portrait or Landscape, instead of
 * the constant name.
 */
package com.talvelia.promo.events;

public enum Orientation {
    PORTRAIT {
        @Override
        public String toString() {
            return "Portrait";
        }
    },
    LANDSCAPE {
        @Override
        public String toString() {
            return "Landscape";
        }
    }
}

/*
 * Two fixed color palettes for pickers, each kept as hex strings and parsed into packed ARGB ints
 * with Color.parseColor on every lookup. Callers ask getSize and then read indices from 0 up to
 * size minus one. Each constant keeps its own arrays, so the two palettes can differ in length and
 * content.
 */
package app.color.picker;

import android.graphics.Color;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ColorPalette {
    CAPTION(null) {
        public final String[] altColors = new String[]{"#ffffff", "#ffffff", "#232f3a", "#ffffff", "#ffffff", "#ffffff", "#ffffff", "#ffffff", "#ffffff", "#ffffff", "#000000", "#ffffff", "#ffffff", "#ffffff", "#ffffff", "#32bafa"};
        public final String[] colors = new String[]{"#b989ff", "#555a95", "#ffffff", "#000000", "#5d92ff", "#32bafa", "#b31e6f", "#ff5171", "#ff0042", "#ff7200", "#ffef00", "#66cd66", "#4ed114", "#7ee2bd", "#00bcd4", "#ffffff"};
        // Bounding by the shorter array keeps every index below size valid for both getColor and
        // getAltColor; with 16 entries in each array, size is 16.
        public final int size = Math.min(this.colors.length, this.altColors.length);

        @Override
        public int getAltColor(int i) {
            return Color.parseColor(this.altColors[i]);
        }

        @Override
        public int getColor(int i) {
            return Color.parseColor(this.colors[i]);
        }

        @Override
        public int getSize() {
            return this.size;
        }
    },
    LOGO(null) {
        public final String[] colors = new String[]{"#b989ff", "#5c92ff", "#ff0042", "#65ce65", "#555a95", "#31bafa", "#ff978f", "#40ebeb", "#3f4f66", "#b31e6f", "#ff7101", "#00bcd4", "#000000", "#F84B74", "#FFEF02", "#FFFFFF"};
        public final int size = this.colors.length;

        @Override
        public int getAltColor(int i) {
            // This palette has no second color list, so every index yields 0.
            return 0;
        }

        @Override
        public int getColor(int i) {
            return Color.parseColor(this.colors[i]);
        }

        @Override
        public int getSize() {
            return this.size;
        }
    };

    /**
     * The marker argument is ignored; both constants pass null.
     */
    ColorPalette(DefaultConstructorMarker marker) {
    }

    public abstract int getAltColor(int i);

    public abstract int getColor(int i);

    public abstract int getSize();
}

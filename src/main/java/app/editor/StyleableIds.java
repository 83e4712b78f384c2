/*
 * Attribute id arrays for reading styled attributes. A value read from a typed array is found by
 * its position in the matching array, so the order of entries must not change. The first arrays
 * list named R.attr and android.R.attr references, while the later ones hold literal integer ids.
 */
package app.editor;

import com.renbetix.mobile.R;

public final class StyleableIds {
    public static final int[] attrsOne = {R.attr.aspectRatio};
    public static final int[] attrsTwo = {android.R.attr.icon, android.R.attr.layout, android.R.attr.text};
    public static final int[] attrsFour = {R.attr.editorPanelSize};
    /**
     * Four ring attributes at fixed indexes: track colour 0, progress colour 1, spin-on-attach 2
     * and stroke width 3.
     */
    public static final int[] attrsSix = {R.attr.ringTrackColor, R.attr.ringProgressColor, R.attr.ringSpinOnAttach, R.attr.ringStrokeWidth};
    /**
     * Eight seek attributes, with seekCornerRadius last at index 7.
     */
    public static final int[] attrsSeven = {R.attr.seekProgressColor, R.attr.seekThumbColor, R.attr.seekThumbSize, R.attr.seekThumbStrokeColor,
            R.attr.seekThumbStrokeWidth, R.attr.seekTrackColor, R.attr.seekTrackHeight, R.attr.seekCornerRadius};
    public static final int[] ActionBar = {2130968616};
    public static final int[] Animation = {16842754, 16842994, 16843087};
    public static final int[] AppBarLayout = {2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913,
            2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922,
            2130968923, 2130968924, 2130968925, 2130969049};
    public static final int[] AppBarLayout_Layout = {2130969254};
    public static final int[] Capability = {2130969372, 2130969374, 2130969375};
    public static final int[] Layout = {2130968644, 2130969059, 2130969099, 2130969494};
    public static final int[] MotionHelper = {2130969395, 2130969577, 2130969579, 2130969581, 2130969582, 2130969620, 2130969624,
            2130969625};
}

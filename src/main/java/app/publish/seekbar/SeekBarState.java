/*
 * Immutable value that describes a seek bar update: an animate flag, a maximum, a duration and an
 * optional position. Equality, hashing and the text form all cover the four fields.
 */
package app.publish.seekbar;

import app.util.GsonHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SeekBarState {
    public final boolean animate;
    public final int duration;
    public final int max;
    /**
     * Nullable. A null position equals only another null position and adds 0 to the hash.
     */
    public final Integer position;

    public SeekBarState(boolean z, int i, int i2, Integer num) {
        this.animate = z;
        this.max = i;
        this.duration = i2;
        this.position = num;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SeekBarState) {
            SeekBarState seekBarState = (SeekBarState) obj;
            // Intrinsics.areEqual compares the boxed positions by value and treats two nulls as
            // equal.
            if (this.animate == seekBarState.animate && this.max == seekBarState.max && this.duration == seekBarState.duration && Intrinsics.areEqual(this.position, seekBarState.position)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int z = this.animate ? 1 : 0;
        // Standard 31-multiplier fold, which wraps silently on int overflow. Example:
        // animate=true, max=100, duration=300, position=null gives ((1*31+100)*31+300)*31 =
        // 135191, plus 0.
        int i = ((((z * 31) + this.max) * 31) + this.duration) * 31;
        Integer num = this.position;
        return i + (num != null ? num.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The builder is seeded with the class-name prefix; the fields follow in declaration
        // order.
        StringBuilder builder = GsonHelper.newBuilder("SeekBarState(animate=");
        builder.append(this.animate);
        builder.append(", max=");
        builder.append(this.max);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", position=");
        builder.append(this.position);
        builder.append(")");
        return builder.toString();
    }
}

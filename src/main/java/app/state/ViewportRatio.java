/*
 * Captures how much of one list item is on screen. The constructor computes visibilityFraction
 * once, and ratio turns it into a shown share using thresholds that differ for items taller than
 * 80% of the list.
 */
package app.state;

public final class ViewportRatio {
    public final int index;
    public final int offset;
    public final int lastOffset;
    public final int extent;
    public final int length;
    public final float visibilityFraction;

    // Share of the item that counts as shown, judged against the list height.
    public final float ratio(int listHeight) {
        float height = listHeight;
        float result = 1.0F;
        float divisor = 0.25F;
        float excess;
        // Tall item example: with list height 1000 and length 900, which is above 800, offset 0
        // and visibilityFraction 0.6 give (0.6 - 0.3333) / 0.4667, about 0.57.
        if (length > height * 0.8F) {
            if (offset > 0) {
                if (visibilityFraction < 0.75F) {
                    return 0.0F;
                }
                excess = visibilityFraction - 0.75F;
            } else {
                if (visibilityFraction > 0.8F) {
                    return result;
                }
                if (visibilityFraction < 0.33F) {
                    return 0.0F;
                }
                excess = visibilityFraction - 0.3333F;
                divisor = 0.4667F;
            }
        } else {
            float threshold = height * 0.2F;
            if (offset < threshold) {
                if (!(visibilityFraction < 0.6666F)) {
                    if (lastOffset > threshold) {
                        return result;
                    }
                    float partial = 0.6666F * length;
                    // Example: threshold 200, length 300 and extent 250 give a partial value of
                    // 199.98, then (250 - 199.98) / (200 + 300 - 199.98), about 0.17.
                    return (extent - partial) / (threshold + length - partial);
                }
                return 0.0F;
            }
            if (visibilityFraction < 0.75F) {
                return 0.0F;
            }
            excess = visibilityFraction - 0.75F;
        }
        result = excess / divisor;
        return result;
    }

    public ViewportRatio(int index, int offset, int visibleLength, int lastOffset, int extent, int length) {
        this.index = index;
        this.offset = offset;
        this.lastOffset = lastOffset;
        this.extent = extent;
        this.length = length;
        float fraction;
        // A positive offset is cut from the item: length 400 and offset 100 give 0.75. Otherwise
        // visibleLength is used when it lies between 1 and length - 1; outside that range the
        // fraction is 1, or 0 when offset is negative and visibleLength is at most 0.
        if (offset > 0) {
            fraction = (float) (length - offset) / length;
        } else if (1 > visibleLength || length - 1 < visibleLength) {
            fraction = offset < 0 && visibleLength <= 0 ? 0.0F : 1.0F;
        } else {
            fraction = (float) visibleLength / length;
        }
        visibilityFraction = fraction;
    }
}

/*
 * One distribution row: a key, a title, an image, a nullable badge and a mutable loading flag that
 * DistributionViewHolder reads and ResetLoadingAction clears.
 */
package app.distribution.model;

import app.image2.ImagePlaceholder;
import app.image2.TextPlaceholder;

public interface DistributionItem {
    ImagePlaceholder getBadge();

    String getKey();

    ImagePlaceholder getImage();

    TextPlaceholder getTitle();

    boolean isLoading();

    void setLoading(boolean z);
}

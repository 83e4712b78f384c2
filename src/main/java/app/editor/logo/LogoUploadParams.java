/*
 * A Serializable bundle of what a logo upload needs: the image uri as a string, its width and
 * height, and the brand id.
 */
package app.editor.logo;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class LogoUploadParams implements Serializable {
    public final String brandId;
    public final int height;
    public final String uri;
    public final int width;

    /**
     * uri and brandId must be non-null; width and height are stored as given.
     */
    public LogoUploadParams(String uri, int width, int height, String brandId) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(brandId, "brandId");
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.brandId = brandId;
    }
}

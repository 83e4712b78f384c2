/*
 * Serializable value holding a brand id and a label, with no behaviour beyond storing them.
 */
package app.editor.logo;

import java.io.Serializable;

public final class BrandLogoKey implements Serializable {
    public final String brandId;
    public final String label;

    public BrandLogoKey(String brandId, String label) {
        this.brandId = brandId;
        this.label = label;
    }
}

/*
 * Holds the SKU type and SKU ids for one querySkuDetailsAsync request.
 */
package app.billing2;

import java.util.List;

public class SkuQueryParams {

    public String type;
    public List<String> skus;

}

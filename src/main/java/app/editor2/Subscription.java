/*
 * Immutable value object for one subscription offer. It holds display texts, benefit lines, the
 * price as a number and as formatted text, an optional banner, the raw SKU details JSON and an
 * annual flag. Equality and hashing cover all eleven fields in the same order, and toString lists
 * them all. Because it is Serializable, serialising one needs the benefits list instance to be
 * serializable too.
 */
package app.editor2;

import app.util.GsonHelper;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Subscription implements Serializable {

    /**
     * Numeric price, compared with Double.compare in equals.
     */
    public final double price;

    public final boolean isAnnual;

    public final List<String> benefits;

    public final String id;

    public final String header;

    public final String button;

    public final String title;

    public final String currency;

    /**
     * Display text for the price, kept separate from price and currency.
     */
    public final String formattedPrice;

    /**
     * The only field allowed to be null, since the constructor does not check it.
     */
    public final String banner;

    /**
     * Raw JSON text, which toString prints in full.
     */
    public final String skuDetailsJson;

    /**
     * Every reference argument except banner must be non-null; otherwise the Kotlin null check
     * throws before any field is set.
     */
    public Subscription(String id, String header, List<String> benefits, String button, String title, double price, String currency, String formattedPrice, String banner, String skuDetailsJson, boolean isAnnual) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(benefits, "benefits");
        Intrinsics.checkNotNullParameter(button, "button");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(formattedPrice, "formattedPrice");
        Intrinsics.checkNotNullParameter(skuDetailsJson, "skuDetailsJson");
        this.id = id;
        this.header = header;
        this.benefits = benefits;
        this.button = button;
        this.title = title;
        this.price = price;
        this.currency = currency;
        this.formattedPrice = formattedPrice;
        this.banner = banner;
        this.skuDetailsJson = skuDetailsJson;
        this.isAnnual = isAnnual;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Subscription)) {
            return false;
        }
        Subscription other = (Subscription) obj;
        // Because Double.compare is used, a NaN price equals NaN and 0.0 is unequal to -0.0.
        if (!Intrinsics.areEqual(this.id, other.id) || !Intrinsics.areEqual(this.header, other.header) || !Intrinsics.areEqual(this.benefits, other.benefits) || !Intrinsics.areEqual(this.button, other.button) || !Intrinsics.areEqual(this.title, other.title) || Double.compare(this.price, other.price) != 0 || !Intrinsics.areEqual(this.currency, other.currency) || !Intrinsics.areEqual(this.formattedPrice, other.formattedPrice) || !Intrinsics.areEqual(this.banner, other.banner) || !Intrinsics.areEqual(this.skuDetailsJson, other.skuDetailsJson)) {
            return false;
        }
        return this.isAnnual == other.isAnnual;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Standard 31-multiplier hash over the same fields. After id the result is id.hashCode() ×
        // 31, then header's hash is added and the sum is multiplied again; int overflow wraps.
        int result = (id != null ? id.hashCode() : 0) * 31;
        String header = this.header;
        result = (result + (header != null ? header.hashCode() : 0)) * 31;
        List<String> benefits = this.benefits;
        result = (result + (benefits != null ? benefits.hashCode() : 0)) * 31;
        String button = this.button;
        result = (result + (button != null ? button.hashCode() : 0)) * 31;
        String title = this.title;
        // Title and price are folded in one step, and Double.hashCode agrees with the
        // Double.compare equality used above.
        result = ((result + (title != null ? title.hashCode() : 0)) * 31 + Double.hashCode(this.price)) * 31;
        String currency = this.currency;
        result = (result + (currency != null ? currency.hashCode() : 0)) * 31;
        String formattedPrice = this.formattedPrice;
        result = (result + (formattedPrice != null ? formattedPrice.hashCode() : 0)) * 31;
        String banner = this.banner;
        result = (result + (banner != null ? banner.hashCode() : 0)) * 31;
        String skuDetailsJson = this.skuDetailsJson;
        result = (result + (skuDetailsJson != null ? skuDetailsJson.hashCode() : 0)) * 31;
        return result + (this.isAnnual ? 1 : 0);
    }

    @Override
    public String toString() {
        // The builder collects every field up to "isAnnual=", and GsonHelper.closeWithBoolean
        // receives the builder, the flag and the closing ")".
        return GsonHelper.closeWithBoolean(GsonHelper.builder("Subscription(id=").append(this.id).append(", header=").append(this.header)
                .append(", benefits=").append(this.benefits).append(", button=").append(this.button).append(", title=").append(this.title)
                .append(", price=").append(this.price).append(", currency=").append(this.currency).append(", formattedPrice=")
                .append(this.formattedPrice).append(", banner=").append(this.banner).append(", skuDetailsJson=").append(this.skuDetailsJson)
                .append(", isAnnual="), this.isAnnual, ")");
    }
}

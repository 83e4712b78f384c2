/*
 * A value holder for the text style screen: an optional thumbnail URL and the starting text.
 * equals, hashCode and toString work field by field.
 */
package app.textinput;

import kotlin.jvm.internal.Intrinsics;

public final class TextInputParams {
    public final String thumbnailUrl;
    public final String text;

    public TextInputParams(String thumbnailUrl, String text) {
        // text must not be null, because TextStyleViewModel reads its length.
        Intrinsics.checkNotNullParameter(text, "text");
        this.thumbnailUrl = thumbnailUrl;
        this.text = text;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TextInputParams(thumbnailUrl=");
        stringBuilder.append(this.thumbnailUrl);
        stringBuilder.append(", text=");
        stringBuilder.append(this.text);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Computes h(thumbnailUrl) * 31 + h(text), where a null field counts as 0.
        int result = (this.thumbnailUrl != null ? this.thumbnailUrl.hashCode() : 0) * 31;
        return result + (this.text != null ? this.text.hashCode() : 0);
    }

    @Override
    public boolean equals(Object object) {
        // The object is equal if it is the same instance, or another TextInputParams whose two
        // fields both match, with null matching null.
        if (this != object) {
            if (object instanceof TextInputParams) {
                TextInputParams other = (TextInputParams) object;
                if (Intrinsics.areEqual(this.thumbnailUrl, other.thumbnailUrl)
                        && Intrinsics.areEqual(this.text, other.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}

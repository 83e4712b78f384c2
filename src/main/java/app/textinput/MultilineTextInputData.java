/*
 * A value holder for the multiline caption screen: the caption input definitions, the starting
 * text for each input name, and an optional thumbnail URL. equals, hashCode and toString all work
 * field by field over these three fields.
 */
package app.textinput;

import com.renbetix.server.api.data.CaptionInput;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MultilineTextInputData {
    public final List<CaptionInput> inputs;
    /**
     * Keyed by input name. The view model copies this map into its own mutable map, so edits made
     * there are not written back here.
     */
    public final Map<String, String> values;
    /**
     * This may be null; inputs and values must not be.
     */
    public final String thumbnailUrl;

    public MultilineTextInputData(List<CaptionInput> inputs, Map<String, String> values, String thumbnailUrl) {
        Intrinsics.checkNotNullParameter(inputs, "inputs");
        Intrinsics.checkNotNullParameter(values, "values");
        this.inputs = inputs;
        this.values = values;
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("MultilineTextInputData(inputs=");
        stringBuilder.append(this.inputs);
        stringBuilder.append(", values=");
        stringBuilder.append(this.values);
        stringBuilder.append(", thumbnailUrl=");
        stringBuilder.append(this.thumbnailUrl);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the fields with factor 31 as ((h(inputs) * 31 + h(values)) * 31) +
        // h(thumbnailUrl), where a null field counts as 0.
        int result = (this.inputs != null ? this.inputs.hashCode() : 0) * 31;
        result = (result + (this.values != null ? this.values.hashCode() : 0)) * 31;
        return result + (this.thumbnailUrl != null ? this.thumbnailUrl.hashCode() : 0);
    }

    @Override
    public boolean equals(Object object) {
        // The same instance is equal at once; otherwise the object is equal only if it is a
        // MultilineTextInputData whose three fields all match.
        if (this != object) {
            if (object instanceof MultilineTextInputData) {
                MultilineTextInputData other = (MultilineTextInputData) object;
                // Intrinsics.areEqual treats two nulls as equal, which agrees with hashCode
                // counting null as 0.
                if (Intrinsics.areEqual(this.inputs, other.inputs)
                        && Intrinsics.areEqual(this.values, other.values)
                        && Intrinsics.areEqual(this.thumbnailUrl, other.thumbnailUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}

/*
 * Value type describing one analytics event: a name, a property map and a clickedOn flag.
 * Equality, hash code and text form are all computed from these three fields. Two events with the
 * same name, equal maps and the same flag therefore compare equal.
 */
package app.tracking;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReportingEvent2 {

    @NotNull
    public final String name;
    @NotNull
    public final Map<String, Object> properties;
    public final boolean clickedOn;

    public ReportingEvent2(@NotNull String name, @NotNull Map<String, ?> properties, boolean clickedOn) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(properties, "properties");
        this.name = name;
        // The map is kept as passed, with an unchecked cast to Object values; it is not copied.
        this.properties = (Map<String, Object>) properties;
        this.clickedOn = clickedOn;
    }

    public ReportingEvent2(@NotNull String name, @NotNull Pair<String, ?>... properties) {
        // Pairs are turned into a map with Kotlin's toMap, where a later pair with a repeated key
        // overrides an earlier one. clickedOn defaults to false.
        this(name, kotlin.collections.MapsKt.toMap(properties), false);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ReportingEvent2) {
                ReportingEvent2 that = (ReportingEvent2) other;
                // Maps compare by their entries, so insertion order does not affect equality.
                if (Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.properties, that.properties) && this.clickedOn == that.clickedOn) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // This is the usual multiplier-31 combination. For a name hash n and a map hash p, the
        // result is (n*31 + p)*31, plus 1 when clickedOn is true or 0 when it is false.
        int result = (name != null ? name.hashCode() : 0) * 31;
        Map<String, Object> properties = this.properties;
        result = (result + (properties != null ? properties.hashCode() : 0)) * 31;
        int clickedOn = this.clickedOn ? 1 : 0;
        return result + (clickedOn != 0 ? 1 : clickedOn);
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The printed label is ReportingEvent, not the class name.
        builder.append("ReportingEvent(name=");
        builder.append(this.name);
        builder.append(", properties=");
        builder.append(this.properties);
        builder.append(", clickedOn=");
        builder.append(this.clickedOn);
        builder.append(")");
        return builder.toString();
    }
}

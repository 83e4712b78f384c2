/*
 * Maps a current-cell id to true only when it equals the id fixed at construction. Used with
 * Transformations.map, it turns one shared id into a per-cell boolean.
 */
package app.home;

import androidx.arch.core.util.Function;

import kotlin.jvm.internal.Intrinsics;

public final class IdEqualsFilter<I, O> implements Function {
    public final String expectedId;

    public IdEqualsFilter(String expectedId) {
        this.expectedId = expectedId;
    }

    @Override public final Boolean apply(Object input) {
        String currId;
        // The input is cast to String; a null input gives false unless expectedId is also null.
        currId = (String) input;
        return Intrinsics.areEqual((Object) currId, (Object) expectedId);
    }
}

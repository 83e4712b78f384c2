/*
 * Collects event names without duplicates, keeping the order in which they were first added.
 */
package app.tracking;

import java.util.LinkedHashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class EventSet {

    @NotNull
    public final Set<String> names = new LinkedHashSet<>();
}

/*
 * Takes a key and a function that builds an EventList from T.
 */
package app.reporting2;

import app.tracking.EventList;

import kotlin.jvm.functions.Function1;

public interface Reporter<T> {
    void report(String str, Function1<? super T, ? extends EventList> bundle);
}

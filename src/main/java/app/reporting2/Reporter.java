package app.reporting2;

import app.tracking.EventList;

import w0.w.b.l;

public interface Reporter<T> {
    /**
     * Sends the events built by bundle; each implementation decides how it uses str.
     */
    void report(String str, l<? super T, ? extends EventList> bundle);
}

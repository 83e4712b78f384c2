package app.promo.storage;

import java.util.List;

import w0.p;
import w0.w.b.l;

public interface ListSource {
    /**
     * The list arrives through the callback, not as a return value.
     */
    void loadList(String key, l<? super List<String>, p> onDataReceived);
}

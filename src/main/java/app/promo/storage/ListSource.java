/*
 * Callback-based source that hands a consumer the strings stored under a key.
 */
package app.promo.storage;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ListSource {
    void loadList(String key, Function1<? super List<String>, Unit> onDataReceived);
}

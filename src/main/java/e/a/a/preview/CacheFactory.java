/*
 * A zero-argument function that builds a new OnceSet on every invoke; INSTANCE is one shared
 * factory, since it holds no state.
 */
package e.a.a.preview;

import app.home.OnceSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CacheFactory extends Lambda implements Function0 {
    public static final CacheFactory INSTANCE = new CacheFactory();

    public CacheFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new OnceSet<>();
    }
}

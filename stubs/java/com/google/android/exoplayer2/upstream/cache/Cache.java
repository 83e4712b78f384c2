// Stand-in for ExoPlayer 2's upstream.cache.Cache (not served): whole-resource files keyed by uri.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;
import java.io.IOException;
import java.util.Set;

public interface Cache {
    interface Listener {
        void onSpanAdded(Cache cache, CacheSpan span);

        void onSpanRemoved(Cache cache, CacheSpan span);

        void onSpanTouched(Cache cache, CacheSpan oldSpan, CacheSpan newSpan);
    }

    Set<String> getKeys();

    long getCacheSpace();

    boolean isCached(String key, long position, long length);

    /** Returns the complete cached file of key and marks it used, or null. */
    CacheSpan startReadWrite(String key, long position);

    File startFile(String key, long position, long length) throws IOException;

    void commitFile(File file, long length) throws IOException;

    void removeResource(String key);

    void removeSpan(CacheSpan span);

    void release();
}

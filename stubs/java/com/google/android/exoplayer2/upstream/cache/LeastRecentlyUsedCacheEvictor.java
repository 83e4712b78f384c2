// Stand-in for ExoPlayer 2's upstream.cache.LeastRecentlyUsedCacheEvictor (not served): drops the least recently used files beyond maxBytes.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.C;
import java.util.TreeSet;

public final class LeastRecentlyUsedCacheEvictor implements CacheEvictor {
    private final long maxBytes;
    private final TreeSet<CacheSpan> leastRecentlyUsed = new TreeSet<>();
    private long currentSize;

    public LeastRecentlyUsedCacheEvictor(long maxBytes) {
        this.maxBytes = maxBytes;
    }

    @Override
    public boolean requiresCacheSpanTouches() {
        return true;
    }

    @Override
    public void onCacheInitialized() {
    }

    @Override
    public void onStartFile(Cache cache, String key, long position, long length) {
        if (length != C.LENGTH_UNSET) {
            evictCache(cache, length);
        }
    }

    @Override
    public void onSpanAdded(Cache cache, CacheSpan span) {
        leastRecentlyUsed.add(span);
        currentSize += span.length;
        evictCache(cache, 0);
    }

    @Override
    public void onSpanRemoved(Cache cache, CacheSpan span) {
        if (leastRecentlyUsed.remove(span)) {
            currentSize -= span.length;
        }
    }

    @Override
    public void onSpanTouched(Cache cache, CacheSpan oldSpan, CacheSpan newSpan) {
        onSpanRemoved(cache, oldSpan);
        onSpanAdded(cache, newSpan);
    }

    private void evictCache(Cache cache, long requiredSpace) {
        while (currentSize + requiredSpace > maxBytes && !leastRecentlyUsed.isEmpty()) {
            CacheSpan oldest = leastRecentlyUsed.first();
            cache.removeSpan(oldest);
            // The library leaves this to the cache's onSpanRemoved callback; here it is also
            // called directly, and the guarded remove keeps a repeat from subtracting twice.
            onSpanRemoved(cache, oldest);
        }
    }
}

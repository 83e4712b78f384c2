// Stand-in for ExoPlayer 2's upstream.cache.CacheSpan (not served): one cached file of a key.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public class CacheSpan implements Comparable<CacheSpan> {
    public final String key;
    public final long position;
    public final long length;
    public final File file;
    public final long lastTouchTimestamp;

    public CacheSpan(String key, long position, long length, File file, long lastTouchTimestamp) {
        this.key = key;
        this.position = position;
        this.length = length;
        this.file = file;
        this.lastTouchTimestamp = lastTouchTimestamp;
    }

    @Override
    public int compareTo(CacheSpan other) {
        // Orders by last touch first; ExoPlayer's CacheSpan orders by key, then position, only.
        if (lastTouchTimestamp != other.lastTouchTimestamp) {
            return lastTouchTimestamp < other.lastTouchTimestamp ? -1 : 1;
        }
        int byKey = key.compareTo(other.key);
        return byKey != 0 ? byKey : Long.compare(position, other.position);
    }
}

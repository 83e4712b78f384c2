// Stand-in for ExoPlayer 2's upstream.cache.SimpleCache (not served): one complete file per key in its folder, evicted by the evictor.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.database.DatabaseProvider;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public final class SimpleCache implements Cache {
    private static final String INDEX_FILE = "cached_content_index.properties";
    private static final String SPAN_SUFFIX = ".v3.exo";
    private static final String TEMP_SUFFIX = ".tmp";
    private static final HashSet<String> lockedCacheDirs = new HashSet<>();

    private final File cacheDir;
    private final CacheEvictor evictor;
    /**
     * At most one span per key, the whole resource from byte 0; ExoPlayer's SimpleCache keeps many
     * range spans per key.
     */
    private final Map<String, CacheSpan> spans = new HashMap<>();
    private final Map<File, String> pendingFiles = new HashMap<>();
    private long totalSpace;
    private boolean released;

    /**
     * databaseProvider is ignored and the folder is scanned synchronously; ExoPlayer's SimpleCache
     * keeps its index in that database and initializes on a background thread.
     */
    public SimpleCache(File cacheDir, CacheEvictor evictor, DatabaseProvider databaseProvider) {
        synchronized (lockedCacheDirs) {
            if (!lockedCacheDirs.add(cacheDir.getAbsoluteFile().toString())) {
                throw new IllegalStateException("Another SimpleCache instance uses the folder: " + cacheDir);
            }
        }
        this.cacheDir = cacheDir;
        this.evictor = evictor;
        initialize();
    }

    private void initialize() {
        cacheDir.mkdirs();
        Properties index = readIndex();
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                if (name.endsWith(TEMP_SUFFIX)) {
                    file.delete();
                } else if (name.endsWith(SPAN_SUFFIX)) {
                    String key = index.getProperty(name.substring(0, name.length() - SPAN_SUFFIX.length()));
                    if (key == null) {
                        file.delete();
                    } else {
                        addSpan(new CacheSpan(key, 0, file.length(), file, file.lastModified()));
                    }
                }
            }
        }
        evictor.onCacheInitialized();
        writeIndex();
    }

    private synchronized void addSpan(CacheSpan span) {
        spans.put(span.key, span);
        totalSpace += span.length;
        evictor.onSpanAdded(this, span);
    }

    @Override
    public synchronized Set<String> getKeys() {
        return new HashSet<>(spans.keySet());
    }

    @Override
    public synchronized long getCacheSpace() {
        return totalSpace;
    }

    @Override
    public synchronized boolean isCached(String key, long position, long length) {
        CacheSpan span = spans.get(key);
        return span != null && position >= 0 && (length == C.LENGTH_UNSET || position + length <= span.length);
    }

    @Override
    public synchronized CacheSpan startReadWrite(String key, long position) {
        // Returns null for an uncached key and never blocks; ExoPlayer's startReadWrite returns a
        // hole span then, and waits while another caller holds the key's lock.
        checkNotReleased();
        CacheSpan span = spans.get(key);
        if (span == null || !span.file.exists()) {
            if (span != null) {
                removeSpan(span);
            }
            return null;
        }
        if (!evictor.requiresCacheSpanTouches()) {
            return span;
        }
        long now = Math.max(System.currentTimeMillis(), span.lastTouchTimestamp + 1);
        span.file.setLastModified(now);
        CacheSpan touched = new CacheSpan(key, 0, span.length, span.file, now);
        spans.put(key, touched);
        evictor.onSpanTouched(this, span, touched);
        return touched;
    }

    @Override
    public synchronized File startFile(String key, long position, long length) throws IOException {
        checkNotReleased();
        cacheDir.mkdirs();
        evictor.onStartFile(this, key, position, length);
        File file = File.createTempFile(nameOf(key) + ".", TEMP_SUFFIX, cacheDir);
        pendingFiles.put(file, key);
        return file;
    }

    @Override
    public synchronized void commitFile(File file, long length) throws IOException {
        String key = pendingFiles.remove(file);
        if (key == null || released) {
            file.delete();
            return;
        }
        if (length == 0 || !file.exists()) {
            file.delete();
            return;
        }
        CacheSpan old = spans.get(key);
        if (old != null) {
            removeSpan(old);
        }
        String name = nameOf(key);
        File target = new File(cacheDir, name + SPAN_SUFFIX);
        if (!file.renameTo(target)) {
            file.delete();
            throw new IOException("Could not commit " + target);
        }
        Properties index = readIndex();
        index.setProperty(name, key);
        writeIndex(index);
        addSpan(new CacheSpan(key, 0, target.length(), target, target.lastModified()));
    }

    @Override
    public synchronized void removeResource(String key) {
        CacheSpan span = spans.get(key);
        if (span != null) {
            removeSpan(span);
        }
    }

    @Override
    public synchronized void removeSpan(CacheSpan span) {
        CacheSpan current = spans.get(span.key);
        if (current == null || current.file == null || !current.file.equals(span.file)) {
            return;
        }
        spans.remove(span.key);
        totalSpace -= current.length;
        current.file.delete();
        evictor.onSpanRemoved(this, current);
        Properties index = readIndex();
        index.remove(nameOf(span.key));
        writeIndex(index);
    }

    @Override
    public synchronized void release() {
        if (released) {
            return;
        }
        released = true;
        for (File file : pendingFiles.keySet()) {
            file.delete();
        }
        pendingFiles.clear();
        spans.clear();
        synchronized (lockedCacheDirs) {
            lockedCacheDirs.remove(cacheDir.getAbsoluteFile().toString());
        }
    }

    private void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("Cache is released");
        }
    }

    private static String nameOf(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(key.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            return Integer.toHexString(key.hashCode());
        }
    }

    private Properties readIndex() {
        Properties index = new Properties();
        File file = new File(cacheDir, INDEX_FILE);
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                index.load(in);
            } catch (IOException ignored) {
            }
        }
        return index;
    }

    private void writeIndex() {
        Properties index = new Properties();
        for (CacheSpan span : spans.values()) {
            index.setProperty(nameOf(span.key), span.key);
        }
        writeIndex(index);
    }

    private void writeIndex(Properties index) {
        File file = new File(cacheDir, INDEX_FILE);
        try (OutputStream out = new FileOutputStream(file)) {
            index.store(out, null);
        } catch (IOException ignored) {
        }
    }
}

// Stand-in for ExoPlayer 2's upstream.cache.CacheDataSource (not served): reads a key from the cache, else from upstream while writing it to the cache.
package com.google.android.exoplayer2.upstream.cache;

import android.net.Uri;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public final class CacheDataSource implements DataSource {
    private final Cache cache;
    private final DataSource upstream;

    private Uri uri;
    private RandomAccessFile cachedFile;
    private long bytesRemaining;
    private boolean readingUpstream;
    private File writeFile;
    private OutputStream writeStream;
    private long bytesWritten;

    public CacheDataSource(Cache cache, DataSource upstream) {
        this.cache = cache;
        this.upstream = upstream;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        String key = dataSpec.uri.toString();
        CacheSpan span = cache.startReadWrite(key, dataSpec.position);
        // Serves only a complete cached file; ExoPlayer also reads partly cached ranges.
        if (span != null && dataSpec.position <= span.length) {
            cachedFile = new RandomAccessFile(span.file, "r");
            cachedFile.seek(dataSpec.position);
            bytesRemaining = span.length - dataSpec.position;
            if (dataSpec.length != C.LENGTH_UNSET) {
                bytesRemaining = Math.min(bytesRemaining, dataSpec.length);
            }
            return bytesRemaining;
        }
        readingUpstream = true;
        long length = upstream.open(dataSpec);
        // Writes only whole-resource reads from byte 0, as one file committed at end of input;
        // ExoPlayer caches any range as spans.
        if (dataSpec.position == 0 && dataSpec.length == C.LENGTH_UNSET) {
            try {
                writeFile = cache.startFile(key, 0, length);
                writeStream = new FileOutputStream(writeFile);
                bytesWritten = 0;
            } catch (IOException | IllegalStateException e) {
                abandonWrite();
            }
        }
        return length;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (readLength == 0) {
            return 0;
        }
        if (cachedFile != null) {
            if (bytesRemaining == 0) {
                return C.RESULT_END_OF_INPUT;
            }
            int read = cachedFile.read(buffer, offset, (int) Math.min(readLength, bytesRemaining));
            if (read < 0) {
                return C.RESULT_END_OF_INPUT;
            }
            bytesRemaining -= read;
            return read;
        }
        int read = upstream.read(buffer, offset, readLength);
        if (writeStream != null) {
            if (read == C.RESULT_END_OF_INPUT) {
                commitWrite();
            } else {
                try {
                    writeStream.write(buffer, offset, read);
                    bytesWritten += read;
                } catch (IOException e) {
                    abandonWrite();
                }
            }
        }
        return read;
    }

    private void commitWrite() {
        File file = writeFile;
        try {
            writeStream.close();
            writeStream = null;
            writeFile = null;
            cache.commitFile(file, bytesWritten);
        } catch (IOException | IllegalStateException e) {
            abandonWrite();
            if (file != null) {
                file.delete();
            }
        }
    }

    private void abandonWrite() {
        if (writeStream != null) {
            try {
                writeStream.close();
            } catch (IOException ignored) {
            }
        }
        if (writeFile != null) {
            writeFile.delete();
        }
        writeStream = null;
        writeFile = null;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        uri = null;
        // Discards a resource not read to its end, whereas ExoPlayer keeps the part already
        // written to the cache.
        abandonWrite();
        if (cachedFile != null) {
            RandomAccessFile file = cachedFile;
            cachedFile = null;
            file.close();
        }
        if (readingUpstream) {
            readingUpstream = false;
            upstream.close();
        }
    }
}

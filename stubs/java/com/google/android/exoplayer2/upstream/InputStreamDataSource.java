// Part of the ExoPlayer 2 stand-in (not served): the shared read/close of the stream-backed data sources.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;
import com.google.android.exoplayer2.C;
import java.io.IOException;
import java.io.InputStream;

abstract class InputStreamDataSource implements DataSource {
    private InputStream stream;
    private Uri uri;
    private long bytesRemaining;

    void opened(Uri uri, InputStream stream, long bytesRemaining) {
        this.uri = uri;
        this.stream = stream;
        this.bytesRemaining = bytesRemaining;
    }

    static void skipFully(InputStream stream, long count) throws IOException {
        while (count > 0) {
            long skipped = stream.skip(count);
            if (skipped <= 0) {
                if (stream.read() < 0) {
                    throw new IOException("Position beyond the end of the data");
                }
                skipped = 1;
            }
            count -= skipped;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (readLength == 0) {
            return 0;
        }
        if (stream == null) {
            throw new IOException("Not open");
        }
        if (bytesRemaining == 0) {
            return C.RESULT_END_OF_INPUT;
        }
        int toRead = bytesRemaining == C.LENGTH_UNSET ? readLength : (int) Math.min(bytesRemaining, readLength);
        int read = stream.read(buffer, offset, toRead);
        if (read < 0) {
            return C.RESULT_END_OF_INPUT;
        }
        if (bytesRemaining != C.LENGTH_UNSET) {
            bytesRemaining -= read;
        }
        return read;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        InputStream s = stream;
        stream = null;
        uri = null;
        if (s != null) {
            s.close();
        }
    }
}

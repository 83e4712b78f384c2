// Stand-in for ExoPlayer 2's upstream.DefaultDataSource (not served): opens file, content, raw resource and http(s) uris.
package com.google.android.exoplayer2.upstream;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import com.google.android.exoplayer2.C;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DefaultDataSource extends InputStreamDataSource {
    private final Context context;
    private final String userAgent;
    private RawResourceDataSource rawSource;
    private HttpURLConnection connection;

    public DefaultDataSource(Context context, String userAgent) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.userAgent = userAgent;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        String scheme = dataSpec.uri.getScheme();
        // Paths under /android_asset/ are read as plain files here, whereas ExoPlayer's
        // DefaultDataSource opens them from the app assets; asset and data schemes reach the throw
        // below.
        if (scheme == null || "file".equals(scheme)) {
            File file = new File(dataSpec.uri.getPath());
            FileInputStream stream = new FileInputStream(file);
            skipFully(stream, dataSpec.position);
            return finishOpen(dataSpec, stream, file.length() - dataSpec.position);
        }
        if (RawResourceDataSource.RAW_RESOURCE_SCHEME.equals(scheme)) {
            rawSource = new RawResourceDataSource(context);
            return rawSource.open(dataSpec);
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme) || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
            AssetFileDescriptor fd = context.getContentResolver().openAssetFileDescriptor(dataSpec.uri, "r");
            if (fd == null) {
                throw new IOException("Could not open " + dataSpec.uri);
            }
            InputStream stream = fd.createInputStream();
            skipFully(stream, dataSpec.position);
            long length = fd.getLength() < 0 ? C.LENGTH_UNSET : fd.getLength() - dataSpec.position;
            return finishOpen(dataSpec, stream, length);
        }
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return openHttp(dataSpec);
        }
        // Unknown schemes fail here, unlike ExoPlayer's DefaultDataSource, which passes them to
        // its HTTP data source.
        throw new IOException("Unsupported uri scheme: " + dataSpec.uri);
    }

    private long openHttp(DataSpec dataSpec) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(dataSpec.uri.toString()).openConnection();
        connection = c;
        c.setConnectTimeout(8000);
        c.setReadTimeout(8000);
        if (userAgent != null) {
            c.setRequestProperty("User-Agent", userAgent);
        }
        if (dataSpec.position != 0 || dataSpec.length != C.LENGTH_UNSET) {
            String range = "bytes=" + dataSpec.position + "-";
            if (dataSpec.length != C.LENGTH_UNSET) {
                range += dataSpec.position + dataSpec.length - 1;
            }
            c.setRequestProperty("Range", range);
        }
        int code = c.getResponseCode();
        if (code < 200 || code > 299) {
            c.disconnect();
            connection = null;
            // A plain IOException, where ExoPlayer throws its InvalidResponseCodeException
            // carrying the code and headers.
            throw new IOException("Response code " + code + " for " + dataSpec.uri);
        }
        InputStream stream = c.getInputStream();
        long contentLength = c.getContentLength();
        if (code == 200 && dataSpec.position != 0) {
            skipFully(stream, dataSpec.position);
            if (contentLength >= 0) {
                contentLength -= dataSpec.position;
            }
        }
        return finishOpen(dataSpec, stream, contentLength < 0 ? C.LENGTH_UNSET : contentLength);
    }

    private long finishOpen(DataSpec dataSpec, InputStream stream, long length) {
        if (dataSpec.length != C.LENGTH_UNSET) {
            length = length == C.LENGTH_UNSET ? dataSpec.length : Math.min(length, dataSpec.length);
        }
        opened(dataSpec.uri, stream, length);
        return length;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        return rawSource != null ? rawSource.read(buffer, offset, readLength) : super.read(buffer, offset, readLength);
    }

    @Override
    public Uri getUri() {
        return rawSource != null ? rawSource.getUri() : super.getUri();
    }

    @Override
    public void close() throws IOException {
        try {
            if (rawSource != null) {
                rawSource.close();
            }
            super.close();
        } finally {
            rawSource = null;
            if (connection != null) {
                connection.disconnect();
                connection = null;
            }
        }
    }
}

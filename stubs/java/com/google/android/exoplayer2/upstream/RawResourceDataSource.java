// Stand-in for ExoPlayer 2's upstream.RawResourceDataSource (not served): reads res/raw entries by "rawresource:///<id>".
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import com.google.android.exoplayer2.C;
import java.io.IOException;
import java.io.InputStream;

public final class RawResourceDataSource extends InputStreamDataSource {
    public static final String RAW_RESOURCE_SCHEME = "rawresource";

    private final Resources resources;

    public RawResourceDataSource(Context context) {
        this.resources = context.getResources();
    }

    public static Uri buildRawResourceUri(int rawResourceId) {
        return Uri.parse(RAW_RESOURCE_SCHEME + ":///" + rawResourceId);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        int id;
        try {
            id = Integer.parseInt(dataSpec.uri.getLastPathSegment());
        } catch (RuntimeException e) {
            // A plain IOException here; ExoPlayer's RawResourceDataSource throws its own
            // RawResourceDataSourceException, an IOException subclass.
            throw new IOException("Not a raw resource uri: " + dataSpec.uri, e);
        }
        InputStream stream;
        long length;
        try {
            AssetFileDescriptor fd = resources.openRawResourceFd(id);
            if (fd != null && fd.getLength() >= 0) {
                stream = fd.createInputStream();
                length = fd.getLength() - dataSpec.position;
            } else {
                stream = resources.openRawResource(id);
                length = C.LENGTH_UNSET;
            }
        } catch (Resources.NotFoundException e) {
            throw new IOException("No raw resource " + id, e);
        }
        skipFully(stream, dataSpec.position);
        if (dataSpec.length != C.LENGTH_UNSET) {
            length = length == C.LENGTH_UNSET ? dataSpec.length : Math.min(length, dataSpec.length);
        }
        opened(dataSpec.uri, stream, length);
        return length;
    }
}

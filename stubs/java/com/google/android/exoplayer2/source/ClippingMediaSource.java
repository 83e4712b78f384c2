// Stand-in for ExoPlayer 2's source.ClippingMediaSource (not served): plays only [start, end) of another source.
package com.google.android.exoplayer2.source;

public final class ClippingMediaSource implements MediaSource {
    private final MediaSource mediaSource;
    private final long startPositionUs;
    private final long endPositionUs;

    public ClippingMediaSource(MediaSource mediaSource, long startPositionUs, long endPositionUs) {
        // An end before the start is rejected, so C.TIME_END_OF_SOURCE, the library's play-to-end
        // value, throws here.
        if (startPositionUs < 0 || endPositionUs < startPositionUs) {
            throw new IllegalArgumentException("Invalid clipping range " + startPositionUs + ".." + endPositionUs);
        }
        this.mediaSource = mediaSource;
        this.startPositionUs = startPositionUs;
        this.endPositionUs = endPositionUs;
    }

    public MediaSource getMediaSource() {
        return mediaSource;
    }

    public long getStartPositionUs() {
        return startPositionUs;
    }

    public long getEndPositionUs() {
        return endPositionUs;
    }
}
